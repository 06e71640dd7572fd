package util;

/**
 * Stands for kotlin.jvm.internal.DefaultConstructorMarker (a final class): the type of the
 * never-set last parameter of synthetic default-argument constructors.
 */
public class g_2 {

    protected g_2() {
    }
}
