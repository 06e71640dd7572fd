package yb;

import io.bytes.e_2;
import io.ktor.utils.io.errors.ErrorsKt;

/** ktor-io's argument checks under a shortened name. */
public final class a_2 {
    private a_2() {
    }

    /** checkPeekTo(destination, offset, min, max) */
    public static void a(e_2 destination, int offset, int min, int max) {
        ErrorsKt.checkPeekTo(destination.buffer, offset, min, max);
    }
}
