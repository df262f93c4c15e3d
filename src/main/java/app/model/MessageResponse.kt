/*
 * Pairs a message text with a result code, both held as strings.
 */
package app.model

data class MessageResponse(
    val Message: String,
    val ResCode: String
)
