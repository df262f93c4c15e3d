/*
 * Pairs a type string with a list of coordinates, each kept as a string.
 */
package app.model

data class Geometry(
    val coordinates: List<String>,
    val type: String
)
