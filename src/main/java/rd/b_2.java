package rd;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * kotlin.io.CloseableKt under a short name.
 */
public final class b_2 {

    /** closeFinally */
    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
