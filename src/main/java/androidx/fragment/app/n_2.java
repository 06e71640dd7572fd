package androidx.fragment.app;

import java.util.List;

/**
 * FragmentManager under a short name: hands its calls on to the manager it wraps.
 */
public final class n_2 {

    final FragmentManager manager;

    public n_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction */
    public x_2 m() {
        return new x_2(manager.beginTransaction());
    }

    /** findFragmentByTag */
    public Fragment k0(String tag) {
        return manager.findFragmentByTag(tag);
    }

    /** popBackStack */
    public void Y0() {
        manager.popBackStack();
    }

    /** getFragments */
    public List<Fragment> x0() {
        return manager.getFragments();
    }
}
