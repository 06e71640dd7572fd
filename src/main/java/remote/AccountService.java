package remote;

import bonus.AccountNet;

public interface AccountService {
    /**
     * Each value is sent under the name in its annotation. AccountApiClient passes them by
     * position in this order.
     */
    @af.e_2
    @af.o_2("openaccount/anonymous")
    bc.e_2<AccountNet> openAccount(@af.c_2("AffiliateCode") String affiliateCode,
                                @af.c_2("Country") String country,
                                @af.c_2("Email") String email,
                                @af.c_2("Name") String name,
                                @af.c_2("NotificationLanguage") String notificationLanguage,
                                @af.c_2("City") String city,
                                @af.c_2("Phone") String phone,
                                @af.c_2("Birthday") String birthday,
                                @af.c_2("Domain") String domain,
                                @af.c_2("Address") String address,
                                @af.c_2("State") String state,
                                @af.c_2("ZipCode") String zipCode,
                                @af.c_2("MethodComment") String methodComment,
                                @af.c_2("SendEmail") boolean sendEmail,
                                @af.c_2("SendSms") boolean sendSms,
                                @af.c_2("Ip") String ip,
                                @af.c_2("UniqueSourceId") int uniqueSourceId,
                                @af.c_2("IsForNdb") boolean isForNdb);
}
