package x6;

/**
 * Stand-in for Crashlytics' BreadcrumbHandler: receives one breadcrumb line.
 */
public interface a_2 {
    void a(String breadcrumb);
}
