/*
 * Holds an account's numeric login, both passwords and an optional server.
 */
package bonus

data class AccountNet(
    val Login: Int,
    val Password: String,
    val InvestorPassword: String,
    val Server: String?
)
