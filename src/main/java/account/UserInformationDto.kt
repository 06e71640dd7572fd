/*
 * Holds account details as a data class whose PascalCase property names stand as they are; IsEu
 * defaults to false when omitted.
 */
package account

data class UserInformationDto(
        val Currency: String,
        val Enable: Boolean,
        val Group: String,
        val Is5Digit: Boolean,
        val IsDemo: Boolean,
        val Leverage: Int,
        val Name: String,
        val Type: String,
        val HasNdb: Boolean,
        val NdbStatus: CacheService,
        val ReadOnly: Boolean,
        val ServerName: String,
        val IsEu: Boolean = false
)
