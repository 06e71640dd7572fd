/*
 * Each subscription first gives the observer a PromoSafeObserver. It then runs
 * HttpClient.instance.getLocation() inside a, on the calling thread, and hands the result to that
 * wrapper.
 */
package app.market;

import network.client.HttpClient;
import network.client.Result;

import app.market2.LocationResponse;

import x1.o_2;

public final class PromoObservable implements x1.m_2<Result<LocationResponse>> {
    @Override
    public void a(o_2<? super Result<LocationResponse>> observer) {
        ud.k_2.f(observer, "observer");
        PromoSafeObserver s = new PromoSafeObserver(observer);
        observer.h(s);
        try {
            s.a(HttpClient.instance.getLocation());
        } catch (Throwable t) {
            // Any throw inside the try, including one from the downstream call, goes to a2.e_2.c
            // with a PromoErrorForwarder on the same wrapper.
            a2.e_2.c(t, new PromoErrorForwarder(s));
        }
    }
}
