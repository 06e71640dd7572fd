/*
 * The builder's fields are read late: layout, colour and duration when each row is created, angle
 * on every draw, and count whenever the adapter asks. So a setter called after show() only affects
 * rows made afterwards. Each row gets its own Shine foreground, and its animator runs only while
 * the row is attached.
 */
package app.skeleton;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Placeholder rows for a RecyclerView while its data loads. show() puts in an adapter of count
 * rows of the placeholder layout, each with a band of the given colour sweeping across it at the
 * given angle once every duration ms; hide() puts the real adapter back.
 */
public class Skeleton {
    private final RecyclerView recyclerView;
    /**
     * Null until adapter() is called, and then hide() leaves the RecyclerView with no adapter.
     */
    private RecyclerView.Adapter<?> actualAdapter;
    /**
     * Layout and colour have no defaults, so both must be set before show(), because each row
     * inflates layoutRes and resolves colorRes.
     */
    private int layoutRes;
    private int colorRes;
    /**
     * Defaults: 10 rows, one sweep every 1000 ms, and the band turned 20 degrees.
     */
    private int count = 10;
    private int duration = 1000;
    private int angle = 20;

    public Skeleton(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public Skeleton adapter(RecyclerView.Adapter<?> adapter) {
        actualAdapter = adapter;
        return this;
    }

    public Skeleton layout(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public Skeleton color(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public Skeleton count(int count) {
        this.count = count;
        return this;
    }

    public Skeleton duration(int duration) {
        this.duration = duration;
        return this;
    }

    public Skeleton angle(int angle) {
        this.angle = angle;
        return this;
    }

    public Skeleton show() {
        recyclerView.setAdapter(new Rows());
        return this;
    }

    public void hide() {
        recyclerView.setAdapter(actualAdapter);
    }

    private final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false)) {
            };
            holder.itemView.setForeground(new Shine(ContextCompat.getColor(parent.getContext(), colorRes)));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }

        /**
         * This start pairs with the cancel on detach, so rows off screen stop animating. The cast
         * holds because every row got a Shine in onCreateViewHolder.
         */
        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            ((Shine) holder.itemView.getForeground()).animator.start();
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            ((Shine) holder.itemView.getForeground()).animator.cancel();
        }
    }

    /** The sweeping band: a gradient from clear to the colour and back, moved across the row. */
    private final class Shine extends android.graphics.drawable.Drawable {
        /**
         * As the value goes from -1 to 1, the gradient's start moves from one row width left of
         * the row to its right edge.
         */
        final ValueAnimator animator = ValueAnimator.ofFloat(-1f, 1f);
        private final Paint paint = new Paint();
        private final int color;

        Shine(int color) {
            this.color = color;
            animator.setDuration(duration);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            // Each frame invalidates the drawable, so draw runs again with the new value.
            animator.addUpdateListener(a -> invalidateSelf());
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float width = b.width();
            // With left 0 and width 300, a value of -0.5 spans the gradient from -150 to 150, with
            // its full colour at 0.
            float x = b.left + width * (Float) animator.getAnimatedValue();
            paint.setShader(new LinearGradient(x, 0, x + width, 0,
                    new int[]{color & 0x00FFFFFF, color, color & 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.clipRect(b);
            canvas.rotate(angle, b.exactCenterX(), b.exactCenterY());
            // The rect is drawn one width beyond each side so it still reaches past the row after
            // the rotation.
            canvas.drawRect(b.left - width, b.top - width, b.right + width, b.bottom + width, paint);
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
