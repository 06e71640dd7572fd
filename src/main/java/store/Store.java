package store;

import app.mvi.ViewRenderer;

/** A screen's store: takes actions and draws states on the attached renderer (app.mvi.ViewBinder is one). */
public interface Store<ACTION, STATE> {
    void attach(ViewRenderer<STATE> view);

    void detach();

    void dispatch(ACTION action);
}
