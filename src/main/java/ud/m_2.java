package ud;

/**
 * kotlin.jvm.internal.Lambda under a short name (see {@link util.m_2}).
 */
public abstract class m_2<R> extends util.m_2<R> {

    public m_2(int arity) {
        super(arity);
    }
}
