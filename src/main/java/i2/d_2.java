package i2;

import com.bumptech.glide.load.Option;

/**
 * Glide's Option under its shortened name. Option is final, so this holds the Option it stands for.
 */
public final class d_2<T> {
    public final Option<T> option;

    public d_2(Option<T> option) {
        this.option = option;
    }
}
