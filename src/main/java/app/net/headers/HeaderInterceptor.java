/*
 * Keeps two provider objects given at construction, the heartbeat provider first and the
 * platform-info provider second. When the class is first loaded, it passes three header names to
 * f_2.e_2.b, each paired with the same key object f_2.a.
 */
package app.net.headers;

import app.diagnostics.i_2;

import l6.j_2;

import service.f_2;

public class HeaderInterceptor implements Interceptor {


    private final v7.b_2<t7.f_2> platformInfoProvider;
    private final v7.b_2<i_2> heartbeatProvider;

    public HeaderInterceptor(
            v7.b_2<i_2> heartbeatProvider,
            v7.b_2<t7.f_2> platformInfoProvider,
            j_2 googlPayService
    ) {
        this.heartbeatProvider = heartbeatProvider;
        this.platformInfoProvider = platformInfoProvider;
    }

    static {
        f_2.d_2<String> headerKey = f_2.a;
        f_2.e_2.b("x-firebase-client-log-type", headerKey);
        f_2.e_2.b("x-firebase-client", headerKey);
        f_2.e_2.b("x-firebase-gmpid", headerKey);

    }
}
