package k2;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Glide's GlideException as a3.e_2 listeners see it (GlideException is final): carries it as the
 * cause and prints it in its own way.
 */
public final class q_2 extends Exception {
    public q_2(GlideException cause) {
        super(cause.getMessage(), cause);
    }

    @Override
    public void printStackTrace() {
        getCause().printStackTrace();
    }
}
