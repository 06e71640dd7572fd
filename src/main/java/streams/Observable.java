package streams;

import com.badoo.reaktive.single.Single;

/** The app's readable name for a one-value stream (Reaktive's Single; x1.m_2 is one). */
public interface Observable<T> extends Single<T> {
}
