/*
 * Sends an anonymous account-opening request built from an AccountRequest. The constructor builds
 * one AccountService through ApiClientFactory on a client that carries ErrorInterceptor, so a 400
 * reply surfaces as an exception carrying the server's Message. openAccount then maps the request
 * fields onto the service's positional form parameters.
 */
package remote;

import app.account.AccountRequest;

import bc.e_2;

import bonus.AccountNet;

import util.k_2;

/**
 * 开户API客户端
 */

public final class AccountApiClient {
    private final AccountService api;
    
    public AccountApiClient() {
        // Mask 1 makes newClientBuilder$default ignore the 0L and use 60-second timeouts.
        // ErrorInterceptor goes to the builder's a before b yields the client.
        api = ApiClientFactory.factory.createApi(
            AccountService.class,
            ApiClientFactory.Companion.newClientBuilder$default(ApiClientFactory.factory, 0L, 1, null)
                .a(new ErrorInterceptor())
                .b(),
            "https://accounts.example/api/",
            ze.a_2.f(new j8.f_2()));
    }
    public final e_2<AccountNet> openAccount(AccountRequest accountRequest) {
        k_2.e(accountRequest, "accountRequest");
        // Arguments are positional, so the Nth value fills the Nth @Field: getLang lands in
        // NotificationLanguage and getMethod in MethodComment. Birthday is always a single space
        // and SendSms is always true.
        return api.openAccount(
            accountRequest.getAffiliateCode(),
            accountRequest.getCountry(),
            accountRequest.getEmail(),
            accountRequest.getName(),
            accountRequest.getLang(),
            accountRequest.getCity(),
            accountRequest.getPhone(),
                " ",
            accountRequest.getDomain(),
            accountRequest.getAddress(),
            accountRequest.getState(),
            accountRequest.getZipCode(),
            accountRequest.getMethod(),
            accountRequest.getSendEmail(),
                true,
            accountRequest.getIp(),
            accountRequest.getUniqueSourceId(),
            accountRequest.isForNdb());
    }
}
