package hd;

/**
 * javax.inject.Provider under a short name.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
