/*
 * Singleton passed with the action stream in createDisposer. N casts its argument to Throwable,
 * and ignore does nothing with it beyond the k_2.e call, so nothing is logged or rethrown.
 */
package app.auth;

import id.z_2;

import td.l_2;

import util.k_2;
import util.m_2;

/**
     * Swallows errors of the action stream
     */
final class IgnoreErrorHandler extends m_2 implements l_2 {
        public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

        IgnoreErrorHandler() {
            super(1);
        }

        @Override
        public Object N(Object var1) {
            this.ignore((Throwable)var1);
            return z_2.a;
        }

        public final void ignore( Throwable it) {
            k_2.e(it, "it");
        }
    }
