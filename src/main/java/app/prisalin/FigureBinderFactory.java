/*
 * Supplies a ViewBinder for the figure screen: get takes a FigureStore from interactorProvider and
 * passes it to provideBinder, where FigureModule wraps it in a new ViewBinder before the result
 * goes through sa.e_2.e.
 */
package app.prisalin;

import app.feature.FigureStore;
import app.mvi.ViewBinder;
import hd.a_2;
import sa.c_2;

public final class FigureBinderFactory implements c_2<ViewBinder<FigureStore.FigureAction, FigureStore.FigureEvent>>
{
	private final a_2<FigureStore> interactorProvider;

	public FigureBinderFactory( a_2<FigureStore> interactorProvider )
	{
		this.interactorProvider=interactorProvider;
	}

	public static FigureBinderFactory create( a_2<FigureStore> interactorProvider )
	{
		return new FigureBinderFactory( interactorProvider );
	}

	public static ViewBinder<FigureStore.FigureAction, FigureStore.FigureEvent> provideBinder( FigureStore interactor )
	{
		return sa.e_2.e(FigureModule.INSTANCE.provideBinder( interactor ) );
	}

	@Override
	public ViewBinder<FigureStore.FigureAction, FigureStore.FigureEvent> get( )
	{
		// Asks interactorProvider again on every call.
		return FigureBinderFactory.provideBinder(interactorProvider.get( ) );
	}
}
