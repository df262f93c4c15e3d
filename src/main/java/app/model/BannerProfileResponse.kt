/*
 * Wraps the showCaseProductMenu list of BannerProfileItem entries in one response object.
 */
package app.model

data class BannerProfileResponse(
        val showCaseProductMenu: List<BannerProfileItem>
)
