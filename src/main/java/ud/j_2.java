package ud;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under a short name (see {@link util.j_2}).
 */
public class j_2 extends util.j_2 {

    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
