package y9;

import androidx.fragment.app.Fragment;

import com.prinorix.android.usefull.GlideRequestManager;
import com.prinorix.android.usefull.ImageLoader;

/**
 * The app's Glide entry (GlideApp) under a short name.
 */
public final class a_2 {

    /** with(fragment) */
    public static GlideRequestManager b(Fragment fragment) {
        return ImageLoader.from(fragment);
    }
}
