/*
 * Data class for a benefit where only des may be null.
 */
package app.model

data class Benefit(
        val des: String?,
        val img: String,
        val title: String
)
