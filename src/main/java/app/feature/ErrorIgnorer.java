/*
 * Takes a Throwable and discards it after a null check, returning Unit; TheoryStore passes the
 * shared INSTANCE together with the action stream in createDisposer.
 */
package app.feature;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorIgnorer extends Lambda implements Function1 {
   public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

   @Override
   public Object invoke(Object p1) {
      this.ignore((Throwable)p1);
      return Unit.INSTANCE;
   }

   public final void ignore(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   ErrorIgnorer() {
      super(1);
   }
}
