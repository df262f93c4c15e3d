/*
 * Forwards a search row's product, binding, position and handler to
 * SearchProductAdapter.bindCartControls.
 */
package app.search

import android.view.View
import app.model.Product

/**
 * A result row's count badge: a tap opens the row's cart controls (mode 0 from a full bind, 1 from
 * a count update).
 */
class PriceFormatterListener(
    val adapter: SearchProductAdapter, val product: Product, val holder: ProductViewHolder, val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The position is read at click time, so a row that moved since its bind passes its
        // current place.
        adapter.bindCartControls(product, holder.binding, holder.absoluteAdapterPosition, holder.handler)
    }
}
