/*
 * Immutable data class pairing a banner image string with a url string.
 */
package app.model

data class BannerProfileItem(
        val bannerImg: String,
        val url: String
)
