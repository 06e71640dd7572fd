/*
 * Implements w4.c_2. Its constructor takes a Firebase remote-config h_2 and it declares no fields.
 */
package e8;

import com.google.firebase.remoteconfig.internal.h_2;

public final class d_2 implements w4.c_2 {
    public d_2(final h_2 client) {
    }
}
