/*
 * N casts its argument to Throwable, prints that stack trace and returns z_2.a; TradingPresenter
 * passes INSTANCE into the action pipeline built in createDisposer.
 */
package app.trading;

import id.z_2;
import td.l_2;
import util.j_2;
import util.k_2;

final class PrintThrowable extends j_2 implements l_2 {
   public static final PrintThrowable INSTANCE = new PrintThrowable();

   @Override
   public Object N(Object value) {
      print((Throwable) value);
      return z_2.a;
   }

   public final void print(Throwable p0) {
      k_2.e(p0, "p0");
      p0.printStackTrace();
   }

   PrintThrowable() {
      super(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);
   }
}
