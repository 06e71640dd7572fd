/*
 * Wraps an Observable of Results so that a stream error arrives as a Result.Failure item through
 * ResultErrorMapper.
 */
package network.client;

import util.Intrinsics;

import streams.Observable;
import reactive.ObservableKt;

public final class ResultKt {
    public static final <T> Observable<Result<T>> asResult(Observable<? extends Result<T>> observable) {
        Intrinsics.e(observable, "<this>");
        return ObservableKt.onErrorReturn(observable, ResultErrorMapper.INSTANCE);
    }
}
