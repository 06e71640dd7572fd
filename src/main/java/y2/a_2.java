package y2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's AppGlideModule under its shortened names: a registers components, b applies options,
 * c says whether manifest modules are parsed. Glide calls the long names, which hand on to these.
 */
public abstract class a_2 extends AppGlideModule {

    public void a(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
    }

    public void b(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    public boolean c() {
        return super.isManifestParsingEnabled();
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        a(context, glide, registry);
    }

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        b(context, builder);
    }

    @Override
    public final boolean isManifestParsingEnabled() {
        return c();
    }
}
