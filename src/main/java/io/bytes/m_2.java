package io.bytes;

import io.ktor.utils.io.core.BufferPrimitivesKt;

/** ktor-io's buffer reads (BufferPrimitivesKt) under a shortened name. */
public final class m_2 {
    private m_2() {
    }

    /** readFully(src, dst, length): moves length bytes from src into dst. */
    public static int a(e_2 src, e_2 dst, int length) {
        return BufferPrimitivesKt.readFully(src.buffer, dst.buffer, length);
    }

    /** readFully(src, dst, offset, length) */
    public static void b(e_2 src, byte[] dst, int offset, int length) {
        BufferPrimitivesKt.readFully(src.buffer, dst, offset, length);
    }
}
