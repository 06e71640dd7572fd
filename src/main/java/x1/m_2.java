package x1;

import com.badoo.reaktive.single.Single;
import com.badoo.reaktive.single.SingleObserver;

/** Reaktive's Single under its shortened name: a = subscribe. */
public interface m_2<T> extends streams.Observable<T> {
    void a(o_2<? super T> observer);

    @Override
    default void subscribe(SingleObserver<? super T> observer) {
        a(o_2.of(observer));
    }

    /** Views a Reaktive Single as m_2. */
    @SuppressWarnings("unchecked")
    static <T> m_2<T> of(Single<? extends T> single) {
        if (single instanceof m_2) return (m_2<T>) single;
        return observer -> ((Single<T>) single).subscribe(observer);
    }
}
