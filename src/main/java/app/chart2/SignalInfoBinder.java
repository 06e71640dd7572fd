/*
 * Injects the view binder into a SignalInfoFragment by assigning its public binder field directly.
 */
package app.chart2;

import app.chart.ChartPresenter;
import app.mvi.ViewBinder;

public final class SignalInfoBinder {

    public static void setBinder(SignalInfoFragment instance, ViewBinder<ChartPresenter.ChartAction, ChartPresenter.ChartViewState> binder) {
        instance.binder = binder;
    }
}
