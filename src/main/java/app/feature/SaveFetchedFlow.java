/*
 * Same work as SaveFetched but in the Fetch chain: writes each received model into the store's
 * state reference and passes it on unchanged to FetchedOnFetch.
 */
package app.feature;

import app.detection.PrisaLinModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SaveFetchedFlow extends Lambda<PrisaLinModel> implements Function1<PrisaLinModel, PrisaLinModel> {
   final TheoryStore store;

   @Override
   public final PrisaLinModel invoke(PrisaLinModel it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // An earlier payload is replaced, not merged.
      TheoryStore.State updated = ((TheoryStore.State)TheoryStore.stateRefOf(this.store).get()).withPayload(it);
      TheoryStore.stateRefOf(this.store).set(updated);
      return it;
   }

   SaveFetchedFlow(TheoryStore store) {
      super(1);
      this.store = store;
   }
}
