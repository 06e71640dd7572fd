/*
 * Holds one domain string in a static field, which is read and replaced through the single
 * instance.
 */
package app.market;

public final class DomainConfig {
    /**
     * Because the field is static, every caller shares it, and setDomain changes it for all later
     * readers of getDomain.
     */
    private static String domain = "broker.example";
    public static final DomainConfig instance = new DomainConfig();

    private DomainConfig() {
    }

    public final String getDomain() {
        return domain;
    }

    public final void setDomain(String str) {
        ud.k_2.e(str, "<set-?>");
        domain = str;
    }
}
