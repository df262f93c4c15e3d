/*
 * Data class holding image, tilte and url strings, all non-null.
 */
package app.model

data class Mojavez(
    val image: String,
    val tilte: String,
    val url: String
)
