package account

/**
 * Body of /api/auth/login: the account number and its password.
 */
data class LoginRequest(
        val login: Int,
        val password: String
)
