/*
 * Wraps a config object created through of, the only way to build one; the constructor passes the
 * config through h6.f_2.m with the label config. Equality and hashing cover both error and config,
 * and toString shows the config when present, otherwise the error.
 */
package service;

/**
 * Result holding either a config object or an error.
 * <p>
 */
public final class ServiceResult
{
	/**
	 * Creates a successful result.
	 *
	 * @param config The config object.
	 */
	public static ServiceResult of( final Object config )
	{
		return new ServiceResult( config );
	}

	@Override
	public boolean equals( final Object o )
	{
		if ( this == o )
		{
			return true;
		}
		// Instances of other classes never compare equal, even with matching fields.
		if ( o == null || getClass( ) != o.getClass( ) )
		{
			return false;
		}
		final ServiceResult that=(ServiceResult) o;
		return ( h6.e_2.a( error, that.error ) && h6.e_2.a( config, that.config ) );
	}

	@Override
	public int hashCode( )
	{
		return h6.e_2.b( error, config );
	}

	@Override
	public String toString( )
	{
		return ( config != null ? h6.d_2.a( this )
		                                          .b( "config", config )
		                                          .toString( ) : h6.d_2.a( this )
		                                                         .b( "error", error )
		                                                         .toString( ) );
	}

	private ServiceError error;
	private final Object config;

	private ServiceResult( final Object config )
	{
		this.config=h6.f_2.m( config, "config" );
	}
}
