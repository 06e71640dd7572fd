/*
 * Maps the Loaded effect of a Load chain to the observeTheory source of the given store's
 * repository; the effect itself is not read beyond the null check.
 */
package app.feature;

import app.detection.PrisaLinModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FetchTheory extends Lambda<x1.m_2<? extends PrisaLinModel>> implements Function1<TheoryStore.Effect.Loaded, x1.m_2<? extends PrisaLinModel>> {
   final TheoryStore store;

   @Override
   public final x1.m_2<PrisaLinModel> invoke(TheoryStore.Effect.Loaded it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return TheoryStore.assetsOf(this.store).observeTheory();
   }

   FetchTheory(TheoryStore store) {
      super(1);
      this.store = store;
   }
}
