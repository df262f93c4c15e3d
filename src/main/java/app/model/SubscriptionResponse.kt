/*
 * Bundles several text fields with a FaqX list and two Benefit lists.
 */
package app.model

data class SubscriptionResponse(
    val benefits: List<Benefit>,
    val faq: List<FaqX>,
    val imageWidth: String,
    val message: String,
    val partnerShip: List<Benefit>,
    val title: String,
    val videoInto: String
)
