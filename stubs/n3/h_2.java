package n3;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;

import java.util.List;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): CandleDataSet under the shortened setter names app/chart/CandleChartKt.java calls: d0 draw
 * icons, e0 draw values, f0 highlighting, q0 falling-candle paint style, s0 rising-candle paint
 * style, u0 wick colour same as candle, v0 wick width.
 */
public class h_2 extends CandleDataSet {
    @SuppressWarnings("unchecked")
    public h_2(List<? extends CandleEntry> entries, String label) {
        super((List<CandleEntry>) entries, label);
    }

    public void d0(boolean enabled) {
        setDrawIcons(enabled);
    }

    public void e0(boolean enabled) {
        setDrawValues(enabled);
    }

    public void f0(boolean enabled) {
        setHighlightEnabled(enabled);
    }

    public void q0(Paint.Style style) {
        setDecreasingPaintStyle(style);
    }

    public void s0(Paint.Style style) {
        setIncreasingPaintStyle(style);
    }

    public void u0(boolean same) {
        setShadowColorSameAsCandle(same);
    }

    public void v0(float width) {
        setShadowWidth(width);
    }
}
