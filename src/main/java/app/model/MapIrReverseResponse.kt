/*
 * Holds a reverse-geocoding result: full, compact and postal addresses, administrative levels down
 * to village and neighbourhood, plaque, postal code and a Geometry.
 */
package app.model

data class MapIrReverseResponse(
    val address: String,
    val address_compact: String,
    val city: String,
    val country: String,
    val county: String,
    val district: String,
    val geom: Geometry,
    val last: String,
    val name: String,
    val neighbourhood: String,
    val penult: String,
    val plaque: String,
    val poi: String,
    val postal_address: String,
    val postal_code: String,
    val primary: String,
    val province: String,
    val region: String,
    val rural_district: String,
    val village: String
)
