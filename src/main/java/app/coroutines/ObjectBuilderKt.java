/*
 * Creates a fresh builder and passes it to the caller's block, and only afterwards returns the
 * result of its q() call.
 */
package app.coroutines;

import id.z_2;

import kb.k_2;

import td.l_2;

public final class ObjectBuilderKt {

    public static final k_2 build(l_2<? super kb.l_2, z_2> block) {
        ud.k_2.e(block, "block");

        kb.l_2 builder = new kb.l_2(0, 1, null);

        block.N(builder);

        return builder.q();
    }

}
