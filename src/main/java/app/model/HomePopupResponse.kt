/*
 * Immutable holder of four string fields, with height also kept as a string.
 */
package app.model

data class HomePopupResponse(
        val height: String,
        val image: String,
        val link: String,
        val title: String
)
