package remote;

import bonus.AccountNet;

public interface AccountService {
    /**
     * Booleans and the int are sent as their string forms, such as "true" or "42". A null String
     * argument leaves its field out of the body. AccountApiClient.openAccount relies on this
     * parameter order.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("openaccount/anonymous")
    bc.e_2<AccountNet> openAccount(@retrofit2.http.Field("AffiliateCode") String affiliateCode,
                                @retrofit2.http.Field("Country") String country,
                                @retrofit2.http.Field("Email") String email,
                                @retrofit2.http.Field("Name") String name,
                                @retrofit2.http.Field("NotificationLanguage") String notificationLanguage,
                                @retrofit2.http.Field("City") String city,
                                @retrofit2.http.Field("Phone") String phone,
                                @retrofit2.http.Field("Birthday") String birthday,
                                @retrofit2.http.Field("Domain") String domain,
                                @retrofit2.http.Field("Address") String address,
                                @retrofit2.http.Field("State") String state,
                                @retrofit2.http.Field("ZipCode") String zipCode,
                                @retrofit2.http.Field("MethodComment") String methodComment,
                                @retrofit2.http.Field("SendEmail") boolean sendEmail,
                                @retrofit2.http.Field("SendSms") boolean sendSms,
                                @retrofit2.http.Field("Ip") String ip,
                                @retrofit2.http.Field("UniqueSourceId") int uniqueSourceId,
                                @retrofit2.http.Field("IsForNdb") boolean isForNdb);
}
