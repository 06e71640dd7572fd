package service;

/**
 * A collection of well-known {@link Key} definitions.
 *
 */
public abstract class ParamsKeys {
	/**
	 * Keys compare by identity, so callers must use this field rather than a new Key.of with the
	 * same name.
	 */
	@Deprecated
	public static final Key<Integer> DEFAULT_PORT = Key.of( "params-default-port" );

	static {
		Key.of( "params-proxy-detector" );
		Key.of( "params-sync-context" );
		Key.of( "params-parser" );
	}
}
