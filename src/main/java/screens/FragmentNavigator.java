/*
 * Turns Cicerone commands into fragment transactions for the main flow, with the signals list as
 * the root. applyCommands first makes sure the root fragment is in the container. It then pops the
 * top entry once for each forward to the Dismiss screen. Only after that does it let the parent
 * class run the commands, which call createFragment to build each screen's fragment from its
 * ScreenEvent.
 */
package screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Screen;

import about.AboutFragment;
import account.deposit.AccountCreatedFragment;
import account.deposit.DepositFragment;
import account.deposit.LoginFragment;
import app.chart2.SignalInfoFragment;
import app.chart2.SignalsFragment;
import app.imagedetail.ImageDetailFragment;
import app.imagedetail.ImageDetails;
import app.orders.OrderDetailsFragment;
import app.orders.OrdersFragment;
import app.pattern.PatternDetailFragment;
import app.patterns.PatternsFragment;
import app.prisalin.FigureFragment;
import app.settings.SettingsFragment;
import fragment.navigation.FragmentTransactionsKt;
import navigation.NavigatorFactory;
import search.SearchFragment;

/**
 * The main flow's navigator: the screen table over the fragment back stack. The signals list is the
 * root, kept off the back stack, so Back on it ends the app.
 */
public final class FragmentNavigator extends fragment.navigation.FragmentNavigator implements NavigatorFactory {
    /**
     * The tag under which the root fragment is committed and later looked up; the same value goes
     * to the parent constructor.
     */
    private static final String ROOT_TAG = ScreenEvent.Signals.INSTANCE.getScreenKey();

    /**
     * Kept here as well as in the parent because applyCommands uses them directly before it hands
     * the commands to the parent.
     */
    private final FragmentManager fm;
    private final int containerId;

    public FragmentNavigator(FragmentManager fm, int containerId) {
        super(fm, containerId, ROOT_TAG);
        this.fm = fm;
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        // Runs queued transactions first, so the tag lookup below also sees fragments whose
        // commits were still pending; otherwise a second root could be added.
        fm.executePendingTransactions();
        // Adds the signals fragment only when no fragment carries the root tag, as on the first
        // call, so every command batch runs over a root.
        if (fm.findFragmentByTag(ROOT_TAG) == null) {
            FragmentTransactionsKt.commitFragment(fm.beginTransaction(), null, createFragment(ScreenEvent.Signals.INSTANCE), ROOT_TAG, containerId, false);
        }
        // Going to Dismiss (from the login screen) closes that screen and opens the registration in its place.
        for (Command command : commands) {
            // Compares by identity, which works because Dismiss is a Kotlin object; each such
            // Forward pops one entry, so two in one batch pop two.
            if (command instanceof Forward && ((Forward) command).getScreen() == ScreenEvent.Dismiss.INSTANCE) {
                // Pops synchronously, so the entry is already gone when the parent adds the new
                // screen.
                fm.popBackStackImmediate();
            }
        }
        // The commands run only here, after the pops, so a Forward to Dismiss takes the place of
        // the top entry instead of stacking above it.
        super.applyCommands(commands);
    }

    @Override
    protected Fragment createFragment(Screen screen) {
        // Object screens are matched by identity and data-class screens by type; the order of the
        // branches does not matter because no screen matches two of them.
        if (screen == ScreenEvent.Signals.INSTANCE) {
            return new SignalsFragment();
        } else if (screen == ScreenEvent.Patterns.INSTANCE) {
            return new PatternsFragment();
        } else if (screen == ScreenEvent.Orders.INSTANCE) {
            return new OrdersFragment();
        } else if (screen == ScreenEvent.Settings.INSTANCE) {
            return new SettingsFragment();
        } else if (screen == ScreenEvent.Login.INSTANCE) {
            return new LoginFragment();
        } else if (screen == ScreenEvent.Profile.INSTANCE) {
            return new DepositFragment();
        } else if (screen == ScreenEvent.Dismiss.INSTANCE) {
            return new AccountCreatedFragment();
        } else if (screen == ScreenEvent.FeedbackRequested.INSTANCE) {
            return new AboutFragment();
        } else if (screen instanceof ScreenEvent.SignalSelectedEvent) {
            return SignalInfoFragment.Companion.newInstance(((ScreenEvent.SignalSelectedEvent) screen).getSignal());
        } else if (screen instanceof ScreenEvent.PatternSelectedEvent) {
            return PatternDetailFragment.companion.newInstance(((ScreenEvent.PatternSelectedEvent) screen).getPattern());
        } else if (screen instanceof ScreenEvent.FigureSelectedEvent) {
            return FigureFragment.FACTORY.newFigureFragment(((ScreenEvent.FigureSelectedEvent) screen).getFigure());
        } else if (screen instanceof ScreenEvent.OrderListEvent) {
            ScreenEvent.OrderListEvent event = (ScreenEvent.OrderListEvent) screen;
            return OrderDetailsFragment.factory.newInstance(event.getOrder(), event.getType());
        } else if (screen instanceof ScreenEvent.ImageScreen) {
            ScreenEvent.ImageScreen image = (ScreenEvent.ImageScreen) screen;
            return ImageDetailFragment.Companion.newInstance(new ImageDetails(image.getImageUrl(), image.getBitmapString()));
        } else if (screen instanceof ScreenEvent.NavigateEvent) {
            return SearchFragment.Companion.newInstance(((ScreenEvent.NavigateEvent) screen).getType());
        } else if (screen instanceof ScreenEvent.ScanRequested) {
            // This SignalsFragment is a different class from the root one in app.chart2 and is
            // chosen here by its full package name.
            return app.instrument.SignalsFragment.Factory.newInstance(((ScreenEvent.ScanRequested) screen).getType());
        }
        // Opened, Closed, Pending and ResetNavigation have no fragment and end here, as does any
        // screen added to ScreenEvent without a branch of its own.
        throw new IllegalArgumentException("No fragment for " + screen.getScreenKey());
    }
}
