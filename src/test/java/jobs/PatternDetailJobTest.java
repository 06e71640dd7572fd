/*
 * Opens the patterns tab once the signals list shows, taps the row holding "Triangle", checks its
 * description and that the full-screen button opens the photo view. row climbs from the label to
 * the RecyclerView's direct child, so the tap lands on the whole item.
 */
package jobs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PatternDetailJobTest {

    @Test
    public void aTappedPatternShowsItsDetailsAndItsImageFullScreen() {
        MainActivity activity = Ui.start();
        Ui.text(activity, "EURUSD");
        Ui.tap(Ui.shown(activity, R.id.patterns));
        Ui.tap(row(Ui.text(activity, "Triangle")));
        Ui.text(activity, "A symmetrical triangle broke to the upside.");
        Ui.tap(Ui.shown(activity, R.id.full_screen));
        Ui.shown(activity, R.id.image_photo_view);
    }

    /**
     * Precondition: the view must lie inside a RecyclerView; the loop stops at the view whose
     * parent is the list.
     */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
