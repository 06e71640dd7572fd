/*
 * Callback that SearchFragment gives to its PatternAdapter. N casts the item to PatternModel and
 * calls onPatternSelected, which calls the fragment's hideKeyboard and sends a
 * PatternSelectedEvent on the fragment's event bus. N then returns Unit, and a null pattern throws
 * at the parameter check.
 */
package search;

import app.detection.PatternModel;

import screens.ScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PatternSelectedListener extends Lambda implements td.l_2 {
    final SearchFragment fragment;

    PatternSelectedListener(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public Object N(Object object) {
        onPatternSelected((PatternModel)object);
        return Unit.INSTANCE;
    }

    public final void onPatternSelected(PatternModel patternModel) {
        Intrinsics.checkNotNullParameter(patternModel, "it");
        this.fragment.hideKeyboard();
        this.fragment.getEventBus().send(new ScreenEvent.PatternSelectedEvent(patternModel));
    }
}
