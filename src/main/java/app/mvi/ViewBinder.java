/*
 * Connects an Interactor to a ViewRenderer. The constructor registers the interactor's disposer,
 * and attach sets the renderer and subscribes to the view-state stream. dispatch forwards actions,
 * and detach drops the renderer, disposes everything collected and then calls onCleared.
 */
package app.mvi;

import id.z_2;

import util.k_2;

public final class ViewBinder<ACTION, VIEW_STATE> implements store.Store<ACTION, VIEW_STATE>
{
    private final t1.a_2 disposables;
    private ViewRenderer<VIEW_STATE> renderer;
    private final Interactor<?, ACTION, VIEW_STATE> interactor;

    public ViewBinder(final Interactor<?, ACTION, VIEW_STATE> interactor)
    {
        k_2.e(interactor, "interactor");

        this.interactor = interactor;
        disposables = new t1.a_2();

        t1.b_2.b(disposables, interactor.createDisposer());
    }

    public void detach()
    {
        // The renderer is cleared before disposal, so a state that still arrives is skipped by the
        // null check in the callback.
        renderer = null;

        t1.a_2.k(disposables, false, 1, null);

        interactor.onCleared();
    }

    public void attach(ViewRenderer<VIEW_STATE> view)
    {
        k_2.e(view, "view");

        renderer = view;

        t1.b_2.b(
                disposables,
                v1.q_2.b(
                v1.a_2.a(interactor.getViewStateStream(),
                        new td.l_2<VIEW_STATE, z_2>()
                        {
                            public void invoke2(VIEW_STATE it)
                            {
                                k_2.e(it, "it");

                                // The field is read at delivery time rather than captured, so the
                                // renderer from the latest attach is used and nothing renders
                                // while detached.
                                final ViewRenderer<VIEW_STATE> renderer1 = ViewBinder.this.renderer;

                                if (renderer1 != null)
                                {
                                    renderer1.render(it);
                                }
                            }

                            // Adapts the callback type: it runs invoke2 and returns z_2.a as its
                            // result.
                            @Override
                            public z_2 N(final VIEW_STATE p1)
                            {
                                invoke2(p1);

                                return z_2.a;
                            }
                        }), false, null, null, null, null, 31, null));
    }

    public void dispatch(ACTION action)
    {
        k_2.e(action, "action");

        interactor.accept(action);
    }
}
