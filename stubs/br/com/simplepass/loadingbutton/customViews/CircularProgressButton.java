package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Stand-in for loading-button-android's CircularProgressButton (br.com.simplepass.loadingbutton,
 * not served here). Between startAnimation and revertAnimation the button shows its progress
 * state: its text is hidden, taps are ignored and a turning arc is drawn in its middle. q and p are
 * the names the app's code calls startAnimation and revertAnimation by.
 */
public class CircularProgressButton extends AppCompatButton {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean inProgress;
    private CharSequence idleText;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAnimation() {
        if (inProgress) {
            return;
        }
        inProgress = true;
        idleText = getText();
        setText("");
        setClickable(false);
        invalidate();
    }

    public void revertAnimation() {
        if (!inProgress) {
            return;
        }
        inProgress = false;
        setText(idleText);
        setClickable(true);
        invalidate();
    }

    public void p() {
        revertAnimation();
    }

    public void q() {
        startAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!inProgress) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(radius / 4f);
        arcPaint.setColor(getCurrentTextColor());
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float start = (SystemClock.uptimeMillis() % 1000) * 0.36f;
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, start, 270f, false, arcPaint);
        postInvalidateOnAnimation();
    }
}
