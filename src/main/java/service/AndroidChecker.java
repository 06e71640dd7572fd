package service;

/**
 * Class of checker for android environment.
 *
 */
public final class AndroidChecker {
	/**
	 * Checks whether current environment is Android.
	 */
	public static boolean isAndroid( final ClassLoader loader ) {
		// Android is recognised by android.app.Application being loadable through the given
		// loader.
		return ServiceProviders.hasApplicationClass( loader );
	}
}
