/*
 * a creates a new Reaktive PublishSubject on each call and wraps it in an anonymous a_2 that
 * forwards subscribe, onNext, onError, onComplete and getStatus to it.
 */
package z1;

import com.badoo.reaktive.observable.ObservableObserver;
import com.badoo.reaktive.subject.publish.PublishSubject;
import com.badoo.reaktive.subject.publish.PublishSubjectBuilderKt;

/** Reaktive's subject factories: a = PublishSubject(). */
public final class b_2 {
    private b_2() {
    }

    public static <T> a_2<T> a() {
        // A PublishSubject gives each subscriber only the values sent after it subscribed; nothing
        // is replayed.
        PublishSubject<T> subject = PublishSubjectBuilderKt.PublishSubject();
        return new a_2<T>() {
            @Override public void subscribe(ObservableObserver<? super T> observer) { subject.subscribe(observer); }
            @Override public void onNext(T value) { subject.onNext(value); }
            @Override public void onError(Throwable error) { subject.onError(error); }
            @Override public void onComplete() { subject.onComplete(); }
            @Override public Status getStatus() { return subject.getStatus(); }
        };
    }
}
