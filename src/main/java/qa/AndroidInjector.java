package qa;

/**
 * dagger.android.AndroidInjector under this name; Builder is its factory, as the real Builder is.
 */
public interface AndroidInjector<T> extends dagger.android.AndroidInjector<T> {

    interface Builder<T> extends dagger.android.AndroidInjector.Factory<T> {}
}
