/*
 * Turns the Loading effect into the single Loaded instance; in a Load chain it sits between the
 * EmitFetchSink and EmitResultSink calls.
 */
package app.feature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadingMapper extends Lambda<TheoryStore.Effect.Loaded> implements Function1<TheoryStore.Effect.Loading, TheoryStore.Effect.Loaded> {
   public static final LoadingMapper INSTANCE = new LoadingMapper();

   @Override
   public final TheoryStore.Effect.Loaded invoke(TheoryStore.Effect.Loading it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return TheoryStore.Effect.Loaded.instance;
   }

   LoadingMapper() {
      super(1);
   }
}
