/*
 * Receives each view state a ViewBinder delivers while it is attached.
 */
package app.mvi;

public interface ViewRenderer<VIEW_STATE>
{
    void render(VIEW_STATE viewState);
}
