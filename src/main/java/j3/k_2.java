/*
 * Draws an ImageView's drawable through two matrices: a base that fits it into the padded view,
 * and a zoom layered on top. Touches feed a scale detector and a gesture detector, whose callbacks
 * change the zoom and then call apply. apply recentres or clamps the result before setting it on
 * the view. n0 rebuilds the base and clears the zoom.
 */
package j3;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Zoom for an ImageView (PhotoView's attacher under its shortened name): the image is fitted to
 * the view, can be pinched between 1x and 3x, dragged while zoomed, and double-tapped between 1x
 * and 2x. Z sets the listener told of single taps; n0 refits the image after its drawable changes.
 */
public final class k_2 implements View.OnTouchListener, View.OnLayoutChangeListener {
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final ImageView imageView;
    /**
     * drawMatrix is base followed by zoom, rebuilt from the other two by apply each time.
     */
    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private View.OnClickListener onClickListener;

    public k_2(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Scroll distances are the finger's movement reversed, so they are negated here;
                // apply then clamps the pan.
                zoomMatrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onClickListener != null) {
                    onClickListener.onClick(k_2.this.imageView);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The factor is chosen to land on an absolute scale: below 2x it goes to 2x,
                // otherwise to 1x; at 2.5x the factor 1/2.5 targets 1 and zoomBy resets.
                zoomBy((scale() < DOUBLE_TAP_SCALE ? DOUBLE_TAP_SCALE : 1f) / scale(), e.getX(), e.getY());
                return true;
            }
        });
        // If the view has no size yet, the base stays identity until onLayoutChange sees a size
        // arrive.
        n0();
    }

    public void Z(View.OnClickListener listener) {
        onClickListener = listener;
    }

    /** Fits the current drawable into the view (centred, whole image visible) and resets the zoom. */
    public void n0() {
        Drawable drawable = imageView.getDrawable();
        baseMatrix.reset();
        zoomMatrix.reset();
        if (drawable != null && width() > 0 && height() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, width(), height()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The scale detector runs first, and the gesture detector always runs too because it sits
        // on the left of the ||.
        boolean handled = scaleDetector.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event) || handled;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change in size refits, so moving the view without resizing keeps the zoom.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            n0();
        }
    }

    private int width() {
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    private int height() {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }

    /**
     * Zoom scaling is always uniform, so the x scale stands for both axes.
     */
    private float scale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the scale to 1x to 3x; at 1.5x, a factor of 3 targets 3x, so the matrix is scaled
        // by 3 / 1.5 = 2 about the focus.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale() * factor));
        zoomMatrix.postScale(target / scale(), target / scale(), focusX, focusY);
        // Clearing at 1x drops any leftover pan, so the image snaps back to its fitted place.
        if (target == 1f) {
            zoomMatrix.reset();
        }
        apply();
    }

    /** Shows base and zoom together, keeping the zoomed image from being dragged off the view. */
    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float width = width(), height = height();
            // If the image is narrower than the view, it is centred; if wider, it shifts only to
            // close a gap. With width 100 and rect 20..220, dx = -20.
            float dx = rect.width() <= width ? (width - rect.width()) / 2 - rect.left
                    : Math.min(0, -rect.left) + Math.max(0, width - rect.right);
            float dy = rect.height() <= height ? (height - rect.height()) / 2 - rect.top
                    : Math.min(0, -rect.top) + Math.max(0, height - rect.bottom);
            // The correction also goes into zoomMatrix, so the next gesture starts from the
            // clamped position.
            zoomMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        imageView.setImageMatrix(drawMatrix);
    }
}
