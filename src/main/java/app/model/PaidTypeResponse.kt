/*
 * Holds a response code string and the onlyipgpay boolean flag.
 */
package app.model

data class PaidTypeResponse(
    val ResCode: String,
    val onlyipgpay: Boolean
)
