/*
 * Base for fragments that host a flow of child screens. U0 attaches getFlowState() to getRouter()
 * after super runs, and P0 detaches before super runs, so the router is bound only between those
 * two calls. The class serves child injection from fragmentDispatcher through f(), passes
 * notifyVisible on to visible child screens, and on restore clears leftover fragments in the
 * activity.
 */
package app.ui.mvi;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import util.k_2;

public abstract class FlowFragment<Binding extends e1.a_2, ACTION, STATE> extends BaseBindingFragment2<Binding, ACTION, STATE> implements qa.e_2 {
    /**
     * Public so DispatcherInjector can assign it before f() is called.
     */
    public dagger.android.DispatchingAndroidInjector<Object> fragmentDispatcher;

    @Override
    public dagger.android.AndroidInjector<Object> f() {
        return getFragmentDispatcher();
    }

    public final dagger.android.DispatchingAndroidInjector<Object> getFragmentDispatcher() {
        dagger.android.DispatchingAndroidInjector<Object> provider = this.fragmentDispatcher;
        if (provider != null) {
            return provider;
        }
        // Reached only when no dispatcher was injected: k_2.r receives the field name and null is
        // returned.
        k_2.r("fragmentDispatcher");
        return null;
    }

    public abstract w3.j_2 getRouter();

    /**
     * Override to provide flow specific state
     */
    public abstract w3.i_2 getFlowState();

    /**
     * Detaches from the router.
     */
    public void unbindRouter() {
        getRouter().b();
    }

    /**
     * Attaches {@link #getFlowState()} to the router.
     */
    public void bindRouter() {
        getRouter().a(getFlowState());
    }

    @Override
    public void P0() {
        unbindRouter();
        super.P0();
    }

    @Override
    public void U0() {
        super.U0();
        bindRouter();
    }

    /**
     * Forwards the call to the visible child fragments.
     */
    @Override
    public void notifyVisible() {
        // Only children that are BaseBindingFragment2 and for which r0() returns true are
        // notified; with no such children, nothing is called.
        Iterable fragments = x().x0();
        k_2.d(fragments, "childFragmentManager.fragments");
        ArrayList childFlows = new ArrayList();
        for (Object element : fragments) {
            if (element instanceof BaseBindingFragment2) {
                childFlows.add(element);
            }
        }
        Iterable flows = childFlows;
        Collection visibleFlows = new ArrayList();
        for (Object flow : flows) {
            if (((BaseBindingFragment2) flow).r0()) {
                visibleFlows.add(flow);
            }
        }
        Iterator it = ((List) visibleFlows).iterator();
        while (it.hasNext()) {
            ((BaseBindingFragment2) it.next()).notifyVisible();
        }
    }

    /**
     * After a restore, clears the children of flow fragments and pops the back stack for any other fragment.
     */
    @Override
    public void z0(@Nullable Bundle savedState) {
        super.z0(savedState);
        // A null savedState means a fresh creation, so nothing is cleared.
        if (savedState == null) {
            return;
        }
        Iterable fragments = y1().getSupportFragmentManager().getFragments();
        k_2.d(fragments, "requireActivity().supportFragmentManager.fragments");
        // Example: a FlowHostFragment with two children plus two other fragments gives two remove
        // commits for the host's children and two popBackStack calls. Both commit and popBackStack
        // queue their work rather than applying it at once.
        for (Object element : fragments) {
            Fragment it = (Fragment) element;
            if ((it instanceof FlowHostFragment ? (FlowHostFragment) it : null) != null) {
                Iterable children = it.getChildFragmentManager().getFragments();
                k_2.d(children, "flow.childFragmentManager.fragments");
                for (Object childElement : children) {
                    Fragment child = (Fragment) childElement;
                    it.getChildFragmentManager().beginTransaction().remove(child).commit();
                }
            } else {
                y1().getSupportFragmentManager().popBackStack();
            }
        }
    }
}
