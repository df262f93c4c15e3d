package app.model

/**
 * Describes one line item of a sale; only productId may be null.
 */
data class SaleDetail(
    val id: String,
    val images: List<String>,
    val mablagh: String,
    val product: String,
    val productId: String?,
    val quantity: String,
)
