/*
 * Groups three immutable string fields: active, address and worktime.
 */
package app.model

data class ReceiveProductResponse(
    val active: String,
    val address: String,
    val worktime: String
)
