/*
 * Cancel handler of the cart's delete dialog. It closes the dialog and, for a real row position,
 * clears the product's spinner flag and redraws that row.
 */
package listeners

import app.model.Product
import dev.shreyaspatil.MaterialDialog.AbstractDialog
import dev.shreyaspatil.MaterialDialog.interfaces.DialogInterface
import online.brirenor.ui.cart.CartFragment

/**
 * The cart's delete dialog, cancel button: closes the dialog; the row at position (-1 from the
 * remove button, which leaves no spinner) gets its count back in place of the spinner.
 */
class DeleteCancelListener(val position: Int, val fragment: CartFragment, val product: Product) : AbstractDialog.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (position >= 0) {
            product.progressBarChangeCount = false
            // notifyItemChanged asks the adapter to rebind that row so the cleared flag shows.
            fragment.cartAdapter.notifyItemChanged(position)
        }
    }
}
