/*
 * Shares, as plain text through the system chooser, the product the detail screen currently shows;
 * while postHolder is empty, share does nothing.
 */
package app.post

import android.content.Intent
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri

/** Shares the in-person detail's product (its title and its page on the shop's site) through the system's share sheet. */
class ShareHelper(private val activity: ProductDetailActivityHozuri) {
    fun share() {
        val product = activity.viewModel.postHolder.value ?: return
        val text = "${product.title}\nhttps://shop.example/product.jsp?id=${product.id}"
        // createChooser shows the picker even when the user has a default app for ACTION_SEND.
        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }
}
