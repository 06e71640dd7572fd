package account

/**
 * The web token that login and /api/auth/autotoken/get return.
 */
open class AuthToken(val token: String)
