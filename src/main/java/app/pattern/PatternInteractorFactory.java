/*
 * Hands out one shared factory from a holder class, which Java initializes on first use of create.
 * Each get call still builds a new PatternStore through PatternDetailModule.
 */
package app.pattern;

import app.feature.PatternStore;

import sa.c_2;
import sa.e_2;

public final class PatternInteractorFactory implements c_2<PatternStore> {
    public static PatternInteractorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PatternStore provideInteractor() {
        return e_2.e(PatternDetailModule.INSTANCE.provideInteractor());
    }

    @Override
    public PatternStore get() {
        return provideInteractor();
    }

    private static final class InstanceHolder {
        private static final PatternInteractorFactory INSTANCE = new PatternInteractorFactory();
    }
}
