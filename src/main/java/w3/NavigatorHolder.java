package w3;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

/**
 * One Cicerone: getNavigator is its router, which the screens navigate with, and getRouter the
 * holder side, to which a flow binds its navigator.
 */
public final class NavigatorHolder<T extends Router> {
    public static final Companion Companion = new Companion();

    private final Cicerone<T> cicerone;
    private final navigation.Router router;

    private NavigatorHolder(T navigator) {
        cicerone = Cicerone.create(navigator);
        router = new navigation.Router(cicerone.getNavigatorHolder());
    }

    public navigation.Router getRouter() {
        return router;
    }

    public T getNavigator() {
        return cicerone.getRouter();
    }

    public static final class Companion {
        private Companion() {
        }

        public NavigatorHolder<navigation.Navigator> getInstance() {
            return new NavigatorHolder<>(new m_2());
        }
    }
}
