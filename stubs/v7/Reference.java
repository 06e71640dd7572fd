package v7;

/**
 * Stand-in for Firebase's Provider under the name Crashlytics code uses: get gives the value or
 * null while there is none.
 */
public interface Reference<T> extends b_2<T> {
}
