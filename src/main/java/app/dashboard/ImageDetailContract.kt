package app.dashboard

import app.mvi.Interactor
import com.badoo.reaktive.disposable.Disposable
import com.badoo.reaktive.observable.map
import com.badoo.reaktive.observable.subscribe

/**
 * Store of the full-screen image: the image itself is loaded and saved by the screen. Load answers
 * Loaded, which shows it; a tap on the image answers Error, which the screen renders by hiding the
 * bottom navigation again (FlowView.hideNavigation).
 */
class ImageDetailContract : Interactor<Any, ImageDetailContract.Action, ImageDetailContract.ViewState>() {

    sealed class Action {
        object Load : Action()
        object Tap : Action()
    }

    sealed class ViewState {
        object Loaded : ViewState()
        object Error : ViewState()
    }

    override fun createDisposer(): Disposable =
        actions
            .map { action ->
                when (action) {
                    is Action.Load -> ViewState.Loaded
                    is Action.Tap -> ViewState.Error
                }
            }
            .subscribe(onNext = viewStates::onNext)
}
