package r1;

/** Reaktive's ErrorCallback under its shortened name: c = onError. */
public interface c_2 {
    void c(Throwable error);
}
