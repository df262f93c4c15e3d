/*
 * Holds one product's display data; price and discount are plain strings.
 */
package app.model

data class ShowCaseProduct (
    val bannerImg: String,
    val imgProduct: String,
    val price: String,
    val productId: String,
    val productName: String,
    val textDiscount: String
)
