/*
 * Wraps the list of Comment values delivered as one comments collection.
 */
package app.model

data class CommentsResponse(
    val comments: List<Comment>
)
