/*
 * Keeps a search row's binding and adapter together with a Handler of its own; the item view is
 * the binding's root.
 */
package app.search

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItemBinding

/** One search result row; its handler runs the row's delayed hiding of the cart controls. */
class ProductViewHolder(@JvmField val binding: ProductItemBinding, @JvmField val adapter: SearchProductAdapter) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Bound to the main looper, so the row's delayed posts run on the UI thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
}
