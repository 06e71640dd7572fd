package effect;

import com.badoo.reaktive.observable.Observable;
import kotlin.jvm.functions.Function1;

/** Runs the effect the handler gives for each action, merging their results (flatMap). */
public final class ActionStream {
    private ActionStream() {
    }

    public static <A, R> Effect<R> process(Observable<? extends A> actions, Function1<? super A, ? extends Observable<? extends R>> handler) {
        return v1.c_2.a(actions, handler);
    }

    public static <A, R> Effect<R> flatMap(Observable<? extends A> actions, Function1<? super A, ? extends Observable<? extends R>> handler) {
        return process(actions, handler);
    }
}
