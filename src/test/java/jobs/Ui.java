package jobs;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priverex.mobile.MainActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Drives the program as a user does: MainActivity from the manifest, taps, and waits for the screen. */
public final class Ui {
    private Ui() {
    }

    /** Starts MainActivity (and App) as the host does and waits until the main flow shows its tabs. */
    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> activity.findViewById(com.prinorix.android.signals.R.id.mainFlowNavigationView) != null);
        return activity;
    }

    /** Runs the main looper (and lets background work finish) until the condition holds; fails after 20 s. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("the screen did not reach the expected state");
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main looper and background work run for a while, for checks that something does not happen. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and runs what the tap posts. */
    public static void tap(View view) {
        if (!view.performClick()) fail("nothing handles a tap on " + view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view with this id, waiting until one is shown. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T shown(Activity activity, int id) {
        View[] found = new View[1];
        until(() -> (found[0] = find(activity.getWindow().getDecorView(), v -> v.getId() == id)) != null);
        return (T) found[0];
    }

    /** The shown text view whose text is this, waiting until one is shown. */
    public static TextView text(Activity activity, CharSequence text) {
        View[] found = new View[1];
        until(() -> (found[0] = find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && text.toString().contentEquals(((TextView) v).getText()))) != null);
        return (TextView) found[0];
    }

    private static View find(View view, java.util.function.Predicate<View> match) {
        if (!view.isShown()) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }
}
