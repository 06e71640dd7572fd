package app.notifications;

import app.mvi.Interactor;
import id.n_2;
import id.z_2;
import td.l_2;
import util.k_2;
import v1.g_2;
import v1.q_2;
import x1.i_2;
import x1.s_2;

/**
 * Interactor that answers each LoadAction with one Loaded result. createDisposer passes getActions
 * to v1.c_2.a along with a per-action function. That function throws n_2 for anything that is not
 * a LoadAction. For a LoadAction it builds a chain from s_2.b(Loaded.INSTANCE) whose value
 * ActionForwarder sends to the relay from getViewStates. IgnoreResult and IgnoreError fill the
 * remaining callback slots, and the value from q_2.b is returned.
 */
public final class PageReducer extends Interactor<Object, PageReducer.Action, PageReducer.Result> {

    /**
     * Gives the action handler access to the result relay of the reducer.
     */
    public static final z1.a_2 resultsOf(PageReducer reducer) {
        // Returns the same object ActionForwarder later calls g on, so results reach it.
        return reducer.getViewStates();
    }

    @Override
    public t1.c_2 createDisposer() {
        return q_2.b(
                v1.n_2.a(
                        v1.c_2.a(getActions(), new l_2<Action, g_2<? extends z_2>>() {
                            @Override
                            public final g_2<z_2> N(Action action) {
                                k_2.e(action, "action");
                                // Any Action other than LoadAction makes N throw rather than
                                // return a chain.
                                if (!(action instanceof Action.LoadAction)) {
                                    throw new n_2();
                                }
                                return x1.b_2.a(
                                        i_2.a(
                                                x1.d_2.b(
                                                        s_2.b(Result.Loaded.INSTANCE),
                                                        new ActionForwarder(resultsOf(PageReducer.this))
                                                ),
                                                IgnoreResult.INSTANCE
                                        ));
                            }
                        }),
                        IgnoreError.INSTANCE
                ),
                false, null, null, null, null, 31, null);
    }

    public abstract static class Action {

        private Action() {
        }

        /**
         * The ud.g_2 argument is ignored; LoadAction passes null.
         */
        public Action(ud.g_2 marker) {
            this();
        }

        public static final class LoadAction extends Action {
            /**
             * The constructor is private, so this shared instance is the only LoadAction.
             */
            public static final Action.LoadAction INSTANCE = new Action.LoadAction();

            private LoadAction() {
                super(null);
            }
        }

    }

    public abstract static class Result {

        private Result() {
        }

        public Result(ud.g_2 marker) {
            this();
        }

        public static final class Loaded extends Result {
            /**
             * The constructor is private, so this instance is the only Loaded, and s_2.b above
             * always emits it.
             */
            public static final Result.Loaded INSTANCE = new Result.Loaded();

            private Loaded() {
                super(null);
            }
        }

    }

}
