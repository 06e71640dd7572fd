package l6;

/**
 * Stand-in for FirebaseOptions, which HeaderInterceptor takes but does not read.
 */
public final class j_2 {
}
