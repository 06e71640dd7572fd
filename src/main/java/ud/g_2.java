package ud;

/**
 * kotlin.jvm.internal.DefaultConstructorMarker under a short name (see {@link util.g_2}).
 */
public final class g_2 extends util.g_2 {

    private g_2() {
    }
}
