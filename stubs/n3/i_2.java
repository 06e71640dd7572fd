package n3;

import com.github.mikephil.charting.data.CandleEntry;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): CandleEntry under its shortened name (x, high, low, open, close).
 */
public class i_2 extends CandleEntry {
    public i_2(float x, float high, float low, float open, float close) {
        super(x, high, low, open, close);
    }
}
