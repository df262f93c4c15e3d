/*
 * Minimal data class wrapping a single non-null image string.
 */
package app.model

data class SliderItem(
        val image: String
)
