/*
 * Callback that SearchFragment gives to its SignalAdapter. invoke casts the item to SignalModel
 * and calls onSignalSelected, which calls the fragment's hideKeyboard and sends a
 * SignalSelectedEvent on its event bus. invoke then returns Unit, and a null item throws at the
 * parameter check.
 */
package search;

import app.detection.SignalModel;

import screens.ScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SignalSelectedListener extends Lambda implements Function1 {
    final SearchFragment fragment;

    SignalSelectedListener(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public Object invoke(Object object) {
        onSignalSelected((SignalModel)object);
        return Unit.INSTANCE;
    }

    public final void onSignalSelected(SignalModel signalModel) {
        Intrinsics.checkNotNullParameter(signalModel, "it");
        this.fragment.hideKeyboard();
        this.fragment.getEventBus().send(new ScreenEvent.SignalSelectedEvent(signalModel));
    }
}
