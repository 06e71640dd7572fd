package service;

/**
 * A typed key identified by a name.
 *
 */
public final class Key<T> {
	/**
	 * Key does not override equals, so two keys made from the same name are distinct.
	 */
	private final String value;

	private Key( final String value ) {
		this.value = value;
	}

	/**
	 * Constructs a new Key.
	 *
	 * @param name A string used to refer to the Key.
	 * @param <T>  The class of object associated with this Key.
	 * @return The newly constructed Key.
	 */
	public static <T> Key<T> of( final String name ) {
		return new Key<T>( name );
	}

	@Override
	public String toString( ) {
		return value;
	}
}
