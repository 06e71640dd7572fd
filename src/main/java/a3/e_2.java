package a3;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import b3.h_2;
import k2.q_2;

/**
 * Glide's RequestListener under its shortened name: b is told of a failed load, a of a ready
 * resource. Glide's own callbacks hand on to them with the exception, target and data source in
 * their shortened types.
 */
public interface e_2<R> extends RequestListener<R> {

    boolean b(q_2 e, Object model, h_2<R> target, boolean isFirstResource);

    boolean a(R resource, Object model, h_2<R> target, com.bumptech.glide.load.a_2 dataSource,
              boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        return b(e == null ? null : new q_2(e), model, new h_2<>(target), isFirstResource);
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
                                    boolean isFirstResource) {
        return a(resource, model, new h_2<>(target),
                com.bumptech.glide.load.a_2.valueOf(dataSource.name()), isFirstResource);
    }
}
