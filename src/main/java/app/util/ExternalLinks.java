package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens links outside this app: in the browser, or in the app of a given package. */
public final class ExternalLinks {
    private ExternalLinks() {
    }

    // ACTION_VIEW lets the system pick the browser (or any app that handles the link).
    public static void open(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openExternal(Context context, String url) {
        open(context, url);
    }

    // Opens the link in the app with packageName; when that app is not installed, as open does.
    public static void openInApp(Context context, String packageName, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            open(context, url);
        }
    }
}
