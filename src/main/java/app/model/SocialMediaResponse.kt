/*
 * Bundles a list of SocialMedia entries with mutable phone, email and address strings.
 */
package app.model

data class SocialMediaResponse(
    val SM: List<SocialMedia>,
    var phone: String,
    var email: String,
    var address: String
)
