package ue;

import java.io.IOException;

import he.e0_2;
import he.x_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.logging.HttpLoggingInterceptor;

/** OkHttp's HttpLoggingInterceptor under its shortened name; hands on to the real one. */
public final class a_2 implements x_2 {
    private final HttpLoggingInterceptor i;

    /** Kotlin default-argument constructor: bit 0 of mask means the default logger. */
    public a_2(HttpLoggingInterceptor.Logger logger, int mask, DefaultConstructorMarker marker) {
        i = (mask & 1) != 0 ? new HttpLoggingInterceptor() : new HttpLoggingInterceptor(logger);
    }

    /** level(level) */
    public final void d(a_3 level) {
        i.level(HttpLoggingInterceptor.Level.valueOf(level.name()));
    }

    @Override
    public e0_2 a(x_2.a_2 chain) throws IOException {
        return new e0_2(i.intercept(chain.ch));
    }

    /** HttpLoggingInterceptor.Level. */
    public enum a_3 {
        NONE
    }
}
