/*
 * Carries Message, ResCode and tmppass strings together with a numeric userid.
 */
package app.model

data class ForgetPasswordResponse(
    val Message: String,
    val ResCode: String,
    val tmppass: String,
    val userid: Int
)
