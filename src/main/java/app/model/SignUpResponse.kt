/*
 * Sign-up reply: message and code required; id and tokens nullable.
 */
package app.model

data class SignUpResponse(
    val Message: String,
    val ResCode: String,
    val userid: String?,
    val refreshtoken: String?,
    val token: String?
)
