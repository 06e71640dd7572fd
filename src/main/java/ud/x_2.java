package ud;

/**
 * kotlin.jvm.internal.Reflection under a short name (see {@link util.x_2}).
 */
public class x_2 extends util.x_2 {
}
