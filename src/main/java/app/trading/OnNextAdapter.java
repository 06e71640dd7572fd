/*
 * Bound function reference to EventSink.onNext. The constructor's receiver is the sink, and each
 * invoke casts its argument to ProfileViewModel.State, rejects null, and forwards it to that sink
 * before returning Unit.
 */
package app.trading;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import events.EventSink;

final class OnNextAdapter extends FunctionReferenceImpl implements Function1 {
    OnNextAdapter(Object receiver) {
        super(1, receiver, EventSink.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object var1) {
        this.forwardState((ProfileViewModel.State)var1);
        return Unit.INSTANCE;
    }


    public final void forwardState(ProfileViewModel.State p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EventSink)this.receiver).onNext(p0);
    }
}
