/*
 * Binds a list of products into RecyclerView rows that show an image, title, price with an
 * optional discount, stock notices and cart quantity controls. onCreateViewHolder inflates a row
 * and wraps it in a ProductViewHolder that keeps a reference back to this adapter, and the
 * two-argument onBindViewHolder then sets every view from products[position]. Partial updates
 * arrive as payloads: a Product payload replaces the stored entry and refreshes only the cart
 * views, while a Boolean payload only re-shows the count label. bindCartControls slides the
 * quantity controls in and uses the row's Handler to switch back to the count label after three
 * seconds.
 */
package app.search

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItemBinding
import android.widget.TextView
import app.binding.CartControlsBinding
import app.main.ImageLoader
import app.model.Product
import app.post.PlaceholderClickListener
import common.applyClickEffect
import common.formatPrice
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import online.brirenor.R
import online.brirenor.ui.home.search.SearchActivity
import kotlin.math.roundToInt

/**
 * The products list is shared with the payload bind, which writes updated Product objects back
 * into it by position.
 */
class SearchProductAdapter(
    @JvmField val products: MutableList<Product>,
    @JvmField val imageLoader: ImageLoader,
    listener: SearchActivity,
) : RecyclerView.Adapter<ProductViewHolder>() {

    @JvmField val listener: SearchActivity = listener

    /**
     * Defaults to false. It is read only in the Product payload path, where a true value with
     * count 1 and no progress in flight replays the controls animation through bindCartControls.
     */
    @JvmField var animateCartChanges = false

    /**
     * The increase button counts as at its limit when count equals remaining truncated to Int, or
     * equals a positive maximunquantity; a null maximunquantity is read as 0 and so never sets a
     * limit. For example, remaining 4.0 with count 4 gives a gray tint, a visible maxCountTv and
     * no new decrease listener.
     */
    @SuppressLint("SetTextI18n")
    fun bindCartControls(
        product: Product,
        binding: ProductItemBinding,
        position: Int,
        handler: Handler,
    ) {
        // Clearing every pending callback on this row's Handler cancels a revert posted by an
        // earlier call, and also the auto-hide posted by the payload bind, so each call restarts
        // the three-second window instead of the controls vanishing early.
        handler.removeCallbacksAndMessages(null)

        with(binding.cartLayout as CartControlsBinding) {
            controlsLayout.visibility = View.VISIBLE
            binding.bestSellingTv.visibility = View.GONE
            // The slide-in runs for 1000 ms once while the count label stays hidden.
            YoYo.with(Techniques.SlideInRight)
                .duration(1000)
                .repeat(0)
                .playOn(controlsLayout)

            // After 3000 ms the count label is shown again and the controls are set to GONE.
            handler.postDelayed({
                binding.bestSellingTv.visibility = View.VISIBLE
                YoYo.with(Techniques.ZoomIn)
                    .duration(1000)
                    .repeat(0)
                    .playOn(controlsLayout)
                controlsLayout.visibility = View.GONE
            }, 3000)

            increaseBtn.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context,
                    if (product.remaining?.toInt() == product.count) R.color.darkGray
                    else if (product.count == (product.maximunquantity ?: 0) && (product.maximunquantity ?: 0) > 0) {
                        R.color.darkGray
                    } else {
                        R.color.green
                    }
                )
            )

            maxCountTv.visibility =
                if (product.remaining?.toInt() == product.count) View.VISIBLE
                else if (product.count == (product.maximunquantity ?: 0) && (product.maximunquantity ?: 0) > 0) {
                    View.VISIBLE
                } else View.GONE

            // A count of exactly 1 shows the delete icon on the decrease button; any other count
            // shows the minus icon.
            decreaseBtn.setImageResource(
                if (product.count == 1) {
                    R.drawable.ic_delete
                } else R.drawable.ic_baseline_remove_24
            )
            cartItemCountTv.text = product.count.toString()

            // Set click listeners
            increaseBtn.setOnClickListener(
                ProductAddClickListener(
                    this@SearchProductAdapter,
                    product, position, handler, binding, 0
                )
            )
            // This is the negation of the limit test above. With maximunquantity null or 0, the
            // second clause is always true, so only the remaining check decides.
            if (product.remaining?.toInt() != product.count
                && (product.count != (product.maximunquantity ?: 0) || (product.maximunquantity ?: 0) <= 0)
            ) {
                decreaseBtn.setOnClickListener(
                    ProductAddClickListener(
                        this@SearchProductAdapter, product, position,
                        handler, binding, 1
                    )
                )
            } else {
                // At a limit, the increase listener set just above is replaced with a
                // PlaceholderClickListener, and the decrease button keeps whatever listener it
                // already had.
                increaseBtn.setOnClickListener(PlaceholderClickListener(8))
            }
        }
    }

    /**
     * Payload updates replace entries in place and never change this size.
     */
    override fun getItemCount(): Int {
        return products.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): ProductViewHolder {
        val binding = ProductItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, R.layout.item_search_product
        )
        // The holder keeps this adapter; both bind methods read it back as holder.adapter.
        val holder = ProductViewHolder(binding, this)
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        val adapter = holder.adapter
        val binding = holder.binding
        val label = product.image
        // A null image or that one fixed path shows the bundled logo. Otherwise the field is split
        // on commas and only the first entry is appended to the fixed base address, so
        // "a.webp,b.webp" loads only a.webp.
        if (label != null) {
            when (label) {
                "DownloadCenter/t2.webp" -> {
                    binding.productImage.setImageResource(R.drawable.ic_logo_typo)
                }
                else -> {
                    val imagesUrl = label.split(",")
                    val s = "https://shop.example/" + imagesUrl[0]
                    ImageLoader.load(binding.productImage, s)
                }
            }
        } else {
            binding.productImage.setImageResource(R.drawable.ic_logo_typo)
        }
        binding.previousPriceTv.text = product.title


        // Prices are cleaned by keeping digits only before parsing, so "1,200" becomes 1200. With
        // discounts 10, majorDiscountTv shows 1200 struck through and the shown price is 1200 − 10
        // × 1200 / 100 = 1080. A null price leaves the text null.
        binding.cartItemCountTv.text = when {
            product.discounts != null && product.discounts > 0 -> {
                binding.majorDiscountTv.text =
                    product.price?.let { formatPrice(it.filter { c -> c.isDigit() }.toInt()) }
                binding.majorDiscountTv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                product.price?.let {
                    val total = it.filter { c -> c.isDigit() }.toInt().toDouble()
                    val afterDiscount =
                        total - (product.discounts * product.price?.filter { c -> c.isDigit() }?.toInt()!! / 100)
                    formatPrice(afterDiscount)
                }
            }

            else ->
                product.price?.let { formatPrice(it.filter { c -> c.isDigit() }.toInt()) }
        }
        val today = product.remaining == 0.0
        // Rows are recycled, so opacity and these visibilities are reset before the checks below
        // can dim the row or show the alert.
        binding.root.setAlpha(1.0f)
        binding.inventoryAlertTv.visibility = View.INVISIBLE
        binding.cartItemCountTv.visibility = View.VISIBLE
        // Exactly 0.0 remaining or a price string of "0" shows the alert and dims the row to 0.7;
        // a price of "1" shows the alert with the advice text but keeps full opacity.
        if (today || product.price == "0") {
            binding.inventoryAlertTv.visibility = View.VISIBLE
            binding.root.setAlpha(0.7f)
        } else if (product.price == "1") {
            binding.inventoryAlertTv.visibility = View.VISIBLE
            binding.inventoryAlertTv.text = binding.root.context.getString(R.string.advice)
        }



        // remaining is truncated before the range check, so 3.7 shows 3 and 5.9 still counts as 5.
        // Values of 0 or 6 and up hide the label; a null remaining leaves it as the previous bind
        // left it.
        if (product.remaining != null) {
            if (product.remaining.toInt() in 1..5) {
                binding.discountTv.visibility = View.VISIBLE
                binding.discountTv.text =
                    (binding.root.context.getString(R.string.just)+" "+product.remaining.toInt()+" "+binding.root.context.getString(R.string.number_remaining))
            } else {
                binding.discountTv.visibility = View.INVISIBLE
            }
        }

        // A null discounts value is treated as no discount.
        val value = product.discounts?.toDouble() ?: 0.0
        val cartLayoutAlt = binding.omdehTv
        val productTitle = binding.productTitleTv as TextView
        // Adding 0.49 before rounding makes any fraction from 0.01 upward round up: 12.3 becomes
        // 12.79 and shows "13%", while 12.0 becomes 12.49 and shows "12%".
        if (value > 0 && product.remaining != 0.0) {
            // The badge, title and cartLayoutAlt appear only when no alert is visible.
            if (binding.inventoryAlertTv.visibility != View.VISIBLE) {
                binding.currentPriceTv.visibility = View.VISIBLE
                productTitle.visibility = View.VISIBLE
                cartLayoutAlt.visibility = View.VISIBLE
            } else {
                productTitle.visibility = View.GONE
                cartLayoutAlt.visibility = View.GONE
            }
            binding.currentPriceTv.text = (value + 0.49).roundToInt().toString() + '%'
        }
        // A visible alert hides both prices, the badge, the title and cartLayoutAlt, whatever the
        // discount block set above.
        if (binding.inventoryAlertTv.visibility == View.VISIBLE) {
            binding.cartItemCountTv.visibility = View.INVISIBLE
            binding.majorDiscountTv.visibility = View.INVISIBLE
            binding.currentPriceTv.visibility = View.INVISIBLE
            productTitle.visibility = View.GONE
            cartLayoutAlt.visibility = View.GONE
        }


        // Show the previous price only when there is a discount
        if ((product.discounts ?: 0.0) == 0.0) {
            binding.majorDiscountTv.visibility = View.INVISIBLE
            binding.currentPriceTv.visibility =  View.GONE
        } else {
            binding.majorDiscountTv.visibility = if (binding.inventoryAlertTv.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }

        // adviceproduct forces the alert with the advice text and restores full opacity even if
        // the row was dimmed above. It runs after the price hiding, so the price views keep the
        // state set before it.
        if (product.adviceproduct == true) {
            binding.inventoryAlertTv.visibility = View.VISIBLE
            binding.inventoryAlertTv.text = binding.root.context.getString(R.string.advice)
            binding.discountTv.visibility = View.INVISIBLE
            binding.root.setAlpha(1.0f);
        }

        binding.root.applyClickEffect()
        binding.root.setOnClickListener(
            ProductActionClickListener(
                holder, product, adapter, binding
            )
        )

        val count = product.count
        val cartLayout = binding.cartLayout as CartControlsBinding
        val addToCartButton = binding.addToCartBtn
        val bestSellingTextView = binding.bestSellingTv

        // Counts of 1 and above behave the same, showing the count label instead of the add
        // button; 0 shows the add button. A null count also hides the controls.
        when {
            count != null -> {
                bestSellingTextView.text = product.count.toString()

                when {
                    count == 0 -> {
                        addToCartButton.visibility = View.VISIBLE
                        bestSellingTextView.visibility = View.GONE
                    }

                    count == 1 -> {
                        addToCartButton.visibility = View.GONE
                        bestSellingTextView.visibility = View.VISIBLE
                    }

                    else -> {
                        addToCartButton.visibility = View.GONE
                        bestSellingTextView.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                bestSellingTextView.visibility = View.GONE
                addToCartButton.visibility = View.VISIBLE
                cartLayout.controlsLayout.visibility = View.GONE
            }
        }

        // The add button and the count label get different listener classes; the trailing 1 and 0
        // are passed through as given.
        addToCartButton.setOnClickListener(
            ProductActionClickListener(
                adapter, product, holder, binding, 1
            )
        )
        bestSellingTextView.setOnClickListener(
            PriceFormatterListener(
                adapter, product, holder, 0
            )
        )

        // Any of these flags, or a remaining value that truncates to 0, hides every cart entry
        // view regardless of count. For example, remaining 0.4 hides them here although the row
        // was not dimmed above, since 0.4 is not 0.0.
        if (product.adviceproducttext == "sub" || product.briderel == true ||
            product.hamyari == true || product.master == true || product.adviceproduct == true ||
            product.remaining == 0.0 || product.remaining != null && product.remaining.toInt() == 0
        ) {
            cartLayout.controlsLayout.visibility = View.GONE
            addToCartButton.visibility = View.GONE
            bestSellingTextView.visibility = View.GONE
        }

        // inventoryTv shows only when majorshopping_price is set, is not "0", and no alert is
        // visible.
        binding.inventoryTv.visibility = when {
            product.majorshopping_price != null && product.majorshopping_price != "0" -> {
                when (binding.inventoryAlertTv.visibility) {
                    View.VISIBLE -> View.GONE
                    else -> View.VISIBLE
                }
            }

            else -> View.GONE
        }

        // This runs after the price text was computed, so a price of "9" always replaces it with
        // the string resource.
        if (product.price == "9") {
            binding.cartItemCountTv.text = binding.root.context.getString(R.string.hozuri)
        }
        // Both branches set the title and cartLayoutAlt visibility, so the visibility chosen for
        // them in the discount and alert steps above is always overwritten here.
        if (product.adviceproducttext == "sub") {
            productTitle.visibility = View.VISIBLE
            cartLayoutAlt.visibility = View.VISIBLE
            cartLayoutAlt.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.flat_yellow
                )
            )
            productTitle.text = "ویژه فروشگاه نمونه"
            productTitle.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.flat_yellow
                )
            )
        } else {
            productTitle.visibility = View.GONE
            cartLayoutAlt.visibility = View.GONE
        }

    }

    /**
     * Only the first payload is read; any later payloads in the same batch are ignored.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ProductViewHolder, position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list falls back to the full two-argument bind through the superclass.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val binding = holder.binding
        when (val payload = payloads[0]) {
            is Product -> {
                // Writing the payload back keeps products in step, so a later full bind of this
                // position shows the new state.
                products[position] = payload
                val adapter = holder.adapter

                binding.root.setOnClickListener(
                    ProductActionClickListener(
                        adapter, holder, payload, binding
                    )
                )

                val count = payload.count

                val addToCartBtn = binding.addToCartBtn
                val bestSellingTv = binding.bestSellingTv
                val cartLayout = binding.cartLayout as CartControlsBinding

                when {
                    count != null -> {
                        // The count label is shown only for a positive count while the controls
                        // are not visible, so it does not appear beside them.
                        bestSellingTv.visibility =
                            if (payload.count!! > 0 && cartLayout.controlsLayout.visibility != View.VISIBLE)
                                View.VISIBLE
                            else View.GONE
                        bestSellingTv.setOnClickListener(
                            PriceFormatterListener(
                                adapter, payload,
                                holder, 1
                            )
                        )
                        cartLayout.increaseBtn.setOnClickListener(
                            ProductActionClickListener(
                                adapter, payload, holder, binding,
                                3
                            )
                        )
                        cartLayout.decreaseBtn.setOnClickListener(
                            ProductActionClickListener(
                                adapter, payload, holder, binding,
                                4
                            )
                        )

                        holder.binding.bestSellingTv.text = payload.count.toString()

                        (holder.binding.cartLayout as CartControlsBinding).cartItemCountTv.text =
                            payload.count.toString()
                        // While progressBarChangeCount is true, a progress bar replaces the count
                        // text and no auto-hide is scheduled; otherwise the controls are hidden
                        // after 3000 ms. That posted callback is cancelled if bindCartControls
                        // later clears the same Handler.
                        with(holder.binding.cartLayout as CartControlsBinding) {
                            cartItemCountTv.visibility =
                                if (payload.progressBarChangeCount) View.GONE
                                else View.VISIBLE
                            progressBar.visibility =
                                if (payload.progressBarChangeCount) View.VISIBLE
                                else View.GONE
                        }
                        when (payload.progressBarChangeCount) {
                            true -> {
                                // Do nothing
                            }

                            false -> {
                                // Set a timer to hide controlsLayout after 3 seconds
                                holder.handler.postDelayed({
                                    binding.cartLayout.controlsLayout.visibility = View.GONE
                                }, 3000)
                            }
                        }

                        when {
                            // For a nonzero count the icon, tint and max label follow the same
                            // limit rule as bindCartControls; only the count 1 branch may call it,
                            // and it passes absoluteAdapterPosition rather than position.
                            count != 0 -> {
                                val maxCountTv = cartLayout.maxCountTv
                                val increaseBtn = cartLayout.increaseBtn
                                val decreaseBtn = cartLayout.decreaseBtn
                                when {
                                    count == 1 -> {
                                        addToCartBtn.visibility = View.GONE
                                        decreaseBtn.setImageResource(R.drawable.ic_delete)
                                        increaseBtn.setColorFilter(
                                            ContextCompat.getColor(
                                                binding.root.context,
                                                if (payload.remaining?.toInt() == payload.count)
                                                    R.color.darkGray
                                                else if (payload.count == (payload.maximunquantity ?: 0)
                                                    && (payload.maximunquantity ?: 0) > 0
                                                ) R.color.darkGray else R.color.green
                                            )
                                        )
                                        maxCountTv.visibility =
                                            if (payload.remaining?.toInt() == payload.count)
                                                View.VISIBLE
                                            else if (payload.count == (payload.maximunquantity ?: 0)
                                                && (payload.maximunquantity ?: 0) > 0
                                            ) View.VISIBLE else View.GONE

                                        if (adapter.animateCartChanges && !payload.progressBarChangeCount) {
                                            adapter.bindCartControls(
                                                product = payload, binding,
                                                holder.absoluteAdapterPosition, holder.handler
                                            )
                                        }
                                    }

                                    else -> {
                                        addToCartBtn.visibility = View.GONE
                                        decreaseBtn.setImageResource(
                                            R.drawable.ic_baseline_remove_24
                                        )
                                        increaseBtn.setColorFilter(
                                            ContextCompat.getColor(
                                                binding.root.context,
                                                if (payload.remaining?.toInt() == payload.count)
                                                    R.color.darkGray
                                                else if (payload.count == (payload.maximunquantity ?: 0)
                                                    && (payload.maximunquantity ?: 0) > 0
                                                ) R.color.darkGray else R.color.green
                                            )
                                        )
                                        maxCountTv.visibility =
                                            if (payload.remaining?.toInt() == payload.count)
                                                View.VISIBLE
                                            else if (payload.count == (payload.maximunquantity ?: 0)
                                                && (payload.maximunquantity ?: 0) > 0
                                            ) View.VISIBLE else View.GONE
                                    }
                                }
                            }

                            else -> {
                                // A count of 0 brings back the add button and hides both the count
                                // label and the controls.
                                addToCartBtn.visibility = View.VISIBLE
                                bestSellingTv.visibility = View.GONE
                                cartLayout.controlsLayout.visibility = View.GONE
                            }
                        }
                    }

                    else -> {
                        // A null count hides the label and shows the add button, while the
                        // controls are made visible.
                        bestSellingTv.visibility = View.GONE
                        addToCartBtn.visibility = View.VISIBLE
                        cartLayout.controlsLayout.visibility = View.VISIBLE
                    }
                }

                // This exclusion rule matches the full bind and runs last, so it overrides every
                // visibility set above.
                if (payload.adviceproducttext == "sub" || payload.briderel == true ||
                    payload.hamyari == true || payload.master == true || payload.adviceproduct == true ||
                    payload.remaining == 0.0 ||
                    payload.remaining != null
                    && payload.remaining.toInt() == 0
                ) {
                    cartLayout.controlsLayout.visibility = View.GONE
                    addToCartBtn.visibility = View.GONE
                    bestSellingTv.visibility = View.GONE
                }
            }

            is Boolean -> {
                // The Boolean value itself is not read; the count label is shown whenever the add
                // button is not visible.
                if (binding.addToCartBtn.visibility != View.VISIBLE) {
                    binding.bestSellingTv.visibility = View.VISIBLE
                }
            }
        }
    }

}
