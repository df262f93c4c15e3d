/*
 * Immutable search category entry; every field, including id, is a String.
 */
package app.model

data class SmallSearchCat (
    val id : String,
    val image : String,
    val link : String,
    val producttitle : String,
    val title : String
)
