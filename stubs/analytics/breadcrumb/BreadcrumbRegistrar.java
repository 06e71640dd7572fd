package analytics.breadcrumb;

/**
 * Stand-in for Crashlytics' breadcrumb source as the analytics bridge uses it: sinks are
 * registered to receive breadcrumbs.
 */
public interface BreadcrumbRegistrar {
    void register(BreadcrumbSink sink);
}
