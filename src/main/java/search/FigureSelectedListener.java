/*
 * Callback that SearchFragment gives to its FigureAdapter. N casts the item to FigureModel and
 * passes it to onFigureSelected, which calls the fragment's hideKeyboard and sends a
 * FigureSelectedEvent on its event bus. N then returns Unit, and a null figure fails the parameter
 * check.
 */
package search;

import app.detection.FigureModel;

import screens.ScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FigureSelectedListener extends Lambda implements td.l_2 {
    final SearchFragment fragment;

    FigureSelectedListener(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public Object N(Object object) {
        onFigureSelected((FigureModel)object);
        return Unit.INSTANCE;
    }

    public final void onFigureSelected(FigureModel figureModel) {
        Intrinsics.checkNotNullParameter(figureModel, "figure");
        this.fragment.hideKeyboard();
        this.fragment.getEventBus().send(new ScreenEvent.FigureSelectedEvent(figureModel));
    }
}
