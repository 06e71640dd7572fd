package analytics.breadcrumb;

/**
 * Stand-in for Crashlytics' breadcrumb handler under the name the analytics bridge uses (the same
 * type as x6.a_2).
 */
public interface BreadcrumbSink extends x6.a_2 {
}
