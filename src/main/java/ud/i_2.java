package ud;

/**
 * kotlin.jvm.internal.FunctionReference under a short name (see {@link util.i_2}).
 */
public abstract class i_2 extends util.i_2 {

    public i_2(int arity, Object receiver) {
        super(arity, receiver);
    }
}
