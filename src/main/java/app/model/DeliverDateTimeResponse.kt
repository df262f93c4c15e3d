/*
 * Response holder carrying the times list of DateTimeSlots values.
 */
package app.model

data class DeliverDateTimeResponse(
    val times: List<DateTimeSlots>
)
