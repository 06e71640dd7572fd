package v1;

import com.badoo.reaktive.observable.Observable;

/** Reaktive's Observable under its shortened name. */
public interface g_2<T> extends effect.Effect<T> {
    /** Views a Reaktive Observable as g_2. */
    @SuppressWarnings("unchecked")
    static <T> g_2<T> of(Observable<? extends T> observable) {
        if (observable instanceof g_2) return (g_2<T>) observable;
        return observer -> ((Observable<T>) observable).subscribe(observer);
    }
}
