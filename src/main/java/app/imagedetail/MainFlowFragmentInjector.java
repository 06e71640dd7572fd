/*
 * Static setters that fill the fragment's public presenter and navigatorHolder fields. Both must
 * run before the fragment calls getBinder or getRouter, which throw while either field is null.
 */
package app.imagedetail;

import app.dashboard.DashboardViewModel;
import app.mvi.ViewBinder;

import navigation.NavigatorHolder;

public final class MainFlowFragmentInjector {
    public static void injectPresenter(MainFlowFragment mainFlowFragment,
                                       ViewBinder<DashboardViewModel.Action, DashboardViewModel.ViewState> viewBinder) {
        mainFlowFragment.presenter = viewBinder;
    }

    public static void injectNavigatorHolder(MainFlowFragment mainFlowFragment, NavigatorHolder navigatorHolder) {
        mainFlowFragment.navigatorHolder = navigatorHolder;
    }
}
