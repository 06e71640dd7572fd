/*
 * Acknowledgement callback that ignores every argument; subscribeTicks passes it because that
 * reply needs no handling.
 */
package app.market;

import uc.a_2;

public final class NoOpListener implements a_2 {

    NoOpListener() {
    }

    @Override
    public void a(Object... args) {
    }
}
