package navigation;

/**
 * Cicerone's NavigatorHolder as the flow fragments hold it: the flow binds its navigator while it
 * is resumed.
 */
public interface NavigatorHolder extends w3.j_2 {
}
