/*
 * Payment reply with message, result code, link, sales id and a nullable mabalgh.
 */
package app.model

data class OnlinePaymentReponse(
        val Message: String,
        val ResCode: String,
        val link: String,
        val salesid: Int,
        val mabalgh: String?
)
