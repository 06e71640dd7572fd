/*
 * Each call builds a new chain: PromoObservable wrapped by ResultKt.asResult, then passed to q_2.a
 * with w1.o_2.b().
 */
package app.market;

import network.client.Result;
import network.client.ResultKt;

import app.market2.LocationResponse;

import w1.o_2;

import x1.q_2;

public final class PromoRepository {
    public final x1.m_2<Result<LocationResponse>> observeItems() {
        return q_2.a(ResultKt.asResult(new PromoObservable()), o_2.b());
    }
}
