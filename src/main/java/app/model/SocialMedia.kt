/*
 * Immutable holder pairing an image string with a url string.
 */
package app.model

data class SocialMedia(
    val image: String,
    val url: String
)
