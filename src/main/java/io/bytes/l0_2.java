package io.bytes;

import io.ktor.utils.io.core.StringsKt;

/** ktor-io's end-of-stream error under a shortened name. */
public final class l0_2 {
    private l0_2() {
    }

    /** prematureEndOfStream(size): always throws EOFException. */
    public static Void a(int size) {
        return StringsKt.prematureEndOfStream(size);
    }
}
