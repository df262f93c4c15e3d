/*
 * Holds a stock item's id, image, title, measuringunit and integer quantity.
 */
package app.model

data class StockItem(
    val id: Int,
    val image: String,
    val measuringunit: String,
    val quantity: Int,
    val title: String
)
