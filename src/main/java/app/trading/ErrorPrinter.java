/*
 * N prints a Throwable's stack trace and returns z_2.a. createDisposer passes the shared INSTANCE
 * to n_2.a around the whole action-handling chain built from getActions.
 */
package app.trading;

import id.z_2;

import td.l_2;

import util.j_2;
import util.k_2;

final class ErrorPrinter extends j_2 implements l_2 {
    public static final ErrorPrinter INSTANCE = new ErrorPrinter();

    ErrorPrinter() {
        super(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);
    }

    @Override
    public Object N(Object value) {
        this.printError((Throwable)value);
        return z_2.a;
    }

    public final void printError(Throwable p0) {
        k_2.e(p0, "p0");
        p0.printStackTrace();
    }
}
