/*
 * Finds provider objects for a type and orders them. loadAll picks the source: when
 * android.app.Application is visible to the loader, it builds each listed class through its public
 * no-argument constructor; otherwise it uses ServiceLoader. Unavailable ones are dropped, the rest
 * are sorted highest priority first, and loadFirst takes the head.
 */
package service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

/**
 * An internal class containing logic shared across the {@link ServiceProvider}s.
 *
 */

final class ServiceProviders {
	@SuppressWarnings( "unchecked" )
	static <T> T newInstance2( final Class<T> type, final Class<?> klass ) {
		try {
			// A class not assignable to type, one lacking a public no-argument constructor, or one
			// whose constructor throws ends in a ServiceConfigurationError naming the class.
			return (T) klass.asSubclass( type ).getConstructor( ).newInstance( );
		} catch ( final Throwable e ) {
			throw new ServiceConfigurationError( String.format( "Provider %s could not be instantiated %s", klass.getName( ), e ), e );
		}
	}

	static <T> Iterable<T> instantiateAll( final Class<T> type, final Iterable<Class<?>> klasses ) {
		final List<T> result=new ArrayList<>( );

		for ( final Class<?> klass : klasses ) {
			result.add( newInstance2( type, klass ) );
		}

		return result;
	}

	public static <T> Iterable<T> loadProviders( final Class<T> type, final ClassLoader cl ) {
		final Iterable<T> all=ServiceLoader.load( type, cl );
		// When the given loader finds nothing, falls back to ServiceLoader.load(type), which uses
		// the thread context class loader.
		return all.iterator( ).hasNext( ) ? all : ServiceLoader.load( type );
	}

	static boolean hasApplicationClass( final ClassLoader cl ) {
		try {
			// Passing false only looks the class up without initialising it.
			Class.forName( "android.app.Application", false, cl );
			return true;
		} catch ( final Exception e ) {
			return false;
		}
	}

	public interface Prioritized<T> {
		int priority( T object );

		boolean isAvailable( T object );
	}

	public static <T> T loadFirst( final Class<T> type, final Iterable<Class<?>> candidateClasses, final ClassLoader cl, final Prioritized<T> prioritized ) {
		final List<T> all=loadAll( type, candidateClasses, cl, prioritized );

		// Null when no candidate is available.
		return all.isEmpty( ) ? null : all.get( 0 );
	}

	public static <T> List<T> loadAll( final Class<T> type, final Iterable<Class<?>> candidateClasses, final ClassLoader cl, final Prioritized<T> prioritized ) {
		final Iterable<T> candidates;
		if ( hasApplicationClass( cl ) ) {
			candidates=instantiateAll( type, candidateClasses );
		} else {
			candidates=loadProviders( type, cl );
		}

		final List<T> list=new ArrayList<>( );
		for ( final T current : candidates ) {
			if ( !prioritized.isAvailable( current ) ) {
				continue;
			}
			list.add( current );
		}

		// The reversed comparator puts priorities 5, 9, 1 in the order 9, 5, 1; ties are reversed
		// too, so for equal priority a.Y precedes a.X.
		Collections.sort( list, Collections.reverseOrder( new Comparator<T>( ) {
			@Override
			public int compare( final T f1, final T f2 ) {
				final int pd=prioritized.priority( f1 ) - prioritized.priority( f2 );
				if ( pd != 0 ) {
					return pd;
				}
				// Break tie using the class name to keep a predictable order.
				return f1.getClass( ).getName( ).compareTo( f2.getClass( ).getName( ) );
			}
		} ) );

		return Collections.unmodifiableList( list );
	}
}
