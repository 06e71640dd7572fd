package m3;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): YAxis (which extends this) under the shortened names app/chart2/ValuesRenderer.kt calls:
 * f enabled, B grid lines drawn, t grid line width, s grid dash effect, c0 zero line drawn. Its
 * fields G and H (maximum and minimum) come from AxisBase.
 */
public abstract class i_2 extends AxisBase {
    public abstract boolean isDrawZeroLineEnabled();

    public boolean f() {
        return isEnabled();
    }

    public boolean B() {
        return isDrawGridLinesEnabled();
    }

    public float t() {
        return getGridLineWidth();
    }

    public DashPathEffect s() {
        return getGridDashPathEffect();
    }

    public boolean c0() {
        return isDrawZeroLineEnabled();
    }
}
