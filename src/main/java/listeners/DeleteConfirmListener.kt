/*
 * Confirm handler of the cart's delete dialog: it dismisses the dialog first, then asks the cart
 * view model to remove the product from the basket.
 */
package listeners

import app.model.Product
import dev.shreyaspatil.MaterialDialog.AbstractDialog
import dev.shreyaspatil.MaterialDialog.interfaces.DialogInterface
import online.brirenor.ui.cart.CartFragment

/** The cart's delete dialog, delete button: closes the dialog and removes the product from the basket. */
class DeleteConfirmListener(val fragment: CartFragment, val kind: Int, val product: Product) : AbstractDialog.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.cartViewModel.removeProduct(product)
    }
}
