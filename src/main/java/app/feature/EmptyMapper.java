/*
 * Stateless mapper, shared through INSTANCE, that turns the Unit reaching the end of a Reset chain
 * into the single Effect.Empty instance; the input is only null-checked.
 */
package app.feature;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyMapper extends Lambda<TheoryStore.Effect.Empty> implements Function1<Unit, TheoryStore.Effect.Empty> {
   public static final EmptyMapper INSTANCE = new EmptyMapper();

   @Override
   public final TheoryStore.Effect.Empty invoke(Unit it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return TheoryStore.Effect.Empty.instance;
   }

   EmptyMapper() {
      super(1);
   }
}
