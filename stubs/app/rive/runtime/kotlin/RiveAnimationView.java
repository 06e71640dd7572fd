package app.rive.runtime.kotlin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.rive.runtime.kotlin.core.Loop;

/**
 * Stand-in for the Rive Android runtime's RiveAnimationView (app.rive.runtime.kotlin: not served
 * in a readable form here, and its native player runs only on Android). It keeps the resource and
 * animation it is told to play and draws a plain placeholder instead: a frame with the resource's
 * name. e and k are the Kotlin default-argument forms of play and setRiveResource that the app
 * calls (bit i of mask set: argument i takes its default).
 */
public class RiveAnimationView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int resourceId;
    private String animationName;
    private Loop loop = Loop.AUTO;
    private boolean playing;

    public RiveAnimationView(Context context) {
        super(context);
    }

    public RiveAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Artboard, state machine, fit and alignment are not taken: the placeholder shows none of them. */
    public void setRiveResource(int resId, String artboardName, String animationName, String stateMachineName,
                                boolean autoplay, Loop loop) {
        this.resourceId = resId;
        this.animationName = animationName;
        this.loop = loop;
        this.playing = autoplay;
        invalidate();
    }

    /** Direction and state-machine choices are not taken: the placeholder does not animate. */
    public void play(String animationName, Loop loop) {
        this.animationName = animationName;
        this.loop = loop;
        this.playing = true;
        invalidate();
    }

    public static void e(RiveAnimationView view, String animationName, Loop loop, Object direction,
                         boolean isStateMachine, int mask, Object marker) {
        view.play(animationName, (mask & 2) != 0 ? Loop.AUTO : loop);
    }

    public static void k(RiveAnimationView view, int resId, String artboardName, String animationName,
                         String stateMachineName, boolean autoplay, Object fit, Object alignment, Loop loop,
                         int mask, Object marker) {
        view.setRiveResource(resId,
                (mask & 2) != 0 ? null : artboardName,
                (mask & 4) != 0 ? null : animationName,
                (mask & 8) != 0 ? null : stateMachineName,
                (mask & 16) != 0 || autoplay,
                (mask & 128) != 0 ? Loop.AUTO : loop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (resourceId == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        canvas.drawRect(density, density, getWidth() - density, getHeight() - density, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
        String text = getResources().getResourceEntryName(resourceId)
                + (animationName == null ? "" : " / " + animationName) + (playing ? " (" + loop + ")" : "");
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, paint);
    }
}
