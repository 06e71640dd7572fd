/*
 * Sets PatternListFragment's binder and timestampService fields by direct assignment, with no
 * checks on the values passed in.
 */
package app.pattern;

import app.feature.PatternsStore;
import app.market.RelativeTimeFormatter;
import app.mvi.ViewBinder;

public final class PatternListFragmentInjector {
    public static void setBinder(PatternListFragment fragment, ViewBinder<PatternsStore.PatternsAction, PatternsStore.PatternsEvent> evaluateBinder) {
        fragment.binder = evaluateBinder;
    }

    public static void setTimestampService(PatternListFragment fragment, RelativeTimeFormatter timestampService) {
        fragment.timestampService = timestampService;
    }
}
