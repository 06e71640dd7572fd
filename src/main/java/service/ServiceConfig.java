/*
 * Base for configs described by a policy name, a priority and an availability flag, all left to
 * subclasses; toString labels those three values.
 */
package service;

/**
 * Base for service policies, described by a policy name, a priority and availability.
 * <p>
 */
public abstract class ServiceConfig extends ServiceFactory
{
	public abstract String policy( );

	public abstract int priority( );

	public abstract boolean available( );

	@Override
	public final String toString( )
	{
		return h6.d_2.a( this )
		.b( "policy", policy( ) )
		.a( "priority", priority( ) )
		.c( "available", available( ) )
		.toString( );
	}

	@Override
	public final boolean equals( final Object o )
	{
		// Equality is identity only and, with the final hashCode, cannot be overridden, so two
		// configs reporting the same values stay distinct.
		return this == o;
	}

	@Override
	public final int hashCode( )
	{
		return super.hashCode( );
	}

	private static final class UnusedConfig
	{
		@Override
		public String toString( )
		{
			return "service config is unused";
		}
	}

	static
	{
		ServiceResult.of( new UnusedConfig( ) );
	}
}
