/*
 * Holds a single item count that can be reassigned in place.
 */
package app.model

data class CartItemCount(var count:Int)
