/*
 * Describes a tag with six non-null strings, including images and background color.
 */
package app.model

data class Tag(
    val id: String,
    val link: String,
    val title: String,
    val sideimage: String,
    val bgimage: String,
    val backgroundcolor:String
)
