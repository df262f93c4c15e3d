/*
 * Fills the large product card from a Product and wires its taps. Three listeners share the
 * product, this holder and one main-thread Handler: the card with tag 0, the add button with tag
 * 1, and the count badge. The count decides whether the add button or the badge is shown.
 */
package app.click

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CartControlsBinding
import app.binding.MapSheetBinding
import app.main.ImageLoader
import app.model.Product
import common.applyClickEffect
import common.formatPrice
import online.brirenor.view.MyImageView

/**
 * The large product card (ProductAdapter view type 2, item_product_large): image, title, price and
 * the cart button or count badge; taps go through ProductItemListener and CartCountClickListener.
 */
class LargeProductViewHolder(val owner: ProductAdapter, val binding: MapSheetBinding) :
    RecyclerView.ViewHolder(binding.rootView) {
    /**
     * One main-looper Handler per holder, handed to every listener so their delayed work runs on
     * the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    companion object {
        const val DEFAULT_TYPE = 2
    }

    fun bind(product: Product) {
        // Only the first comma-separated entry of image is loaded, so "a.jpg,b.jpg" shows a.jpg; a
        // null image leaves the previous picture in place.
        product.image?.let { ImageLoader.load(binding.productImage as MyImageView, "https://shop.example/${it.split(",")[0]}") }
        (binding.productTitleTv as TextView).text = product.title
        // Non-digits are stripped before parsing, so "12,500 T" becomes 12500. A price with no
        // digits, or one too large for an Int, leaves the text null.
        binding.currentPriceTv.text = product.price?.filter { it.isDigit() }?.toIntOrNull()?.let { formatPrice(it) }
        val count = product.count ?: 0
        (binding.cartLayout as CartControlsBinding).controlsLayout.visibility = View.GONE
        binding.addToCartBtn.visibility = if (count > 0) View.GONE else View.VISIBLE
        binding.cartItemCountTv.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.cartItemCountTv.text = count.toString()
        binding.rootView.applyClickEffect()
        binding.rootView.setOnClickListener(ProductItemListener(owner, product, this, handler, binding, 0))
        binding.addToCartBtn.setOnClickListener(ProductItemListener(owner, product, this, handler, binding, 1))
        binding.cartItemCountTv.setOnClickListener(CartCountClickListener(owner, product, this, handler, 0))
    }
}
