package util;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import bc.i_2;

import kotlin.Unit;

/** Loads country flag images from the assets, off the main thread, delivering on the main thread. */
public final class CountryFlagLoader {
    public static final CountryFlagLoader INSTANCE = new CountryFlagLoader();

    private CountryFlagLoader() {
    }

    // The flag of an ISO country code lies at flags/<code in lower case>.png, e.g. flags/de.png.
    public final i_2<Bitmap> load(AssetManager assets, String isoCode) {
        return loadFlag(assets, "flags/" + isoCode.toLowerCase(Locale.ROOT) + ".png");
    }

    // A missing or undecodable asset ends in an error instead of a bitmap.
    public final i_2<Bitmap> loadFlag(AssetManager assets, String path) {
        return i_2.<Bitmap>c(emitter -> {
            try (InputStream stream = assets.open(path)) {
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                if (bitmap != null) {
                    emitter.a(bitmap);
                } else {
                    emitter.c(new IOException("Cannot decode " + path));
                }
            } catch (IOException e) {
                emitter.c(e);
            }
            return Unit.INSTANCE;
        }).j(sc.a_2.a()).f(dc.a_2.a());
    }
}
