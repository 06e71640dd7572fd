package x6;

import analytics.breadcrumb.BreadcrumbRegistrar;
import analytics.breadcrumb.BreadcrumbSink;

/**
 * Stand-in for Crashlytics' BreadcrumbSource: takes the handler that breadcrumbs go to. It is the
 * BreadcrumbRegistrar the analytics bridge swaps in, so register hands a sink to a.
 */
public interface b_2 extends BreadcrumbRegistrar {
    void a(a_2 handler);

    @Override
    default void register(BreadcrumbSink sink) {
        a(sink);
    }
}
