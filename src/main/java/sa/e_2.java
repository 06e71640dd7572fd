package sa;

import dagger.internal.Preconditions;

/**
 * dagger.internal.Preconditions under a short name: e is checkNotNullFromProvides.
 */
public final class e_2 {

    public static <T> T e(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
