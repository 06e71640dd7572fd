package navigation;

import com.github.terrakok.cicerone.Navigator;

/**
 * The holder side of the app's one Cicerone: binds a flow's navigator to the shared router.
 */
public final class Router implements NavigatorHolder {
    private final com.github.terrakok.cicerone.NavigatorHolder holder;

    public Router(com.github.terrakok.cicerone.NavigatorHolder holder) {
        this.holder = holder;
    }

    @Override
    public void setNavigator(Navigator navigator) {
        holder.setNavigator(navigator);
    }

    @Override
    public void removeNavigator() {
        holder.removeNavigator();
    }
}
