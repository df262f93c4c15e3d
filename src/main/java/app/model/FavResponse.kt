/*
 * Wraps a non-null list of Favorite entries in one response object.
 */
package app.model

data class FavResponse(
    val favorites: List<Favorite>
)
