package i2;

import com.bumptech.glide.load.Transformation;

/**
 * Glide's Transformation under its shortened name.
 */
public interface g_2<T> extends Transformation<T> {
}
