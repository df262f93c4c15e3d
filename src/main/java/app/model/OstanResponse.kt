/*
 * Wraps a list of Ostan values under the single ostan property.
 */
package app.model

data class OstanResponse(
    val ostan : List<Ostan>
)
