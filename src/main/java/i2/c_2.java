package i2;

import com.bumptech.glide.load.Key;

/**
 * Glide's Key under its shortened name.
 */
public interface c_2 extends Key {
}
