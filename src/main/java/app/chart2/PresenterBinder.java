/*
 * Assigns dependencies straight into a SignalsFragment's fields, one static method per field, so
 * the fragment gets its presenter and timestamp formatter without constructor arguments.
 */
package app.chart2;

import app.chart.SignalsViewModel;
import app.market.RelativeTimeFormatter;
import app.mvi.ViewBinder;

public final class PresenterBinder {

    public static void injectPresenter(
            SignalsFragment fragment,
            ViewBinder<SignalsViewModel.SignalsAction, SignalsViewModel.SignalsResult> presenter
    ) {
        // Overwrites any earlier binder; no null check is made.
        fragment.binder = presenter;
    }

    public static void injectTimestampService(SignalsFragment fragment, RelativeTimeFormatter timestampService) {
        fragment.timestampService = timestampService;
    }
}
