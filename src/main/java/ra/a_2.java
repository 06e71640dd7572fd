package ra;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * dagger.android.support.AndroidSupportInjection under a short name: b is inject.
 */
public final class a_2 {

    public static void b(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }
}
