/*
 * Both constructors forward to FunctionReferenceImpl unchanged and differ only in whether a
 * receiver is bound.
 */
package util;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under a short name; o is the bound receiver.
 */
public class j_2 extends FunctionReferenceImpl {

    protected final Object o;

    public j_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        // Unbound references store Kotlin's NO_RECEIVER sentinel, so o is never null for them.
        this.o = NO_RECEIVER;
    }

    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.o = receiver;
    }
}
