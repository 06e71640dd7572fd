package util;

import icons.CurrencyIconsKt;

/** Where the app's bundled content lies in the assets. */
public final class AssetPaths {
    private AssetPaths() {
    }

    // One folder per content language ("ru" or "en", as getLanguage gives), e.g. en/theory.json.
    public static String getAssetDirectory() {
        return CurrencyIconsKt.getLanguage();
    }
}
