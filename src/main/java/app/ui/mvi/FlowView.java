package app.ui.mvi;

import screens.ScreenEvent;

/**
 * PatternsFragment calls onEvent and then showNavigation, checking for null before each call.
 */
public interface FlowView {
    void onEvent(ScreenEvent event);

    void hideNavigation();

    void showNavigation();
}
