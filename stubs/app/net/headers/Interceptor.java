package app.net.headers;

/**
 * Stand-in for the metadata provider that Firebase's gRPC clients take; HeaderInterceptor
 * implements it.
 */
public interface Interceptor {
}
