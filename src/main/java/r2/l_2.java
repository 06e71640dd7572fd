package r2;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Glide's DownsampleStrategy under its shortened name.
 */
public abstract class l_2 extends DownsampleStrategy {
}
