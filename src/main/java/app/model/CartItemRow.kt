/*
 * Pairs a product id with a read-only Boolean isAdd flag.
 */
package app.model

data class CartItemRow(val productId:String,val isAdd : Boolean)
