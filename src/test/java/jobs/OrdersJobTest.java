package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The order lists. The static steps here are shared by the other trading job tests. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {

    @Test
    public void anOpenedOrderIsListedUnderOpenAndOpensItsDetails() {
        MainActivity activity = Ui.start();
        Ui.text(activity, "EURUSD");
        assertFalse(activity.findViewById(R.id.orders).isShown());
        login(activity, "1001", "demo1001");
        openFromSignal(activity, "EURUSD");
        showTab(activity, "Open");
        tapRow(shownIn(activity, v -> v.getId() == R.id.title && "EURUSD".contentEquals(((TextView) v).getText())));
        tapRow(shownIn(activity, v -> v.getId() == R.id.instrument_full));
        assertEquals("EURUSD", ((TextView) Ui.shown(activity, R.id.toolbar_layout).findViewById(R.id.title)).getText().toString());
        assertEquals("0.01 lots", ((TextView) Ui.shown(activity, R.id.volume_block).findViewById(R.id.subtitle_text)).getText().toString());
        assertEquals("Close order", ((TextView) Ui.shown(activity, R.id.order_button)).getText().toString());
    }

    // ---- steps shared by the trading job tests

    /** Signals tab header → login screen → account number, next, password, sign in; waits for the Orders tab. */
    static void login(MainActivity activity, String account, String password) {
        LoginJobTest.signIn(activity, account, password);
        Ui.until(() -> activity.findViewById(R.id.orders).isShown());
    }

    /** Opens the first signal of the symbol, orders 0.01 lots in its dialog (accepting a requote), and goes to the Orders tab. */
    static void openFromSignal(MainActivity activity, String symbol) {
        RecyclerView list = Ui.shown(activity, R.id.recycler_view);
        Ui.until(() -> textIn(activity, symbol) != null || scroll(list));
        tapRow(Ui.text(activity, symbol));
        TextView ask = Ui.shown(activity, R.id.ask_text);
        Ui.until(() -> ask.getText().length() > 0);
        Ui.tap(Ui.shown(activity, R.id.order_button));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.volume_input)).setText("0.01");
        Ui.tap(dialog.findViewById(R.id.order_button));
        Ui.until(() -> !dialog.isShown() || ShadowDialog.getLatestDialog().getWindow().getDecorView() != dialog);
        if (dialog.isShown()) {
            // the price moved on: accept the broker's new price
            Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.action_button));
            Ui.until(() -> !dialog.isShown());
        }
        Ui.tap(Ui.shown(activity, R.id.back_button));
        Ui.tap(Ui.shown(activity, R.id.orders));
    }

    static boolean scroll(RecyclerView list) {
        list.scrollBy(0, 300);
        return false;
    }

    /** Selects the tab of the Orders screen with this title. */
    static void showTab(MainActivity activity, String title) {
        Ui.tap((View) shownIn(activity, v -> v instanceof TextView && title.contentEquals(((TextView) v).getText())
                && v.getParent() instanceof com.google.android.material.tabs.TabLayout.TabView).getParent());
        Ui.settle(500);
    }

    /** Taps the list row (or tab) that shows this view. */
    static void tapRow(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        Ui.tap(view);
    }

    static TextView textIn(MainActivity activity, String text) {
        return (TextView) find(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The shown view that matches, waiting until one is shown; only in the visible page of a pager. */
    static View shownIn(MainActivity activity, Predicate<View> match) {
        View[] found = new View[1];
        Ui.until(() -> (found[0] = find(activity.getWindow().getDecorView(), match)) != null);
        return found[0];
    }

    static View find(View view, Predicate<View> match) {
        if (!view.isShown()) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewPager) {
            // only the page of the selected tab
            ViewPager pager = (ViewPager) view;
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            return page == null ? null : find(page, match);
        }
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
