/*
 * Singleton content object that holds nothing, reports a content length of zero and prints as
 * EmptyContent.
 */
package app.coroutines;

public final class EmptyContent extends mb.a_2.b_2 {
    public static final EmptyContent INSTANCE = new EmptyContent();

    private static final long contentLength = 0L;

    private EmptyContent() {
    }

    public Long a() {
        return contentLength;
    }

    public String toString() {
        return "EmptyContent";
    }
}
