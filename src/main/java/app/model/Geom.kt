package app.model

/**
 * Coordinates come as strings, not numbers.
 */
data class Geom(
    val coordinates: List<String>,
    val type: String
)
