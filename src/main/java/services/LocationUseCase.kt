/*
 * Hands the coordinates straight to the reverse-geocoding API and returns its Single unchanged.
 * The caller picks the threads and subscribes.
 */
package services

import app.main.ReverseGeocodeApi
import app.model.MapIrReverseResponse
import io.reactivex.rxjava3.core.Single

/** The address of a map point, from the reverse-geocoding service. */
class LocationUseCase(private val api: ReverseGeocodeApi) {
    fun execute(latitude: Double, longitude: Double): Single<MapIrReverseResponse> =
        api.reverseGeocode(latitude, longitude)
}
