/*
 * Flips the sort direction: UP becomes DOWN, and any other value, DOWN included, becomes UP.
 */
package app.chart;

import icons.Direction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SortTypeToggler extends Lambda<Direction> implements Function1<Direction, Direction> {
    public static final SortTypeToggler INSTANCE = new SortTypeToggler();

    SortTypeToggler() {
        super(1);
    }

    @Override
    public final Direction invoke(Direction it) {
        return it == Direction.UP ? Direction.DOWN : Direction.UP;
    }
}
