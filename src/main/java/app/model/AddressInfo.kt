package app.model

/** The parts of a device-geocoded address that the map screens keep. */
data class AddressInfo(
    val country: String?,
    val adminArea: String?,
    val subAdminArea: String?,
    val locality: String?,
    val thoroughfare: String?,
    val postalCode: String?
)
