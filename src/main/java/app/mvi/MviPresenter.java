package app.mvi;

/**
 * Interactor under the name the Kotlin presenters extend.
 */
public abstract class MviPresenter<STATE, ACTION, VIEW_STATE> extends Interactor<STATE, ACTION, VIEW_STATE> {
}
