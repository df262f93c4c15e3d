/*
 * Holds one response's list of Faq entries as its only field.
 */
package app.model

data class FAQResponse(
    val faq: List<Faq>
)
