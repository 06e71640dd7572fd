/*
 * Predicate over the store's current State, used first in a Reset chain; ShowFigures reads the
 * payload without a null check, so it relies on this test.
 */
package app.feature;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// True when the stored payload exists and contains figures.
final class HasFiguresFilter extends Lambda<Boolean> implements Function1<Unit, Boolean> {
   final TheoryStore store;

   @Override
   public final Boolean invoke(Unit it) {
      Intrinsics.checkNotNullParameter(it, "it");
      boolean hasFigures;
      // The && short-circuits, so getFigures is never called on a null payload: no payload gives
      // false, empty figures give false, one figure gives true.
      if (((TheoryStore.State)TheoryStore.stateRefOf(this.store).get()).getPayload() != null && !((TheoryStore.State)TheoryStore.stateRefOf(this.store).get()).getPayload().getFigures().isEmpty()) {
         hasFigures = true;
      } else {
         hasFigures = false;
      }

      return hasFigures;
   }

   HasFiguresFilter(TheoryStore store) {
      super(1);
      this.store = store;
   }
}
