/*
 * Immutable value object holding one account sign-up request: eighteen fields set once through a
 * constructor and read back through getters. The second constructor fills omitted arguments with
 * fixed defaults and then delegates to the first. The first constructor rejects null for every
 * String field before it assigns anything. equals, hashCode and toString all cover the same
 * eighteen fields in the same order, so two requests are equal only when every field matches.
 * getDomain is the one derived value, and it is computed from lang on each call.
 */
package app.account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRequest {
    private final String accountType;
    private final String address;
    private final String affiliateCode;
    private final String city;
    private final String country;
    private final String email;
    private final int leverage;
    private final boolean sendEmail;
    private final String name;
    private final String phone;
    private final String lang;
    private final int deposit;
    private final int uniqueSourceId;
    private final String ip;
    private final boolean isForNdb;
    private final String method;
    private final String state;
    private final String zipCode;

    static {
        new Companion(null);
    }

    /**
     * Each String parameter goes through checkNotNullParameter, which throws and names the null
     * parameter. All of these checks run before the first assignment, so a failed call never
     * leaves a half-set object. The three int and two boolean parameters are stored as given with
     * no range check, so zero or negative uniqueSourceId, leverage and deposit are accepted.
     */
    public AccountRequest(String email, String name, String ip, String affiliateCode, String method, int uniqueSourceId, String lang, String country, String city, String phone, String zipCode, String state, String address, String accountType, int leverage, int deposit, boolean isForNdb, boolean sendEmail) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ip, "ip");
        Intrinsics.checkNotNullParameter(affiliateCode, "affiliateCode");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(zipCode, "zipCode");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        this.email = email;
        this.name = name;
        this.ip = ip;
        this.affiliateCode = affiliateCode;
        this.method = method;
        this.uniqueSourceId = uniqueSourceId;
        this.lang = lang;
        this.country = country;
        this.city = city;
        this.phone = phone;
        this.zipCode = zipCode;
        this.state = state;
        this.address = address;
        this.accountType = accountType;
        this.leverage = leverage;
        this.deposit = deposit;
        this.isForNdb = isForNdb;
        this.sendEmail = sendEmail;
    }

    // Default-arguments constructor: each set bit in defaultsMask selects the default value for that parameter.
    public AccountRequest(String email, String name, String ip, String affiliateCode, String method, int uniqueSourceId, String lang, String country, String city, String phone, String zipCode, String state, String address, String accountType, int leverage, int deposit, boolean isForNdb, boolean sendEmail, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit n of the mask stands for parameter n counted from zero, so lang at position 6 is
        // 0x40 and sendEmail at position 17 is 0x20000. The first six parameters have no defaults,
        // so bits 0x1 to 0x20 are ignored. When a bit is set, the value passed in that slot is
        // thrown away, so a caller may pass null there and the null checks see the default
        // instead. Example: mask 0xC000 with leverage 0 and deposit 0 gives leverage 100 and
        // deposit 5000, and every other argument is kept.
        this(email, name, ip, affiliateCode, method, uniqueSourceId,
                (defaultsMask & 0x40) != 0 ? "En" : lang,
                (defaultsMask & 0x80) != 0 ? "" : country,
                (defaultsMask & 0x100) != 0 ? "unknown" : city,
                (defaultsMask & 0x200) != 0 ? "" : phone,
                (defaultsMask & 0x400) != 0 ? "" : zipCode,
                (defaultsMask & 0x800) != 0 ? "unknown" : state,
                (defaultsMask & 0x1000) != 0 ? "unknown" : address,
                (defaultsMask & 0x2000) != 0 ? "Standard" : accountType,
                (defaultsMask & 0x4000) != 0 ? 100 : leverage,
                (defaultsMask & 0x8000) != 0 ? 5000 : deposit,
                (defaultsMask & 0x10000) != 0 ? false : isForNdb,
                (defaultsMask & 0x20000) != 0 ? true : sendEmail);
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAffiliateCode() {
        return this.affiliateCode;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getDomain() {
        // Compares lang exactly and case-sensitively with "in". Any other value, including the
        // default "En", gives "com".
        return Intrinsics.areEqual(this.lang, "in") ? "regional.example" : "com";
    }

    /**
     * Checks the eighteen fields in constructor order and returns false at the first mismatch.
     * Strings are compared through Intrinsics.areEqual, and ints and booleans with ==. A field
     * added here must also be added to hashCode, or equal requests could hash differently.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountRequest)) {
            return false;
        } else {
            AccountRequest request = (AccountRequest)other;
            if (!Intrinsics.areEqual(this.email, request.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, request.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ip, request.ip)) {
                return false;
            } else if (!Intrinsics.areEqual(this.affiliateCode, request.affiliateCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.method, request.method)) {
                return false;
            } else if (this.uniqueSourceId != request.uniqueSourceId) {
                return false;
            } else if (!Intrinsics.areEqual(this.lang, request.lang)) {
                return false;
            } else if (!Intrinsics.areEqual(this.country, request.country)) {
                return false;
            } else if (!Intrinsics.areEqual(this.city, request.city)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phone, request.phone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.zipCode, request.zipCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.state, request.state)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, request.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountType, request.accountType)) {
                return false;
            } else if (this.leverage != request.leverage) {
                return false;
            } else if (this.deposit != request.deposit) {
                return false;
            } else if (this.isForNdb != request.isForNdb) {
                return false;
            } else {
                return this.sendEmail == request.sendEmail;
            }
        }
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getIp() {
        return this.ip;
    }

    public final String getLang() {
        return this.lang;
    }

    public int hashCode() {
        // Folds the same eighteen fields, in the same order as equals, into a 31-multiplier
        // polynomial: String hash codes and raw int values are added at each step. Int overflow
        // simply wraps, which does no harm to a hash. The chain ends with a multiply by 31 so that
        // the two booleans below continue the same polynomial.
        int result = (((((((((((((((this.email.hashCode() * 31 + this.name.hashCode()) * 31 + this.ip.hashCode()) * 31
                + this.affiliateCode.hashCode()) * 31 + this.method.hashCode()) * 31 + this.uniqueSourceId) * 31
                + this.lang.hashCode()) * 31 + this.country.hashCode()) * 31 + this.city.hashCode()) * 31
                + this.phone.hashCode()) * 31 + this.zipCode.hashCode()) * 31 + this.state.hashCode()) * 31
                + this.address.hashCode()) * 31 + this.accountType.hashCode()) * 31 + this.leverage) * 31
                + this.deposit) * 31;
        // Each boolean adds 1 for true and 0 for false. So two requests that differ only in
        // sendEmail hash exactly 1 apart, and two that differ only in isForNdb hash 31 apart.
        result = (result + (this.isForNdb ? 1 : 0)) * 31;
        return result + (this.sendEmail ? 1 : 0);
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final boolean getSendEmail() {
        return this.sendEmail;
    }

    public final String getState() {
        return this.state;
    }

    public final int getUniqueSourceId() {
        return this.uniqueSourceId;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public final boolean isForNdb() {
        return this.isForNdb;
    }

    public String toString() {
        // Lists all eighteen fields as name=value pairs in constructor order.
        return "AccountRequest(email=" + this.email + ", name=" + this.name + ", ip=" + this.ip + ", affiliateCode=" + this.affiliateCode + ", method=" + this.method + ", uniqueSourceId=" + this.uniqueSourceId + ", lang=" + this.lang + ", country=" + this.country + ", city=" + this.city + ", phone=" + this.phone + ", zipCode=" + this.zipCode + ", state=" + this.state + ", address=" + this.address + ", accountType=" + this.accountType + ", leverage=" + this.leverage + ", deposit=" + this.deposit + ", isForNdb=" + this.isForNdb + ", sendEmail=" + this.sendEmail + ")";
    }

    /**
     * Holds no members. The marker-taking constructor only forwards to the private one, and the
     * static block above creates one instance when the class loads.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
