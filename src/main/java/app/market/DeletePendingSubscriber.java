/*
 * Sits between the socket acknowledgement and the downstream o_2 observer of a pending-delete
 * request. h hands its argument to k. a and c do nothing once e() returns true. Otherwise each one
 * calls j(null), calls b(), and then forwards the message or error to the observer. In its finally
 * block it calls b() on the result of j when that result is not null, even if forwarding threw.
 */
package app.market;

import app.detection.ResponseMessage;

import t1.c_2;
import t1.d_2;

import x1.n_2;
import x1.o_2;

public final class DeletePendingSubscriber extends d_2 implements n_2<ResponseMessage> {

    final o_2 observer;

    public DeletePendingSubscriber(o_2 observer) {
        this.observer = observer;
    }

    @Override
    public void h(c_2 d) {
        k(d);
    }

    @Override
    public void a(ResponseMessage t) {
        if (!e()) {
            c_2 u = j(null);
            try {
                b();

                observer.a(t);
            } finally {
                if (u != null) {
                    u.b();
                }
            }
        }
    }

    @Override
    public void c(Throwable e) {
        if (!e()) {
            c_2 u = j(null);
            try {
                b();
                observer.c(e);
            } finally {
                if (u != null) {
                    u.b();
                }
            }
        }
    }

}
