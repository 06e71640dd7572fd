package util;

/**
 * kotlin.jvm.internal.Intrinsics under this name; the members are in {@link Intrinsics}.
 */
public class NullChecks extends Intrinsics {
}
