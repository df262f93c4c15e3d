/*
 * Tests the binding's runtime type and applies the same collapse to either binding class. run
 * reads neither kind nor adapter.
 */
package tasks

import android.view.View
import app.binding.CartControlsBinding
import app.binding.MapSheetBinding
import app.binding.ProductItemBinding
import app.click.ProductAdapter

/**
 * Collapses a product row's open cart stepper (queued 3 s after it opens): the stepper hides and
 * the count badge shows again. Kind 17 is a list row (ProductItemBinding); 16 and 18 are the
 * large and small cards (MapSheetBinding).
 */
class DelayedBindingTask(val binding: Any, val kind: Int, val adapter: ProductAdapter) : Runnable {
    override fun run() {
        // A binding of any other type makes run do nothing.
        if (binding is ProductItemBinding) {
            (binding.cartLayout as CartControlsBinding).controlsLayout.visibility = View.GONE
            binding.cartItemCountTv.visibility = View.VISIBLE
        } else if (binding is MapSheetBinding) {
            (binding.cartLayout as CartControlsBinding).controlsLayout.visibility = View.GONE
            binding.cartItemCountTv.visibility = View.VISIBLE
        }
    }
}
