package service;

import platform.info.PlatformInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A constructor of service instances. An implementation, when available in the classpath,
 * will be auto-discovered to provide default instances of services.
 * <p>
 */
public abstract class ServiceProvider
{
	private static final class ProviderList implements Iterable<Class<?>>
	{
		@Override
		public Iterator<Class<?>> iterator( )
		{
			// A new list is built on each iteration, so every pass retries both lookups.
			final List<Class<?>> providers=new ArrayList<>( );
			try
			{
				// Each candidate is added only if its class resolves; an absent class is skipped
				// instead of failing.
				providers.add( Class.forName( PlatformInfo.class.getName( ) ) );
			}
			catch ( final ClassNotFoundException ignored )
			{
			}
			try
			{
				providers.add( Class.forName( "io.grpc.netty.NettyChannelProvider" ) );
			}
			catch ( final ClassNotFoundException ignored )
			{
			}
			return providers.iterator( );
		}
	}

	static final Iterable<Class<?>> PROVIDER_CLASSES=new ProviderList( );

	/**
	 * Whether this provider is available for use.
	 */
	protected abstract boolean isAvailable( );

	/**
	 * The priority of this provider; higher values are preferred.
	 */
	protected abstract int priority( );

	// Loads the available provider with the highest priority.
	static
	{
		// Runs once at class initialization: on Android the candidate classes are instantiated,
		// elsewhere ServiceLoader is used.
		ServiceProviders.loadFirst( ServiceProvider.class, PROVIDER_CLASSES, ServiceProvider.class.getClassLoader( ), new ServiceProviders.Prioritized<ServiceProvider>( ) {
				@Override
				public int priority( final ServiceProvider provider ) {
					return provider.priority( );
				}

				@Override
				public boolean isAvailable( final ServiceProvider provider ) {
					return provider.isAvailable( );
				}
			} );
	}
}
