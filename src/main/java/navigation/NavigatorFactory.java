package navigation;

/**
 * A flow's own navigator (a Cicerone Navigator), made by the flow for the time it is resumed.
 */
public interface NavigatorFactory extends w3.i_2 {
}
