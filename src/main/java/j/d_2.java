package j;

/**
 * androidx.appcompat.view.ContextThemeWrapper under a short name.
 */
public class d_2 extends androidx.appcompat.view.ContextThemeWrapper {
}
