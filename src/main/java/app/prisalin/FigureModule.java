/*
 * Single instance holding the figure screen's construction steps: provideInteractor makes a new
 * FigureStore, and provideBinder wraps the given store in a new ViewBinder.
 */
package app.prisalin;

import app.feature.FigureStore;
import app.mvi.ViewBinder;

public final class FigureModule
{
	public static final FigureModule INSTANCE = new FigureModule( );

	public final ViewBinder<FigureStore.FigureAction, FigureStore.FigureEvent> provideBinder( FigureStore interactor )
	{
		return new ViewBinder<>( interactor );
	}

	public final FigureStore provideInteractor()
	{
		return new FigureStore( );
	}

	private FigureModule() {}
}
