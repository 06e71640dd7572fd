package account

/**
 * No-deposit-bonus status in UserInformationDto.NdbStatus. No code reads it, so no values are
 * named and Gson reads any status as null.
 */
enum class CacheService
