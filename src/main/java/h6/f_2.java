package h6;

import com.google.common.base.Preconditions;

/**
 * Guava's Preconditions under its short names: m is checkNotNull with a message.
 */
public final class f_2 {
    private f_2() {
    }

    public static <T> T m(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
