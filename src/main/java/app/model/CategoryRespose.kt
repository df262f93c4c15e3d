/*
 * Wraps a list of Category records under the single field catogorys.
 */
package app.model

data class CategoryRespose(
    val catogorys: List<Category>
)
