/*
 * Holds the parts of an address, any of which may be null.
 */
package app.model

data class MapAddress(
    val country: String?,
    val province: String?,
    val province2: String?,
    val city: String?,
    val address: String?,
    val postalCode: String?
)
