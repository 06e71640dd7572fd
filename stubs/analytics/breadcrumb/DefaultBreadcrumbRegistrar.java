package analytics.breadcrumb;

/**
 * Stand-in for Crashlytics' disabled breadcrumb source, used until analytics is available: it
 * produces no breadcrumbs, so a registered sink is not kept.
 */
public class DefaultBreadcrumbRegistrar implements BreadcrumbRegistrar {
    @Override
    public void register(BreadcrumbSink sink) {
    }
}
