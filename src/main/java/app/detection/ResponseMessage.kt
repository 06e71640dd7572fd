/*
 * Wraps a nullable error, so a message may carry no error.
 */
package app.detection

data class ResponseMessage(
    val error: ErrorMessage?,
)
