/*
 * Resolver provider whose only addition is a static block that reads the enable_grpclb system
 * property, with false as the default.
 */
package app.resolver;

public final class DnsNameResolverProvider extends ResolverProviderBase {

    static {
        String property = System.getProperty("io.grpc.internal.DnsNameResolverProvider.enable_grpclb", "false");
        Boolean.parseBoolean(property);
    }

}
