/*
 * Assigns an m_2 object to the public presenter field of a BaseBindingFragment.
 */
package app.ui.mvi;

import w3.m_2;

public final class PresenterInjector<Binding extends e1.a_2, ACTION, STATE> {

    public static <B extends e1.a_2, A, S> void injectPresenter(
            BaseBindingFragment<B, A, S> instance,
            m_2 presenter
    ) {
        instance.presenter = presenter;
    }
}
