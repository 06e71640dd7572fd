/*
 * A direction with two values, UP or DOWN, declared in that order.
 */
package icons;

public enum Direction {
    UP,
    DOWN
}
