package b3;

import com.bumptech.glide.request.target.Target;

/**
 * Glide's Target as a3.e_2 listeners see it: holds the target the request loads into.
 */
public final class h_2<R> {
    public final Target<R> target;

    public h_2(Target<R> target) {
        this.target = target;
    }
}
