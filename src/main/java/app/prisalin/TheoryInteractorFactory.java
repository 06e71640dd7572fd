/*
 * Supplies TheoryStore instances that depend on a TheoryRepository: get fetches the repository
 * from interactorProvider, and TheoryModule builds a new store around it before sa.e_2.e handles
 * the result.
 */
package app.prisalin;

import app.feature.TheoryStore;
import app.market.TheoryRepository;
import hd.a_2;
import sa.c_2;

public final class TheoryInteractorFactory implements c_2<TheoryStore>
{
	private final a_2<TheoryRepository> interactorProvider;

	public TheoryInteractorFactory( a_2<TheoryRepository> interactorProvider )
	{
		this.interactorProvider=interactorProvider;
	}

	public static TheoryInteractorFactory create( a_2<TheoryRepository> interactorProvider )
	{
		return new TheoryInteractorFactory( interactorProvider );
	}

	public static TheoryStore provideInteractor(TheoryRepository assetsService )
	{
		return sa.e_2.e(TheoryModule.INSTANCE.provideTheoryInteractor( assetsService ) );
	}

	@Override
	public TheoryStore get( )
	{
		// A repository is requested on each call, before the store is built.
		return TheoryInteractorFactory.provideInteractor(interactorProvider.get( ) );
	}
}
