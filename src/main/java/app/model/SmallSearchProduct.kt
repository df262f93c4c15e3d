package app.model

/**
 * briderel is mutable and nullable, defaulting to false when omitted.
 */
data class SmallSearchProduct(
    val id: String,
    val image: String,
    val priority: Int,
    val title: String,
    var briderel: Boolean? = false,
)
