package store;

import com.badoo.reaktive.disposable.Disposable;

/** A running store, as FeatureKt.feature returns it; disposing it stops its effects. */
public interface StoreSpec extends t1.c_2 {
    static StoreSpec of(Disposable subscription) {
        return new StoreSpec() {
            @Override public boolean isDisposed() { return subscription.isDisposed(); }
            @Override public void dispose() { subscription.dispose(); }
        };
    }
}
