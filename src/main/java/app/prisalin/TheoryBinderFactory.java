/*
 * Supplies the theory screen's ViewBinder: get takes a TheoryStore from binderProvider and passes
 * it to provideBinder, where TheoryModule wraps it in a new ViewBinder before the result goes
 * through sa.e_2.e.
 */
package app.prisalin;

import app.feature.TheoryStore;
import app.mvi.ViewBinder;
import hd.a_2;
import sa.c_2;

public final class TheoryBinderFactory implements c_2<ViewBinder<TheoryStore.Action, TheoryStore.Effect>>
{
	private final a_2<TheoryStore> binderProvider;

	public TheoryBinderFactory( a_2<TheoryStore> binderProvider )
	{
		this.binderProvider=binderProvider;
	}

	public static TheoryBinderFactory create( a_2<TheoryStore> binderProvider )
	{
		return new TheoryBinderFactory( binderProvider );
	}

	public static ViewBinder<TheoryStore.Action, TheoryStore.Effect> provideBinder(TheoryStore interactor )
	{
		return sa.e_2.e(TheoryModule.INSTANCE.provideBinder( interactor ) );
	}

	@Override
	public ViewBinder<TheoryStore.Action, TheoryStore.Effect> get( )
	{
		// Asks binderProvider again on every call.
		return TheoryBinderFactory.provideBinder(binderProvider.get( ) );
	}
}
