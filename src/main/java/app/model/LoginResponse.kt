/*
 * Carries a login result: a required Message plus optional code, link, user and token fields.
 */
package app.model

data class LoginResponse(
    val Message: String,
    val ResCode: String?,
    val link: String?,
    val userid: Int?,
    val username: String?,
    val name: String?,
    val step: String?,
    val refreshtoken: String?,
    val token: String?
)
