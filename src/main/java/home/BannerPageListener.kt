/*
 * Page builder for a banner carousel. For each position it inflates a product card, loads the
 * product's first image, fills in title and price, and posts a tap to the home adapter.
 */
package home

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.adapter.HomeAdapter
import app.main.ImageLoader
import app.model.Product
import com.zhengsr.viewpagerlib.view.BannerPagerAdapter
import online.brirenor.R
import online.brirenor.view.MyImageView
import util.formatPrice

/**
 * Builds the pages of the home tab's special-products carousel (row 2): a card a product, with its
 * first image, title and price. A tap opens the product through the home rows' adapter, handed on
 * through handler.
 */
class BannerPageListener(
    val a: MutableList<Any?>,
    val homeAdapter: HomeAdapter,
    val handler: Handler
) : BannerPagerAdapter.PageListener {

    override fun getItemView(container: ViewGroup, position: Int): View {
        val product = a[position] as Product
        val page = LayoutInflater.from(container.context).inflate(R.layout.item_special_product_page, container, false)
        product.image?.let {
            // image holds comma-separated paths; only the text before the first comma is appended
            // to the host, and a null image leaves the view unloaded.
            ImageLoader.load(page.findViewById<MyImageView>(R.id.special_image_iv), "https://shop.example/" + it.split(",")[0])
        }
        page.findViewById<TextView>(R.id.special_title_tv).text = product.title
        page.findViewById<TextView>(R.id.special_price_tv).text =
            product.price?.filter { it.isDigit() }?.toIntOrNull()?.let { formatPrice(it) }
        page.setOnClickListener {
            // The call is posted to handler, so it runs after the click returns, on the handler's
            // thread.
            handler.post { homeAdapter.onAddToCart(product, position) }
        }
        return page
    }
}
