/*
 * Maps any throwable to the Failure view state, discarding the error itself.
 */
package app.notifications

import app.notifications.SymbolSelectFeature.ViewState

internal object ErrorToFailure : (Throwable) -> ViewState {
    override fun invoke(event: Throwable): ViewState {
        return ViewState.Failure
    }
}
