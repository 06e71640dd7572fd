package td;

/**
 * kotlin.jvm.functions.Function0 under a short name.
 */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
