package ud;

/**
 * kotlin.jvm.internal.Intrinsics under a short name; the members are in {@link util.Intrinsics}.
 */
public class k_2 extends util.Intrinsics {
}
