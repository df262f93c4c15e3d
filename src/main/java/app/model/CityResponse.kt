/*
 * Wraps a list of City values under one city property.
 */
package app.model

data class CityResponse(
    val city:List<City>
)
