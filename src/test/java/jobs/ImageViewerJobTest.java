/*
 * Both tests open the EURUSD signal, wait for its candle chart to have data, tap it to open the
 * image viewer and wait for a bitmap, then press save and expect exactly one non-empty PNG in
 * public Downloads plus a toast naming its path. They differ only in when storage permission is
 * granted: before the tap, or later through a replayed permission result.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.prinorix.android.signals.R;
import com.priverex.mobile.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The full-screen image of a signal's chart, saved to Downloads. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerJobTest {

    @Test
    public void theChartOpensFullScreenAndIsSaved() {
        MainActivity activity = openChartImage();
        // Granting first means the save button finds the permission already held.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.tap(Ui.shown(activity, R.id.image_save_button));
        assertSavedOnce();
    }

    /** The storage dialog answers later; the image is saved once the answer grants it. */
    @Test
    public void savingAsksForStorageAndSavesWhenItIsGranted() {
        MainActivity activity = openChartImage();
        Ui.tap(Ui.shown(activity, R.id.image_save_button));
        // Robolectric records the permission request instead of showing a dialog, so its code and
        // permissions are kept to answer it by hand.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Nothing may be written before the answer arrives.
        assertEquals(0, savedFiles().length);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is set first, then the result is delivered with the recorded request code, as
        // the system would after the user allowed it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertSavedOnce();
    }

    private static MainActivity openChartImage() {
        MainActivity activity = Ui.start();
        SignalOrderJobTest.openSignal(activity, "EURUSD");
        CandleStickChart chart = Ui.shown(activity, R.id.chart);
        Ui.until(() -> chart.getData() != null && chart.getData().getEntryCount() > 0);
        Ui.tap(chart);

        ImageView photo = Ui.shown(activity, R.id.image_photo_view);
        Ui.until(() -> photo.getDrawable() instanceof BitmapDrawable);
        return activity;
    }

    private static File[] savedFiles() {
        // Matches names such as image_signal_42.png; other files in Downloads are ignored.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .listFiles((dir, name) -> name.matches("image_signal_\\d+\\.png"));
    }

    private static void assertSavedOnce() {
        File[] saved = savedFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals("Image saved to " + saved[0].getPath(), ShadowToast.getTextOfLatestToast());
    }
}
