package util;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

/**
 * kotlin.jvm.internal.FunctionReference under a short name: o is the bound receiver, e() the owner
 * and h() the signature.
 */
public abstract class i_2 extends FunctionReference {

    protected final Object o;

    public i_2(int arity, Object receiver) {
        super(arity, receiver);
        this.o = receiver;
    }

    public abstract be.e_2 e();

    public abstract String h();

    @Override
    public KDeclarationContainer getOwner() {
        return e();
    }

    @Override
    public String getSignature() {
        return h();
    }
}
