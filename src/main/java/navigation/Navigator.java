package navigation;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Screen;

/**
 * The router the screens are given (Cicerone's Router). The screens call its forward step by
 * several names; each of them is navigateTo, and navigateBack is exit.
 */
public class Navigator extends Router {

    public final void navigate(Screen screen) {
        navigateTo(screen);
    }

    public final void navigateBack() {
        exit();
    }

    public final void d(Screen screen) {
        navigateTo(screen);
    }

    public final void dispatch(Screen screen) {
        navigateTo(screen);
    }

    public final void post(Screen screen) {
        navigateTo(screen);
    }

    public final void send(Screen screen) {
        navigateTo(screen);
    }

    public final void emit(Screen screen) {
        navigateTo(screen);
    }
}
