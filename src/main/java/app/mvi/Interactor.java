/*
 * Base class for a feature's logic. Actions sent to accept go into the actions object, subclasses
 * can read it and write view states through the protected getters, and getViewStateStream wraps
 * those states with w1.o_2.c() for a view.
 */
package app.mvi;

import util.k_2;

public abstract class Interactor<STATE, ACTION, VIEW_STATE>
{
    private final z1.a_2<VIEW_STATE> viewStates;
    private final z1.a_2<ACTION> actions;

    public Interactor()
    {
        viewStates = z1.b_2.a();
        actions = z1.b_2.a();
    }

    public void onCleared()
    {
    }

    public abstract com.badoo.reaktive.disposable.Disposable createDisposer();

    protected final z1.a_2<ACTION> getActions()
    {
        return actions;
    }

    public final void accept(final ACTION action)
    {
        k_2.e(action, "action");

        actions.g(action);
    }

    protected final z1.a_2<VIEW_STATE> getViewStates()
    {
        return viewStates;
    }

    public final v1.g_2<VIEW_STATE> getViewStateStream()
    {
        return v1.l_2.a(viewStates, w1.o_2.c());
    }
}
