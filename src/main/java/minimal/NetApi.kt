// minimal: full version on branch net (app/main/ApiService.java, ReverseGeocodeApi.java with their
// Retrofit annotations). Only the methods the signup screen calls. Drop when net comes in.
package app.main

import app.model.CityResponse
import app.model.MapIrReverseResponse
import app.model.OstanResponse
import io.reactivex.rxjava3.core.Single

interface ApiService {
    fun getOstan(): Single<OstanResponse>
    fun getCityByOstan(ostanid: Int): Single<CityResponse>
}

interface ReverseGeocodeApi {
    fun reverseGeocode(latitude: Double, longitude: Double): Single<MapIrReverseResponse>
}
