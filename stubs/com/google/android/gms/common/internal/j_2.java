package com.google.android.gms.common.internal;

/**
 * Stand-in for Play services' Preconditions under its short names: j is checkNotNull.
 */
public final class j_2 {
    private j_2() {
    }

    public static <T> T j(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
