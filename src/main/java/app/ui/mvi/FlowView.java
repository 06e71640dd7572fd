package app.ui.mvi;

import screens.ScreenEvent;

/**
 * PatternsFragment calls onEvent and then hideProgress, checking for null before each call.
 */
public interface FlowView {
    void onEvent(ScreenEvent event);

    void showError();

    void hideProgress();
}
