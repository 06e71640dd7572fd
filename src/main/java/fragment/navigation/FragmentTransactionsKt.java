/*
 * Adds a fragment to a container in one transaction, hiding the current fragment and showing the
 * new one. It can also record a back-stack entry before committing.
 */
package fragment.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import util.Intrinsics;

public final class FragmentTransactionsKt {
    // Bit 16 of the mask means addToBackStack was left at its default.
    public static void commitFragment$default(FragmentTransaction transaction, Fragment currentFragment, Fragment fragmentToAdd, String name, int containerId, boolean addToBackStack, int mask, Object unused) {
        if ((mask & 16) != 0) {
            addToBackStack = true;
        }
        commitFragment(transaction, currentFragment, fragmentToAdd, name, containerId, addToBackStack);
    }

    public static final void commitFragment(FragmentTransaction transaction, Fragment currentFragment, Fragment fragmentToAdd, String name, int containerId, boolean addToBackStack) {
        Intrinsics.e(transaction, "<this>");
        Intrinsics.e(fragmentToAdd, "fragmentToAdd");
        Intrinsics.e(name, "name");
        // name serves as the tag here and as the back-stack entry name below, which lets
        // FragmentNavigator find the top fragment from the entry name.
        transaction.add(containerId, fragmentToAdd, name);
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        transaction.show(fragmentToAdd);
        if (addToBackStack) {
            transaction.addToBackStack(name);
        }
        // commit() only schedules the transaction.
        transaction.commit();
    }
}
