/*
 * Opens the figures tab of the patterns screen and checks its content. A tapped Flag row must show
 * its description and an image, and tapping the image must open a full view. Under the ru
 * qualifier the same list must show the Russian name. openTheory and row are shared by both tests.
 */
package jobs;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TheoryJobTest {

    @Test
    public void aTappedFigureShowsItsDescriptionAndImage() {
        MainActivity activity = openTheory();
        Ui.tap(row(Ui.text(activity, "Flag")));
        Ui.text(activity, "A short pause against the trend after a sharp move.");
        ImageView image = Ui.shown(activity, R.id.image);
        // Images load asynchronously, so each drawable is polled before use.
        Ui.until(() -> image.getDrawable() != null);
        Ui.tap(image);
        ImageView full = Ui.shown(activity, R.id.image_photo_view);
        Ui.until(() -> full.getDrawable() != null);
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianReadersGetTheRussianTheory() {
        MainActivity activity = openTheory();
        Ui.text(activity, "Флаг");
    }

    private static MainActivity openTheory() {
        MainActivity activity = Ui.start();
        Ui.text(activity, "EURUSD");
        Ui.tap(Ui.shown(activity, R.id.patterns));
        TabLayout tabs = Ui.shown(activity, R.id.tab_layout);
        // Index 1 selects the second tab, where the figures are.
        Ui.tap(tabs.getTabAt(1).view);
        return activity;
    }

    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
