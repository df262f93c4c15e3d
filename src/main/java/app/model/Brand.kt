/*
 * Immutable value holding one brand's alias, link, numeric id, image and title.
 */
package app.model

data class Brand(
    val alias: String,
    val branch_link: String,
    val id: Int,
    val image: String,
    val title: String
)
