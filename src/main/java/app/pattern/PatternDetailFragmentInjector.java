/*
 * Writes the fragment's public binder and timestampService fields directly. Both must be set
 * before the fragment reads them through getBinder and getTimestampService.
 */
package app.pattern;

import app.feature.PatternStore;
import app.market.RelativeTimeFormatter;
import app.mvi.ViewBinder;

public final class PatternDetailFragmentInjector {
    public static void setBinder(PatternDetailFragment fragment, ViewBinder<PatternStore.PatternAction, PatternStore.PatternEvent> evaluateBinder) {
        fragment.binder = evaluateBinder;
    }

    public static void setTimestampService(PatternDetailFragment fragment, RelativeTimeFormatter timestampService) {
        fragment.timestampService = timestampService;
    }
}
