/*
 * Function reference that prints a Throwable's stack trace. createDisposer passes the shared
 * INSTANCE to v1.n_2.a alongside the action-handling stream.
 */
package app.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.j_2;

final class StackTracePrinter extends j_2 implements Function1 {
    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    StackTracePrinter() {
        super(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        this.printError((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void printError(Throwable p1) {
        p1.printStackTrace();
    }
}
