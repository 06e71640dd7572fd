package w3;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;

/**
 * Cicerone's NavigatorHolder under a short name: a is setNavigator, b is removeNavigator.
 */
public interface j_2 extends NavigatorHolder {

    default void a(Navigator navigator) {
        setNavigator(navigator);
    }

    default void b() {
        removeNavigator();
    }
}
