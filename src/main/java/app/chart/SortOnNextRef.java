/*
 * Casts its argument to SignalsResult and calls onNext on the z1.a_2 from the inherited field o.
 * It is the sink of the ToggleSortAction chain.
 */
package app.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.j_2;

final class SortOnNextRef extends j_2 implements Function1 {
    SortOnNextRef(Object receiver) {
        super(1, receiver, z1.a_2.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        this.forward((SignalsViewModel.SignalsResult) p1);
        return Unit.INSTANCE;
    }

    public final void forward(SignalsViewModel.SignalsResult p1) {
        ((z1.a_2) this.o).onNext(p1);
    }
}
