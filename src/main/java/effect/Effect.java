package effect;

import com.badoo.reaktive.observable.Observable;

/** What a store runs for an action: a stream of results (Reaktive's Observable; v1.g_2 is one). */
public interface Effect<T> extends Observable<T> {
}
