/*
 * Pairs a title with its descriptive text as two non-null strings.
 */
package app.model

data class HamyariDescResponse(
    val Desc: String,
    val Title: String
)
