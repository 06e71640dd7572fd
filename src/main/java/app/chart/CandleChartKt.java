/*
 * Turns a list of Candle values into one h_2 object. toCandleDataSet only forwards to
 * buildCandleDataSet, which creates one i_2 per candle from its high, low, open and close, then
 * makes a fixed series of setter calls on the h_2 before returning it.
 */
package app.chart;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import jd.l_2;

import n3.h_2;
import n3.i_2;

import app.market2.Candle;

public final class CandleChartKt {
    public static final h_2 toCandleDataSet(final List list) {
        return buildCandleDataSet(list);
    }

    private static final h_2 buildCandleDataSet(final List<Candle> list) {
        final Iterable items = l_2.O(list);
        final ArrayList<i_2> entries = new ArrayList<i_2>(l_2.o(items, 10));
        int index = 0;
        for (final Object next : items) {
            final Candle candle = (Candle) next;
            // The first argument is a counter running from 0 over the items l_2.O returns, so the
            // third item gets 2. Each price is narrowed to float.
            entries.add(new i_2(index, (float)candle.getHigh(), (float)candle.getLow(), (float)candle.getOpen(), (float)candle.getClose()));
            ++index;
        }
        final h_2 dataSet = new h_2(entries, "");
        dataSet.d0(false);
        dataSet.f0(false);
        dataSet.e0(false);
        dataSet.u0(true);
        dataSet.v0(1.0f);
        dataSet.q0(Paint.Style.FILL);
        dataSet.s0(Paint.Style.FILL);
        return dataSet;
    }
}
