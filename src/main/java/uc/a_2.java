package uc;

/** Socket.IO's Emitter.Listener (also used as the emit acknowledgement) under its shortened name. */
public interface a_2 {
    void a(Object... args);
}
