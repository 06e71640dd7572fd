package reactive;

import com.badoo.reaktive.observable.Observable;

/** The app's name for a stream of many values (Reaktive's Observable). */
public interface Flow<T> extends Observable<T> {
}
