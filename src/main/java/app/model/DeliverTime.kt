/*
 * Pairs a time string with a mutable selection flag that starts false.
 */
package app.model

data class DeliverTime(
        val time: String,
        var isSelected: Boolean = false
)
