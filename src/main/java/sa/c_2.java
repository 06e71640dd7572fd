package sa;

/**
 * dagger.internal.Factory under a short name; also a hd.a_2, so factories can feed one another.
 */
public interface c_2<T> extends dagger.internal.Factory<T>, hd.a_2<T> {
}
