/*
 * Holds one date string, a roze string and a list of time strings.
 */
package app.model

data class DateTimeSlots(
    val date: String,
    val roze: String,
    val time: List<String>
)
