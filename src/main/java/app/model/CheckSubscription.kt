/*
 * Holds whether a subscription is active and how many days remain.
 */
package app.model

data class CheckSubscription(
    val activity: Boolean,
    val dayActivityRemaining: Int
)
