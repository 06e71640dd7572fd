package t6;

/**
 * Stand-in for Firebase's Lazy: asks the provider once, on the first get, and keeps the value.
 */
public class w_2<T> implements v7.b_2<T> {
    private v7.b_2<T> provider;
    private volatile T value;

    public w_2(v7.b_2<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        T result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    value = result = provider.get();
                    provider = null;
                }
            }
        }
        return result;
    }
}
