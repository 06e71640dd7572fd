package r7;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase's event Subscriber: a subscribes a handler, run on the executor, to the
 * events of a type.
 */
public interface d_2 {
    <T> void a(Class<T> type, Executor executor, Handler<? super T> handler);

    interface Handler<T> {
        void handle(Event<T> event);
    }

    /** An event of a type; a is its payload. */
    final class Event<T> {
        private final T payload;

        public Event(T payload) {
            this.payload = payload;
        }

        public T a() {
            return payload;
        }
    }
}
