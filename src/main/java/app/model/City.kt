/*
 * Immutable value that pairs a string id with a title.
 */
package app.model

data class City(
        val id: String,
        val title: String,
)
