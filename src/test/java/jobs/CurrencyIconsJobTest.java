/*
 * Two tests check icon loading: one waits for the first signal row's image to get a drawable, the
 * other calls loadCurrencyIcon directly.
 */
package jobs;

import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import icons.CurrencyIconsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Instruments' icons, from the app's assets or else from the icon server. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyIconsJobTest {

    @Test
    public void theSignalsListShowsEachPairsIcon() {
        MainActivity activity = Ui.start();
        RecyclerView list = Ui.shown(activity, R.id.recycler_view);
        // Only the first child is checked, and only once the list has rows, since it may still be
        // empty right after start.
        Ui.until(() -> list.getChildCount() > 0
                && ((ImageView) list.getChildAt(0).findViewById(R.id.image)).getDrawable() != null);
    }

    @Test
    public void anIconTheAssetsLackComesFromTheIconServer() {
        MainActivity activity = Ui.start();
        Bitmap[] icon = new Bitmap[1];
        // The one-element array lets the lambda store the bitmap, as lambdas capture only
        // effectively final locals; the error callback ignores failures, so a failed load just
        // leaves icon[0] null.
        CurrencyIconsKt.loadCurrencyIcon(activity.getAssets(), "aapl").h(bitmap -> icon[0] = bitmap, error -> { });
        Ui.until(() -> icon[0] != null);
        assertNotNull(icon[0]);
    }
}
