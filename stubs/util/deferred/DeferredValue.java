package util.deferred;

/**
 * Stand-in for the Provider that Firebase's Deferred hands to its handlers once the value is there.
 */
public interface DeferredValue<T> extends v7.b_2<T> {
}
