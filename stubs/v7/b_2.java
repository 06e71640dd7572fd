package v7;

/**
 * Stand-in for Firebase's Provider: get gives the value.
 */
public interface b_2<T> {
    T get();
}
