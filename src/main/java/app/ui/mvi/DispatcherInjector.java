/*
 * Stores a DispatchingAndroidInjector in a FlowFragment, which then returns it from
 * getFragmentDispatcher and from f().
 */
package app.ui.mvi;

public final class DispatcherInjector<Binding extends e1.a_2, ACTION, STATE> {

    public static <B extends e1.a_2, A, S> void injectDispatcher(
            FlowFragment<B, A, S> instance,
            dagger.android.DispatchingAndroidInjector<Object> fragmentDispatcher
    ) {
        instance.fragmentDispatcher = fragmentDispatcher;
    }
}
