/*
 * Stores the given m_2 object in the navigator field of a BaseBindingFragment2 instance, for
 * injection code to call.
 */
package app.ui.mvi;

import w3.m_2;

public final class BinderInjector<Binding extends androidx.viewbinding.ViewBinding, ACTION, STATE> {

    public static <B extends androidx.viewbinding.ViewBinding, A, S> void injectBinder(
            BaseBindingFragment2<B, A, S> instance,
            m_2 presenter
    ) {
        instance.navigator = presenter;
    }
}
