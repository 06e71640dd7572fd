package androidx.fragment.app;

import java.util.List;

/**
 * FragmentManager under a short name. A l1.k_2 fragment's child manager is one of these: install
 * puts it in place of the fragment's new, still unattached child manager.
 */
public class n_2 extends FragmentManager {

    public static void install(Fragment fragment) {
        fragment.mChildFragmentManager = new n_2();
    }

    /** beginTransaction */
    public x_2 m() {
        return new x_2(beginTransaction());
    }

    /** findFragmentByTag */
    public Fragment k0(String tag) {
        return findFragmentByTag(tag);
    }

    /** popBackStack */
    public void Y0() {
        popBackStack();
    }

    /** getFragments */
    public List<Fragment> x0() {
        return getFragments();
    }
}
