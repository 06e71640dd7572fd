/*
 * Loads the caller's region from an endpoint that needs a token. The constructor builds a
 * RegionService whose client adds a Bearer Authorization header and whose converter is set up with
 * adapters for Author and PostQuotes. getRegion then unwraps the Result and fails when it reports
 * no success.
 */
package remote;

import bc.i_2;

import he.a0_2;

import j8.g_2;

import mt5.Author;
import mt5.AuthorAdapter;
import mt5.PostQuotes;
import mt5.PostQuotesAdapter;
import mt5.Region;

import util.k_2;

/**
 * 加载当前地区
 */

public final class RegionApiClient {
    private final RegionService api;

    static {
        new Companion(null);
    }

    public RegionApiClient(String token) {
        k_2.e(token, "token");
        // authInterceptor captures this token once, so a different token needs a new
        // RegionApiClient.
        a0_2 client = ApiClientFactory.Companion.newClientBuilder$default(ApiClientFactory.factory, 0L, 1, null)
                .a(ApiClientFactory.factory.authInterceptor(token))
            .b();
        // The converter argument comes from a j8.g_2 on which c is called with Author and
        // AuthorAdapter, then with PostQuotes and PostQuotesAdapter, before b finishes it.
        api = ApiClientFactory.factory.createApi(
            RegionService.class,
            client,
            "https://geo.example/",
                ze.a_2.f(new g_2().c(Author.class, new AuthorAdapter()).c(PostQuotes.class, new PostQuotesAdapter()).b()));
    }

    public final i_2<Region> getRegion() {
        i_2 observable = api.getRegion("json").e((response) -> {
            // An unsuccessful Result becomes a RuntimeException listing the class name,
            // description, status and result, such as "invalid result mt5.Region: denied 403
            // null".
            if (!response.getSuccess()) {
                throw new RuntimeException("invalid result " +
                        Region.class.getCanonicalName() +
                        ": " +
                        response.getDescription() +
                        ' ' +
                        response.getStatus() +
                        ' ' +
                        response.getResult()
                );
            }
            // Only a successful Result reaches this cast, which hands back its payload as the
            // Region.
            return (Region) response.getResult();
        });
        k_2.d(observable, "api.getRegion(DEFAULT_FO\u2026   .map { getResult(it) }");
        return observable;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ud.g_2 marker) {
            this();
        }
    }
}
