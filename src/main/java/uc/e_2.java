package uc;

import io.socket.client.Socket;

/** Socket.IO's Socket under its shortened name; hands on to the real socket. */
public final class e_2 {
    private final Socket s;

    e_2(Socket s) {
        this.s = s;
    }

    /** on(event, listener) */
    public void e(String event, a_2 listener) {
        s.on(event, listener::a);
    }

    /** connect() */
    public void y() {
        s.connect();
    }

    /** disconnect() */
    public void A() {
        s.disconnect();
    }

    /** emit(event, arg, ack) */
    public void a(String event, Object arg, a_2 ack) {
        s.emit(event, new Object[]{arg}, ack::a);
    }

    /** emit(event, arg1, arg2, ack) */
    public void a(String event, Object arg1, Object arg2, a_2 ack) {
        s.emit(event, new Object[]{arg1, arg2}, ack::a);
    }
}
