/*
 * When the class is first loaded, it passes two request header names to f_2.e_2.b, each with the
 * same key object f_2.a.
 */
package app.net.headers;

import service.f_2;

public class ApiClientHeaders {


    static {
        f_2.d_2<String> clientKey = f_2.a;
        f_2.e_2.b("x-goog-api-client", clientKey);
        f_2.e_2.b("google-cloud-resource-prefix", clientKey);
    }

    public static void logClientVersion(String sdkNameAndVersion) {

    }
}
