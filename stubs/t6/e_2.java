package t6;

import java.util.Set;

/**
 * Stand-in for Firebase's ComponentContainer: a gives the component of a type, b the set of
 * components of a type.
 */
public interface e_2 {
    <T> T a(Class<T> type);

    <T> Set<T> b(Class<T> type);
}
