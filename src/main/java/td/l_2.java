package td;

/**
 * kotlin.jvm.functions.Function1 under a short name, its invoke called N.
 */
public interface l_2<P1, R> {

    R N(P1 p1);
}
