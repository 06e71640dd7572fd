package util;

/**
 * kotlin.jvm.internal.Lambda under a short name.
 */
public abstract class m_2<R> extends kotlin.jvm.internal.Lambda<R> {

    public m_2(int arity) {
        super(arity);
    }
}
