/*
 * Provider registered under the policy name pick_first, with c() returning true and b() returning
 * 5.
 */
package app.resolver;

import service.d_2;

public final class PickFirstProvider extends d_2 {
    @Override
    public boolean c() {
        return true;
    }

    @Override
    public int b() {
        return 5;
    }

    @Override
    public String a() {
        return "pick_first";
    }


}
