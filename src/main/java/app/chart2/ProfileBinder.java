/*
 * Sets a SignalOrderDialog's binder field to the supplied presenter, replacing whatever was there
 * before.
 */
package app.chart2;

import app.chart.OrderPresenter;
import app.mvi.ViewBinder;

public final class ProfileBinder {

    public static void injectPresenter(
            SignalOrderDialog dialog,
            ViewBinder<OrderPresenter.Action, OrderPresenter.Change> presenter
    ) {
        dialog.binder = presenter;
    }
}
