/*
 * Declares one load operation whose boolean refresh flag each implementation receives and acts on.
 */
package app.data.async;

import l5.k_2;

public interface AsyncSource {
    k_2<r6.a_2> load(boolean refresh);
}
