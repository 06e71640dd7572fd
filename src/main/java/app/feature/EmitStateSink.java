/*
 * Forwards each effect it is invoked with to the receiver's g method; TheoryStore's Fetch chain
 * uses it for TheoryFetched effects, with no Loading or Loaded step before them.
 */
package app.feature;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class EmitStateSink extends FunctionReferenceImpl implements Function1 {
   EmitStateSink(Object sink) {
      super(1, sink, z1.a_2.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
   }

   @Override
   public Object invoke(Object p1) {
      this.emit((TheoryStore.Effect)p1);
      return Unit.INSTANCE;
   }

   public final void emit(TheoryStore.Effect p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      ((z1.a_2)this.receiver).g(p0);
   }
}
