/*
 * Retrofit interface for a GET to the relative path reverse, sending the coordinates as lat and
 * lon query parameters.
 */
package app.main;

import app.model.MapIrReverseResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReverseGeocodeApi {
    @GET("reverse")
    Single<MapIrReverseResponse> reverseGeocode(
            @Query("lat") double latitude,
            @Query("lon") double longitude
    );
}
