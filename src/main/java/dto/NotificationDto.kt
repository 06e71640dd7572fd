package dto

/**
 * Both fields have no default, so both must be supplied.
 */
data class NotificationDto(
        val content: String,
        val params: ParamsDto,
)
