package x2;

import com.bumptech.glide.manager.Lifecycle;

/**
 * Glide's Lifecycle under its shortened name.
 */
public interface l_2 extends Lifecycle {
}
