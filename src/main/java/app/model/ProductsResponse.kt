/*
 * Pairs a non-null product list with a subscription value that may be null.
 */
package app.model

data class ProductsResponse(
    val products: List<Product>,
    val subscription: Int?
)
