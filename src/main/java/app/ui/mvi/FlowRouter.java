package app.ui.mvi;

/**
 * A flow host that binds its own navigator to the router while it is resumed.
 */
public interface FlowRouter extends FlowHostFragment {
    w3.j_2 getRouter();

    w3.i_2 getFlowState();
}
