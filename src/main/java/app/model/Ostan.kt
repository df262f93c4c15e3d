/*
 * Data class pairing an integer id with a title string.
 */
package app.model

data class Ostan(
        val id: Int,
        val title: String
)
