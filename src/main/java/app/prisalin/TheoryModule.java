/*
 * Single instance holding the theory screen's construction steps: provideTheoryInteractor builds a
 * new TheoryStore around the given repository, and provideBinder wraps a store in a new
 * ViewBinder.
 */
package app.prisalin;

import app.feature.TheoryStore;
import app.market.TheoryRepository;
import app.mvi.ViewBinder;

public final class TheoryModule
{
	public static final TheoryModule INSTANCE = new TheoryModule( );

	public final TheoryStore provideTheoryInteractor( TheoryRepository assetsService )
	{
		return new TheoryStore( assetsService );
	}

	public final ViewBinder<TheoryStore.Action, TheoryStore.Effect> provideBinder( TheoryStore interactor )
	{
		return new ViewBinder<>( interactor );
	}

	private TheoryModule() {}
}
