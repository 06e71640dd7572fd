/*
 * Writes the binder straight into the fragment's public field, which getBinder then returns.
 */
package app.prisalin;

import app.feature.FigureStore;
import app.mvi.ViewBinder;

public final class FigureFragmentInjector
{
	public static void injectBinder(FigureFragment fragment, ViewBinder<FigureStore.FigureAction, FigureStore.FigureEvent> binder )
	{
		fragment.binder=binder;
	}
}
