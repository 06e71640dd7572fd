/*
 * Dialog fragment that shows a title, a subtitle, an optional image and an optional link button,
 * with all content passed in through an arguments bundle. The companion helper builds that bundle
 * under fixed keys, deals with any fragment already shown under the LINK_DIALOG tag and shows the
 * new dialog. showExternalLink fills in localized warning text and a default icon. Y0 later reads
 * the bundle back, wires the buttons, chooses between a resource image and a URL load, and adds a
 * badge for Google Play apps.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.d_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.x_2;

import app.core.DrawableRes;
import com.prinorix.android.usefull.ImageLoader;
import app.core.StringRes;
import app.databinding.LinkDialogBinding;
import util.DimensionUtils;
import app.util.ExternalLinks;
import extensions.Views;

import com.prinorix.android.usefull.GlideRequestManager;

import id.h_2;
import id.z_2;

import k2.j_2;

import td.a_2;

import util.g_2;
import util.k_2;
import util.m_2;

public final class LinkDialogFragment extends d_2 {

    /**
     * Single instance through which the static entry point reaches show and showExternalLink.
     */
    public static final LinkDialogHelper Companion = new LinkDialogHelper(null);

    /**
     * Built from HelperInitializer. getHelper reads it through getValue and casts the result to
     * GlideRequestManager.
     */
    private final h_2 helper;

    /**
     * Set in D0 and read in Y0. If it is still null, Y0 returns without touching any view.
     */
    private LinkDialogBinding binding;

    public static final class LinkDialogHelper {
        private LinkDialogHelper() {
        }

        public LinkDialogHelper(g_2 marker) {
            this();
        }

        // Substitutes the default value for every optional argument whose bit is set in the mask.
        public static void show$default(LinkDialogHelper helper, androidx.fragment.app.FragmentManager fm, String title, String subtitle, String linkText, String link, String packageName, String imageUrl, int imageResId, Bitmap image, boolean isGooglePlayApp, int i, Object object) {
            helper.show((n_2) fm, title, subtitle, (i & 8) != 0 ? null : linkText, (i & 16) != 0 ? null : link, (i & 32) != 0 ? null : packageName, (i & 64) != 0 ? null : imageUrl, (i & 128) != 0 ? 0 : imageResId, (i & 256) != 0 ? null : image, (i & 512) != 0 ? false : isGooglePlayApp);
        }

        /**
         * Title and subtitle must be non-null. The other values may be null and are stored as they
         * are, and Y0 treats null as absent.
         */
        public final void show(n_2 fm, String title, String subtitle, String linkText, String link, String packageName, String imageUrl, int imageResId, Bitmap image, boolean isGooglePlayApp) {
            k_2.e(fm, "fm");
            k_2.e(title, "title");
            k_2.e(subtitle, "subtitle");

            x_2 transaction = fm.m();
            k_2.d(transaction, "fm.beginTransaction()");

            // Looks up a fragment under the LINK_DIALOG tag, the same tag the new dialog is given
            // below, and hands any match to the transaction's o call.
            Fragment fragment = fm.k0("LINK_DIALOG");
            if (fragment != null) {
                transaction.o(fragment);
            }

            transaction.g(null);

            LinkDialogFragment dialog = new LinkDialogFragment();

            // These keys must match the ones Y0 reads. An imageResId of 0 means no image, because
            // Y0 only shows values above 0.
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_TITLE", title);
            bundle.putString("EXTRA_SUBTITLE", subtitle);
            bundle.putString("EXTRA_LINK_TEXT", linkText);
            bundle.putString("EXTRA_LINK", link);
            bundle.putString("EXTRA_PACKAGE_NAME", packageName);
            bundle.putString("EXTRA_IMAGE_URL", imageUrl);
            bundle.putInt("EXTRA_IMAGE_RES", imageResId);
            bundle.putParcelable("EXTRA_IMAGE_BITMAP", image);
            bundle.putBoolean("EXTRA_IS_GOOGLE_PLAY_APP", isGooglePlayApp);

            z_2 unit = z_2.a;

            dialog.H1(bundle);
            dialog.i2(transaction, "LINK_DIALOG");
        }

        public final void showExternalLink(Context context, n_2 fm, String link, String linkText, int imageResId) {
            k_2.e(context, "context");
            k_2.e(fm, "fm");
            k_2.e(link, "link");
            k_2.e(linkText, "linkText");

            String title = context.getString(StringRes.switch_to_external_link);
            k_2.d(title, "context.getString(R.stri\u2026.switch_to_external_link)");

            String subtitle = context.getString(StringRes.external_link_warning);
            k_2.d(subtitle, "context.getString(R.stri\u2026to_external_link_warning)");

            // Mask 864 is 512+256+64+32, so isGooglePlayApp, image, imageUrl and packageName take
            // their defaults of false, null, null and null, while linkText, link and imageResId
            // keep the given values. Because packageName is null, the link button opens the link
            // externally.
            show$default(this, fm, title, subtitle, linkText, link, null, null, imageResId, null, false, 864, null);
        }

        // Uses the default image when bit 16 of the mask is set.
        public static void showExternalDefaults$default(LinkDialogHelper helper, Context context, androidx.fragment.app.FragmentManager fm, String link, String linkText, int imageResId, int i, Object object) {
            // Only bit 16 is checked. When it is clear, the caller's imageResId is used unchanged.
            helper.showExternalLink(context, (n_2) fm, link, linkText, (i & 16) != 0 ? DrawableRes.ic_external_link : imageResId);
        }
    }

    /** showExternalLink with the generic external-link icon, for Kotlin callers. */
    public static void showExternalLink(Context context, androidx.fragment.app.FragmentManager fm, String link, String linkText) {
        // Passes 0 as imageResId with mask 16, so the 0 is replaced by ic_external_link and never
        // reaches the bundle.
        LinkDialogHelper.showExternalDefaults$default(Companion, context, fm, link, linkText, 0, 16, null);
    }

    public LinkDialogFragment() {
        this.helper = id.j_2.b(new HelperInitializer());
    }

    private final GlideRequestManager getHelper() {
        return (GlideRequestManager) this.helper.getValue();
    }

    private final class HelperInitializer extends m_2<GlideRequestManager> implements a_2<GlideRequestManager> {

        HelperInitializer() {
            super(0);
        }

        public final GlideRequestManager invoke() {
            return ImageLoader.from(LinkDialogFragment.this);
        }
    }

    /**
     * Close handler that runs N().Y0() on this fragment, which the link handler also does before
     * opening anything.
     */
    private static final void onCloseClicked(LinkDialogFragment this$0, View view) {
        k_2.e(this$0, "this$0");
        this$0.N().Y0();
    }

    /**
     * Opens the link in the named app when both packageName and link are set, and externally when
     * only link is set. With no link, nothing opens.
     */
    private static final void onLinkClicked(LinkDialogFragment this$0, String packageName, String link, View view) {
        k_2.e(this$0, "this$0");

        this$0.N().Y0();

        if (packageName != null && link != null) {
            Context context = this$0.z1();
            k_2.d(context, "requireContext()");

            ExternalLinks.openInApp(context, packageName, link);
        } else if (link != null) {
            ExternalLinks.openExternal(this$0.z1(), link);
        }
    }

    /**
     * Inflates with attachToRoot false and keeps the binding so Y0 can fill it in. Returns
     * binding.a(), or null if there is no binding.
     */
    public View D0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k_2.e(inflater, "inflater");

        this.binding = LinkDialogBinding.inflate(inflater, container, false);
        LinkDialogBinding binding = this.binding;

        return binding != null ? binding.a() : null;
    }

    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window fills the width and wraps its
     * height before getting the dialog_background drawable. Each step is skipped when Z1() or the
     * window is null.
     */
    public void W0() {
        super.W0();

        Dialog dialog = Z1();

        if (dialog != null) {
            Window window = dialog.getWindow();

            if (window != null) {
                window.setLayout(-1, -2);
            }

            Window dialogWindow = dialog.getWindow();

            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(DrawableRes.dialog_background);
            }
        }
    }

    /**
     * Every value comes from the bundle returned by w(), and a null bundle gives null, 0 or false.
     * A dialog without arguments therefore shows empty text, no link text and a hidden image.
     */
    public void Y0(View view, Bundle savedInstanceState) {
        k_2.e(view, "view");
        super.Y0(view, savedInstanceState);

        LinkDialogBinding binding = this.binding;
        if (binding == null) {
            return;
        }

        TextView titleView = binding.title;
        Bundle titleArgs = w();
        titleView.setText(titleArgs == null ? null : titleArgs.getString("EXTRA_TITLE"));

        TextView subtitleView = binding.subtitle;
        Bundle subtitleArgs = w();
        subtitleView.setText(subtitleArgs == null ? null : subtitleArgs.getString("EXTRA_SUBTITLE"));

        Bundle linkTextArgs = w();
        String linkText = linkTextArgs == null ? null : linkTextArgs.getString("EXTRA_LINK_TEXT");
        if (linkText != null) {
            binding.linkText.setText(linkText);
        } else {
            // GONE, so the view takes no space when there is no link text.
            binding.linkText.setVisibility(View.GONE);
        }

        Bundle linkArgs = w();
        String link = linkArgs == null ? null : linkArgs.getString("EXTRA_LINK");

        Bundle packageArgs = w();
        String packageName = packageArgs == null ? null : packageArgs.getString("EXTRA_PACKAGE_NAME");

        // Both listeners capture link and packageName as they were read here.
        binding.closeButton.setOnClickListener(clicked -> onCloseClicked(this, clicked));
        binding.linkButton.setOnClickListener(clicked -> onLinkClicked(this, packageName, link, clicked));

        Bundle imageResArgs = w();
        // Example: showExternalLink stores ic_external_link, which is above 0 and shown. A plain
        // show without imageResId stores 0, which hides the image view.
        int imageRes = imageResArgs == null ? 0 : imageResArgs.getInt("EXTRA_IMAGE_RES", 0);

        if (imageRes > 0) {
            binding.image.setImageResource(imageRes);
        } else {
            AppCompatImageView imageView = binding.image;
            k_2.d(imageView, "image");
            Views.setVisible(imageView, false);
        }

        Bundle imageUrlArgs = w();
        String imageUrl = imageUrlArgs == null ? null : imageUrlArgs.getString("EXTRA_IMAGE_URL");

        // Runs after the resource check, so with imageRes 0 and a URL set, the image view hidden
        // above is made visible again for the URL load.
        if (imageUrl != null) {
            Views.setVisible(binding.image, true);
            getHelper().loadString(imageUrl).j(j_2.a).N0().D0(binding.image);
        }

        Bundle googlePlayArgs = w();
        boolean isGooglePlayApp = googlePlayArgs == null ? false : googlePlayArgs.getBoolean("EXTRA_IS_GOOGLE_PLAY_APP", false);

        if (isGooglePlayApp) {
            // The container is set to 90 dp wide only when an image URL is also present. The badge
            // shows for any Google Play app.
            if (imageUrl != null) {
                RelativeLayout relativeLayout = binding.imageContainer;

                ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();

                layoutParams.width = DimensionUtils.converter.dpToPx(90);

                z_2 unit = z_2.a;

                relativeLayout.setLayoutParams(layoutParams);
            }

            binding.googlePlayBadge.setVisibility(View.VISIBLE);
        }

    }

}
