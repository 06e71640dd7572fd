package r1;

import com.badoo.reaktive.base.ValueCallback;

/** Reaktive's ValueCallback under its shortened name: g = onNext. */
public interface i_2<T> extends ValueCallback<T> {
    default void g(T value) {
        onNext(value);
    }
}
