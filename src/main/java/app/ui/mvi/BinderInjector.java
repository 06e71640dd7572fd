package app.ui.mvi;

import w3.m_2;

public final class BinderInjector<Binding extends e1.a_2, ACTION, STATE> {

    public static <B extends e1.a_2, A, S> void injectBinder(
            BaseBindingFragment2<B, A, S> instance,
            m_2 presenter
    ) {
        // The presenter argument is stored in the navigator field of BaseBindingFragment2.
        instance.navigator = presenter;
    }
}
