/*
 * Each subscription gives the observer a TokenSafeObserver, then asks FirebaseMessaging for the
 * token, with a TokenTaskListener delivering it.
 */
package app.market;

import com.google.firebase.messaging.FirebaseMessaging;

import x1.o_2;

public final class TokenObservable implements x1.m_2<String> {
    @Override
    public void a(o_2<? super String> observer) {
        ud.k_2.f(observer, "observer");
        TokenSafeObserver s = new TokenSafeObserver(observer);
        observer.h(s);
        try {
            FirebaseMessaging.getInstance().getToken().d(new TokenTaskListener<>(s));
        } catch (Throwable t) {
            // A synchronous throw goes to a2.e_2.c with a TokenErrorForwarder on the same wrapper.
            a2.e_2.c(t, new TokenErrorForwarder(s));
        }
    }
}
