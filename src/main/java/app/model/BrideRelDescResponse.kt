/*
 * Holds two title-and-description text pairs, keyed by Ok and Not prefixes.
 */
package app.model

data class BrideRelDescResponse (
    val NotDESC: String,
    val NotTitle: String,
    val OkDesc: String,
    val OkTitle: String
)
