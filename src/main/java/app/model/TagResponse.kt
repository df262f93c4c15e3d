/*
 * Wraps a list of Tag values in one immutable data class.
 */
package app.model

data class TagResponse(
    val tags: List<Tag>
)
