/*
 * Converts a map of SignalDto values keyed by numeric strings into a list of SignalModel objects,
 * one per entry in the map's iteration order. toHistoryList only forwards to buildHistoryList.
 */
package app.chart;

import app.detection.SignalModel;

import app.market2.SignalDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class HistoryMapperKt {
    public static final List toHistoryList(final Map map) {
        return buildHistoryList(map);
    }

    private static final List<SignalModel> buildHistoryList(final Map<String, SignalDto> map) {
        final List<SignalModel> list = new ArrayList<SignalModel>(map.size());
        for (final Map.Entry<String, SignalDto> entry : map.entrySet()) {
            // Every key must be a decimal long, and every value must be non-null. A key such as
            // "abc" makes Long.parseLong throw NumberFormatException, which aborts the whole
            // mapping.
            final long id = Long.parseLong(entry.getKey());
            final long timestamp = entry.getValue().getTimestamp();
            final String comment = entry.getValue().getComment();
            final String pair = entry.getValue().getPair();
            final long cmdId = entry.getValue().getCmdId();
            final long tradingSystemId = entry.getValue().getTradingSystemId();
            final double sl = entry.getValue().getSl();
            final double tp = entry.getValue().getTp();
            final double price = entry.getValue().getPrice();
            final String period = entry.getValue().getPeriod();
            final long timestamp2 = entry.getValue().getTimestamp();
            // The DTO timestamp is read as seconds, so a value of 90 becomes a Date 90000
            // milliseconds after the epoch. The raw timestamp is also passed on unchanged.
            final Date date = new Date(timestamp2 * 1000L);
            final String pair2 = entry.getValue().getPair();
            // Arguments follow the SignalModel constructor's positions, and the pair and the
            // timestamp each fill two of them.
            list.add(new SignalModel(id, timestamp, cmdId, date, sl, tp, pair, price, period, comment, pair2, tradingSystemId));
        }
        return list;
    }
}
