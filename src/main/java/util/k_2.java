package util;

/**
 * kotlin.jvm.internal.Intrinsics under a short name; the members are in {@link Intrinsics}.
 */
public class k_2 extends Intrinsics {
}
