/*
 * Empty abstract base that gives resolver providers the shared i_2 supertype.
 */
package app.resolver;

import service.i_2;

public abstract class ResolverProviderBase extends i_2 {
}
