package qa;

/**
 * dagger.android.AndroidInjector under a short name; a_2 is its Factory.
 */
public interface b_2<T> extends dagger.android.AndroidInjector<T> {

    interface a_2<T> extends dagger.android.AndroidInjector.Factory<T> {}
}
