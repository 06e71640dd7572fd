/*
 * Supplies FigureStore instances: create hands out one shared factory from a holder class loaded
 * on first use, and each get asks FigureModule, which builds a new FigureStore.
 */
package app.prisalin;

import app.feature.FigureStore;
import sa.c_2;

public final class FigureInteractorFactory implements c_2<FigureStore>
{
	public FigureInteractorFactory()
	{
	}

	public static FigureInteractorFactory create( )
	{
		return Holder.INSTANCE;
	}

	public static FigureStore provideInteractor()
	{
		return sa.e_2.e(FigureModule.INSTANCE.provideInteractor( ) );
	}

	@Override
	public FigureStore get( )
	{
		return FigureInteractorFactory.provideInteractor( );
	}

	private static final class Holder
	{
		private static final FigureInteractorFactory INSTANCE = new FigureInteractorFactory();
	}
}
