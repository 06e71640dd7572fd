package u3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): YAxisRenderer under the shortened names app/chart2/ValuesRenderer.kt uses. Fields: c the
 * transformer, d the grid paint, e the label paint, h the axis, j the grid line path. Methods: k
 * draws the grid lines, d the labels, e the zero line, f gives the grid clip, h builds a grid line.
 */
public class l_2 extends YAxisRenderer {
    protected final v3.f_2 c;
    protected final Paint d;
    protected final Paint e;
    protected final m3.i_2 h;
    protected final Path j;

    public l_2(v3.i_2 viewPortHandler, m3.i_2 yAxis, v3.f_2 trans) {
        super((ViewPortHandler) viewPortHandler, (YAxis) yAxis, (Transformer) trans);
        c = trans;
        d = mGridPaint;
        e = mAxisLabelPaint;
        h = yAxis;
        j = mRenderGridLinesPath;
    }

    @Override
    public final void renderGridLines(Canvas canvas) {
        k(canvas);
    }

    public void k(Canvas canvas) {
        super.renderGridLines(canvas);
    }

    @Override
    protected final void drawYLabels(Canvas canvas, float fixedPosition, float[] positions, float offset) {
        d(canvas, fixedPosition, positions, offset);
    }

    public void d(Canvas canvas, float fixedPosition, float[] positions, float offset) {
        super.drawYLabels(canvas, fixedPosition, positions, offset);
    }

    public void e(Canvas canvas) {
        drawZeroLine(canvas);
    }

    public RectF f() {
        return getGridClippingRect();
    }

    public Path h(Path path, int i, float[] positions) {
        return linePath(path, i, positions);
    }
}
