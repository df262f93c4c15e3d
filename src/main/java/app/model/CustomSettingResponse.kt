/*
 * Wraps a list of Custom entries as one response body.
 */
package app.model

data class CustomSettingResponse (
    val customs: List<Custom>
)
