/*
 * Tick predicate used by getTickObservable. It returns true when the tick's symbol equals the
 * stored symbol, and Objects.equals makes a null symbol match only ticks whose symbol is also
 * null.
 */
package app.market;

import app.detection.TickModel;

import java.util.Objects;

import td.l_2;

import util.m_2;

final class SymbolFilter extends m_2<Boolean> implements l_2<TickModel, Boolean> {

    final String symbol;

    SymbolFilter(String symbol) {
        super(1);
        this.symbol = symbol;
    }

    @Override
    public final Boolean N(TickModel tick) {
        return Objects.equals(tick.getSymbol(), symbol);
    }
}
