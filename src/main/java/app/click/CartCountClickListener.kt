/*
 * Reopens the large card's cart controls when its count badge is tapped.
 */
package app.click

import android.os.Handler
import android.view.View
import app.model.Product

/** Large card: a tap on the count badge opens the cart stepper (ProductAdapter.bindLargeCard). */
class CartCountClickListener(
    val owner: ProductAdapter,
    val product: Product,
    val holder: LargeProductViewHolder,
    val handler: Handler,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The position is read at tap time, so it stays correct after rows above it have been
        // inserted or removed.
        owner.bindLargeCard(product, holder.binding, holder.absoluteAdapterPosition, handler)
    }
}
