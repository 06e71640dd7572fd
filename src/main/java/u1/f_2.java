package u1;

import com.badoo.reaktive.maybe.Maybe;

/** Reaktive's Maybe under its shortened name. */
public interface f_2<T> extends Maybe<T> {
    /** Views a Reaktive Maybe as f_2. */
    @SuppressWarnings("unchecked")
    static <T> f_2<T> of(Maybe<? extends T> maybe) {
        if (maybe instanceof f_2) return (f_2<T>) maybe;
        return observer -> ((Maybe<T>) maybe).subscribe(observer);
    }
}
