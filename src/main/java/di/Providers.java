/*
 * Returns its argument unchanged after Dagger's check, which throws NullPointerException for null.
 */
package di;

import dagger.internal.Preconditions;

/**
 * dagger.internal.Preconditions under this name.
 */
public final class Providers {

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
