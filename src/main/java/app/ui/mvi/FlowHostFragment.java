package app.ui.mvi;

/**
 * A fragment that hosts a flow of screens in its child fragment manager.
 */
public interface FlowHostFragment {
}
