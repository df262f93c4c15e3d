/*
 * Brand entry holding alias, image, link and title strings plus integer id and priority.
 */
package app.model

data class SmallSearchBrand(
        val alias: String,
        val id: Int,
        val image: String,
        val link: String,
        val priority: Int,
        val title: String
)
