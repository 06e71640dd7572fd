package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the candle data sets a chart shows, with their lowest low and highest high.
 */
public class CandleData {
    private final List<CandleDataSet> mDataSets;

    public CandleData(CandleDataSet... dataSets) {
        // getDataSets() is fixed-size here, so adding a set throws, unlike MPAndroidChart, which
        // copies the sets into an ArrayList.
        mDataSets = Arrays.asList(dataSets);
    }

    public List<CandleDataSet> getDataSets() {
        return mDataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (CandleDataSet set : mDataSets) {
            count += set.getValues().size();
        }
        return count;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (CandleDataSet set : mDataSets) {
            for (CandleEntry e : set.getValues()) {
                min = Math.min(min, e.getLow());
            }
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (CandleDataSet set : mDataSets) {
            for (CandleEntry e : set.getValues()) {
                max = Math.max(max, e.getHigh());
            }
        }
        return max;
    }
}
