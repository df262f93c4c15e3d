/*
 * Plain immutable triple: an integer id with name and value strings.
 */
package app.model

data class Custom(
    val id: Int,
    val name: String,
    val value: String
)
