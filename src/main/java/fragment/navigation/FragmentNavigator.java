/*
 * Carries out Cicerone navigation commands by adding, hiding, showing and popping fragments in one
 * container. applyCommands flushes pending transactions, then dispatchCommand routes each command
 * to navigateTo, popOrExit, popBackStackTo or replaceCurrent. The FragmentManager back stack is
 * the shared state. commitFragment uses the screen key as both the fragment tag and the entry
 * name, so the top entry's name finds the top fragment. rootTag stands in when no entry exists at
 * the looked-up index, and subclasses build fragments in createFragment.
 */
package fragment.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Iterator;
import java.util.List;

import collections.CollectionsKt;

import util.Intrinsics;

import com.github.terrakok.cicerone.Back;
import com.github.terrakok.cicerone.BackTo;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.Replace;
import com.github.terrakok.cicerone.Screen;

public abstract class FragmentNavigator implements Navigator {
    private final int containerId;
    private final FragmentManager fragmentManager;
    private final String rootTag;

    protected abstract Fragment createFragment(Screen screen);

    public FragmentNavigator(FragmentManager fm, int containerId, String rootTag) {
        Intrinsics.e(fm, "fm");
        Intrinsics.e(rootTag, "rootTag");
        this.fragmentManager = fm;
        this.containerId = containerId;
        this.rootTag = rootTag;
    }

    @Override
    public void applyCommands(Command[] commands) {
        Intrinsics.e(commands, "commands");
        try {
            // commit() is queued rather than run at once, so this flush makes the counts and tag
            // lookups below reflect earlier commands. An exception stops the rest of the batch and
            // is only printed.
            this.fragmentManager.executePendingTransactions();
            for (Command command : commands) {
                dispatchCommand(command);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Other command types are ignored.
     */
    private final void dispatchCommand(Command command) {
        if (command instanceof Forward) {
            navigateTo((Forward) command);
        } else if (command instanceof Back) {
            popOrExit();
        } else if (command instanceof BackTo) {
            popBackStackTo(((BackTo) command).getScreen());
        } else if (command instanceof Replace) {
            replaceCurrent((Replace) command);
        }
    }

    private final void navigateTo(Forward command) {
        Fragment fragment;
        // Index of the top entry: 3 entries give 2, and none gives -1, which selects rootTag.
        int fragmentCount = this.fragmentManager.getBackStackEntryCount() - 1;
        String currentFragmentTag = fragmentCount > -1 ? this.fragmentManager.getBackStackEntryAt(fragmentCount).getName() : this.rootTag;
        Fragment currentFragment = this.fragmentManager.findFragmentByTag(currentFragmentTag);
        Screen screen = command.getScreen();
        // Nothing happens when no fragment has that tag, or when Intrinsics.a returns true for the
        // tag and the screen key.
        if (currentFragment != null && !Intrinsics.a(currentFragmentTag, screen.getScreenKey())) {
            FragmentTransaction ft = this.fragmentManager.beginTransaction();
            Intrinsics.d(ft, "fm.beginTransaction()");
            Iterator it = this.fragmentManager.getFragments().iterator();
            while (true) {
                // Reset on each pass, so after the loop it is non-null only if the break fired on
                // a matching tag.
                fragment = null;
                if (!it.hasNext()) {
                    break;
                }
                Object element = it.next();
                if (Intrinsics.a(((Fragment) element).getTag(), screen.getScreenKey())) {
                    fragment = (Fragment) element;
                    break;
                }
            }
            Fragment nextFragmentInstance = fragment;
            // With no existing fragment, createFragment builds one, which is added over the
            // current fragment and pushed under the screen key.
            if (nextFragmentInstance == null) {
                FragmentTransactionsKt.commitFragment(ft, currentFragment, createFragment(screen), screen.getScreenKey(), this.containerId, true);
                return;
            }
            // An existing fragment is reached by popping back to its entry instead of adding a
            // second one.
            popBackStackTo(screen);
            List<Fragment> addedFragments = this.fragmentManager.getFragments();
            Intrinsics.d(addedFragments, "fm.fragments");
            ft.show(CollectionsKt.K(addedFragments));
        }
    }

    private final void popOrExit() {
        if (this.fragmentManager.getBackStackEntryCount() > 0) {
            this.fragmentManager.popBackStack();
        } else {
            // With an empty back stack, Back ends the process with status 0.
            Runtime.getRuntime().exit(0);
        }
    }

    private final void popBackStackTo(Screen key) {
        while (this.fragmentManager.getBackStackEntryCount() > 0) {
            // Pops until the top entry's name satisfies Intrinsics.a against the key's screen key
            // (or against null when key is null), or until the stack is empty.
            if (Intrinsics.a(this.fragmentManager.getBackStackEntryAt(this.fragmentManager.getBackStackEntryCount() - 1).getName(), key == null ? null : key.getScreenKey())) {
                return;
            }
            // The immediate pop lowers the count at once, which the loop condition needs; a queued
            // popBackStack would leave the count unchanged.
            this.fragmentManager.popBackStackImmediate();
        }
    }

    private final void replaceCurrent(Replace command) {
        Fragment fragment;
        if (this.fragmentManager.getBackStackEntryCount() > 0) {
            // This pop is only queued, so the count read next still includes the top entry.
            this.fragmentManager.popBackStack();
        }
        // Index count - 2 is therefore the entry beneath the one being popped: 3 entries give 1,
        // while 0 or 1 entries give -2 or -1 and use rootTag.
        int fragmentCount = this.fragmentManager.getBackStackEntryCount() - 2;
        String replaceFragmentTag = fragmentCount > -1 ? this.fragmentManager.getBackStackEntryAt(fragmentCount).getName() : this.rootTag;
        Fragment replaceFragment = this.fragmentManager.findFragmentByTag(replaceFragmentTag);
        Screen screen = command.getScreen();
        FragmentTransaction ft = this.fragmentManager.beginTransaction();
        Intrinsics.d(ft, "fm.beginTransaction()");
        Iterator it = this.fragmentManager.getFragments().iterator();
        while (true) {
            fragment = null;
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            if (Intrinsics.a(((Fragment) element).getTag(), screen.getScreenKey())) {
                fragment = (Fragment) element;
                break;
            }
        }
        Fragment nextFragmentInstance = fragment;
        if (nextFragmentInstance == null) {
            FragmentTransactionsKt.commitFragment(ft, replaceFragment, createFragment(screen), screen.getScreenKey(), this.containerId, true);
            return;
        }
        popBackStackTo(screen);
        List<Fragment> addedFragments = this.fragmentManager.getFragments();
        Intrinsics.d(addedFragments, "fm.fragments");
        ft.show(CollectionsKt.K(addedFragments));
    }
}
