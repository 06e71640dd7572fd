/*
 * Reads the figures of the stored payload and passes their values, through jd.l_2.V, to
 * StaticLists.setIndicators, returning Unit.
 */
package app.feature;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.market.StaticLists;

final class ShowFigures extends Lambda implements Function1 {
   final TheoryStore store;

   @Override
   public Object invoke(Object p1) {
      this.publishFigures((Unit)p1);
      return Unit.INSTANCE;
   }

   public final void publishFigures(Unit it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The payload is dereferenced without a null check, so with none stored this throws; in
      // Reset it runs only after HasFiguresFilter.
      StaticLists.INSTANCE.setIndicators(jd.l_2.V(((TheoryStore.State)TheoryStore.stateRefOf(this.store).get()).getPayload().getFigures().values()));
   }

   ShowFigures(TheoryStore store) {
      super(1);
      this.store = store;
   }
}
