package dto

/**
 * Holds a single token string with no default value.
 */
data class TokenRequest(
        val token: String,
)
