/*
 * Holds one question and its answer as two non-null strings.
 */
package app.model

data class FaqX(
    val answer: String,
    val question: String
)
