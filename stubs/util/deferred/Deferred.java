package util.deferred;

/**
 * Stand-in for Firebase's Deferred: a value that may arrive later; whenAvailable runs the handler
 * once it is there.
 */
public interface Deferred<T> {
    void whenAvailable(Handler<T> handler);

    interface Handler<T> {
        void handle(DeferredValue<T> value);
    }
}
