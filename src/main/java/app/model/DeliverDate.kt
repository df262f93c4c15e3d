/*
 * Groups DeliverTime entries under a date; shortDate and isSelected can change later.
 */
package app.model

data class DeliverDate(
    val date: String,var    shortDate : String= "", val times: List<DeliverTime>,var isSelected: Boolean  = false
)
