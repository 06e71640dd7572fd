/*
 * Writes the theory-store binder straight into the public binder field of a FiguresFragment.
 */
package app.prisalin;

import app.feature.TheoryStore;
import app.mvi.ViewBinder;

public final class TheoryFragmentInjector
{
	public static void injectBinder(FiguresFragment fragment, ViewBinder<TheoryStore.Action, TheoryStore.Effect> binder )
	{
		fragment.binder=binder;
	}
}
