/*
 * Holds one comment's vote counts, date, author name, text and optional response as an immutable
 * value.
 */
package app.model

data class Comment(val accepptcount: Int,
                   val date: String,
                   val disaccepptcount: Int,
                   val id: Int,
                   val response: String?,
                   val text: String,
                   val vote: Int,
                   val name: String)
