/*
 * Same lookup as FetchTheory but taking a Unit: the Fetch chain starts from a Unit, and this
 * replaces it with the store repository's observeTheory source.
 */
package app.feature;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.detection.PrisaLinModel;

final class FetchTheoryFlow extends Lambda<x1.m_2<? extends PrisaLinModel>> implements Function1<Unit, x1.m_2<? extends PrisaLinModel>> {
   final TheoryStore store;

   @Override
   public final x1.m_2<PrisaLinModel> invoke(Unit it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return TheoryStore.assetsOf(this.store).observeTheory();
   }

   FetchTheoryFlow(TheoryStore store) {
      super(1);
      this.store = store;
   }
}
