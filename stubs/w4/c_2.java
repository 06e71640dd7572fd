package w4;

/**
 * Stand-in for the remote-config listener type that e8.d_2 implements; it declares nothing.
 */
public interface c_2 {
}
