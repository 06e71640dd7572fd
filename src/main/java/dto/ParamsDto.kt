package dto

/**
 * The instrument field has no default and must always be given, even empty.
 */
data class ParamsDto(
        val instrument: List<String>,
)
