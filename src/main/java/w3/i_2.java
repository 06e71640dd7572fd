package w3;

/**
 * Cicerone's Navigator under a short name.
 */
public interface i_2 extends com.github.terrakok.cicerone.Navigator {
}
