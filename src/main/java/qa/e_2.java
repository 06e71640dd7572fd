package qa;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * dagger.android.HasAndroidInjector under a short name: f() is androidInjector(), so the real
 * AndroidInjection lookup finds the injector.
 */
public interface e_2 extends HasAndroidInjector {

    AndroidInjector<Object> f();

    @Override
    default AndroidInjector<Object> androidInjector() {
        return f();
    }
}
