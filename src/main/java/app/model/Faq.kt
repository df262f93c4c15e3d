/*
 * Immutable holder for one FAQ entry's answer, ask and name strings.
 */
package app.model

data class Faq(
    val answer: String,
    val ask: String,
    val name: String)
