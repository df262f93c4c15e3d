/*
 * Binds a mutable list of Product records to RecyclerView rows in one of three product layouts,
 * with an optional banner as the first row when hasHeader is set. A full bind fills the image,
 * title, prices, stock alert, inventory label and cart buttons through a fixed chain of checks.
 * Later checks override earlier ones, so their order decides what a row shows. A bind with a
 * Product payload writes the new item into products and redraws only the cart controls and
 * listeners, while a Boolean payload only re-shows the count badge. In that payload path, when
 * inCartMode is set and the count reaches 1, bindSmallCard, bindListCard or bindLargeCard expands
 * the plus/minus controls and queues a delayed task on a Handler.
 */
package app.click

import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.internal.measurement.k3_2

import app.model.Product
import app.binding.CartControlsBinding
import app.binding.MapSheetBinding
import app.binding.ProductItemBinding

import androidx.viewbinding.ViewBindings as ViewLookup
import common.applyClickEffect
import common.formatPrice
import androidx.core.content.ContextCompat as ResourceColors
import app.main.ImageLoader
import runnables.IndexedRunnable
import tasks.DelayedBindingTask

import online.brirenor.R
import online.brirenor.view.MyImageView

/**
 * Rows are read from products by index, and the payload path overwrites entries in place, so the
 * list object passed in is the one that changes. hasHeader shifts every product row down by one
 * adapter position. imageInProductRowUrl is read only when binding the banner row. showPosition is
 * read only in the ProductDetailHolder branch, through the adapter held by that holder.
 * defaultViewType picks which holder onCreateViewHolder builds for product rows; 0, 1 and 2 are
 * handled, and any other value makes onCreateViewHolder throw.
 */
class ProductAdapter(
    val products: MutableList<Product>,
    val imageLoadingService: ImageLoader,
    @JvmField val listener: ProductCountListener,
    @JvmField
    var defaultViewType: Int = 0,
    val hasHeader: Boolean = false,
    val imageInProductRowUrl: String = "",
    val showPosition: Boolean = false,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, a payload update that leaves a product's count at exactly 1 calls the matching
     * bind*Card method, which re-opens the plus/minus controls. When false, that call is skipped
     * and the controls keep their current visibility. The flag is read on each such update, so
     * switching it affects the next update without a rebind.
     */
    @JvmField var inCartMode = false
    /**
     * One extra row is reported for the banner when hasHeader is set: 4 products give 5 rows, and
     * an empty list still gives 1 row, the banner alone.
     */
    override fun getItemCount() = if (!hasHeader) products.size else products.size + 1

    /**
     * Example with hasHeader set and defaultViewType 1: position 0 yields 3 and positions 1 onward
     * yield 1. Without a header, every position yields defaultViewType, so one adapter shows a
     * single product layout at a time.
     */
    override fun getItemViewType(position: Int): Int {
        // With a header, the first row is the image banner
        if (hasHeader) {
            return if (position == 0) {
                3
            } else {
                defaultViewType
            }
        }
        return defaultViewType
    }


    /**
     * Opens the cart controls of a small card, reached through the binding's cartLayout, for an
     * item already in the cart. It shows the plus/minus block with a slide-in and hides the count
     * badge. It then sets the plus and minus buttons from the product's stock and limit and
     * attaches ProductCartClickListener instances to both. It is called from the payload bind only
     * when inCartMode is set, the count is 1 and no count change is pending. bindListCard and
     * bindLargeCard follow the same steps on other bindings.
     */
    fun bindSmallCard(
        product: Product,
        binding: MapSheetBinding,
        position: Int,
        handler: Handler
    ) {
        // Drops every callback still queued on this handler, including a DelayedBindingTask from
        // an earlier call. A repeated call within three seconds therefore restarts the wait below
        // instead of leaving an older task to fire first.
        handler.removeCallbacksAndMessages(null)
        // The small card keeps its controls in cartLayout, while bindLargeCard reads cartLayoutAlt
        // from the same binding type.
        val controls = binding.cartLayout as CartControlsBinding
        controls.controlsLayout.visibility = View.VISIBLE
        // The badge and the opened controls both show the count, so the badge is hidden for as
        // long as the controls are visible.
        binding.cartItemCountTv.visibility = View.GONE
        // A single slide from the right lasting 1000 ms; repeat(0) plays it once.
        YoYo.with(Techniques.SlideInRight)
            .duration(1000)
            .repeat(0)
            .playOn(controls.controlsLayout)

        // After 3000 ms the DelayedBindingTask runs with this binding, the number 18 and this
        // adapter; the other two bind methods pass 17 and 16.
        handler.postDelayed(DelayedBindingTask(binding, 18, this), 3000)
        val plus = controls.plusBtn
        // The plus icon is tinted dark gray when the limit is reached and green otherwise. The
        // limit is reached when the count equals remaining truncated to an Int, or when
        // maximunquantity is positive and equals the count. A null or zero maximunquantity sets no
        // limit. Example: remaining 5.0 with count 5 gives gray. Remaining 10.0 with
        // maximunquantity 3 gives green at count 2 and gray at count 3.
        plus.setColorFilter(
            if (product.remaining?.toInt() != product.count) {
                if (product.count == (product.maximunquantity ?: 0) && (product.maximunquantity ?: 0) > 0) {
                    ResourceColors.getColor(binding.rootView.context, R.color.darkGray)
                } else {
                    ResourceColors.getColor(binding.rootView.context, R.color.green)
                }
            } else {
                ResourceColors.getColor(binding.rootView.context, R.color.darkGray)
            }
        )

        // Uses the same test as the tint, so plusContainer is visible exactly when the plus icon
        // is gray and gone when it is green.
        controls.plusContainer.visibility = if (product.remaining?.toInt() != product.count) {
            if (product.count == (product.maximunquantity ?: 0) && (product.maximunquantity ?: 0) > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.VISIBLE
        }

        val minus = controls.minusBtn

        // Only a count of exactly 1 gets the delete icon; any other count, including 0, gets the
        // plain remove icon.
        minus.setImageResource(if (product.count == 1) R.drawable.ic_delete else R.drawable.ic_baseline_remove_24)

        controls.countTv.text = product.count.toString()

        // At the limit the plus button gets ProductClickListener(2) in place of
        // ProductCartClickListener. The test is the same one used for the tint and plusContainer
        // above, so the gray state and this listener always go together.
        if (product.remaining?.toInt() != product.count) {
            if (product.count == (product.maximunquantity ?: 0) && (product.maximunquantity ?: 0) > 0) {
                controls.plusBtn.setOnClickListener(ProductClickListener(2))
            } else {
                controls.plusBtn.setOnClickListener(
                    ProductCartClickListener(
                        this, product,
                        position, handler, binding, 0
                    )
                )
            }
        } else {
            controls.plusBtn.setOnClickListener(ProductClickListener(2))
        }

        // The minus button gets a listener in every stock state, with final argument 1 where the
        // plus button passes 0.
        minus.setOnClickListener(
            ProductCartClickListener(
                this, product, position, handler, binding, 1
            )
        )
    }



    /**
     * Runs the same steps as bindSmallCard on a ProductItemBinding row, reading its cartLayoutAlt
     * and taking the context from root rather than rootView. It differs in its listeners:
     * ProductRemoveClickListener on both buttons and ProductClickListener(1) at the limit. It
     * passes 17 to the delayed task. It is called from the ProductDetailHolder payload path.
     */
    fun bindListCard(
        product: Product,
        binding: ProductItemBinding,
        position: Int,
        handler: Handler
    ) {
        // From the payload path this handler is holder.mainHandler, which also holds the
        // CaseRunnable queued during that update. The clear therefore cancels that runnable along
        // with any older DelayedBindingTask.
        handler.removeCallbacksAndMessages(null)
        val controls = binding.cartLayoutAlt as CartControlsBinding
        controls.controlsLayout.visibility = View.VISIBLE
        binding.cartItemCountTv.visibility = View.GONE
        YoYo.with(Techniques.SlideInRight)
            .duration(1000)
            .repeat(0)
            .playOn(controls.controlsLayout)

        handler.postDelayed(DelayedBindingTask(binding, 17, this), 3000)

        val plus = controls.plusBtn
        plus.setColorFilter(
            if (product.remaining?.toInt() != product.count) {
                if (product.count == (product.maximunquantity ?: 0) && (product.maximunquantity ?: 0) > 0) {
                    ResourceColors.getColor(binding.root.context, R.color.darkGray)
                } else {
                    ResourceColors.getColor(binding.root.context, R.color.green)
                }
            } else {
                ResourceColors.getColor(binding.root.context, R.color.darkGray)
            }
        )
        controls.plusContainer.visibility =
            if (product.remaining?.toInt() != product.count) {
                if (product.count == (product.maximunquantity ?: 0) && (product.maximunquantity ?: 0) > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.VISIBLE
            }
        val minus = controls.minusBtn

        minus.setImageResource(if (product.count == 1) R.drawable.ic_delete else R.drawable.ic_baseline_remove_24)

        controls.countTv.text = product.count.toString()

        // At the limit the plus button gets ProductClickListener(1); otherwise it gets
        // ProductRemoveClickListener with final argument 0, against 1 on the minus button below.
        if (product.remaining?.toInt() != product.count) {
            if (product.count == (product.maximunquantity ?: 0) && (product.maximunquantity ?: 0) > 0) {
                controls.plusBtn.setOnClickListener(ProductClickListener(1))
            } else {
                controls.plusBtn.setOnClickListener(
                    ProductRemoveClickListener(
                        this,
                        product,
                        position, handler, binding, 0
                    )
                )
            }
        } else {
            controls.plusBtn.setOnClickListener(ProductClickListener(1))
        }

        minus.setOnClickListener(
            ProductRemoveClickListener(
                this,
                product,
                position, handler, binding, 1
            )
        )
    }



    /**
     * Runs the same steps as bindSmallCard on a MapSheetBinding, but through cartLayoutAlt. It
     * uses ProductAddClickListener on both buttons and ProductClickListener(0) at the limit, and
     * passes 16 to the delayed task. The LargeProductViewHolder payload path calls it with a
     * Handler created for that one update.
     */
    fun bindLargeCard(
        product: Product,
        binding: MapSheetBinding,
        position: Int,
        handler: Handler
    ) {
        // LargeProductViewHolder creates a new Handler for every payload update, so this clear
        // reaches only callbacks posted through that same instance. One example is the
        // DelayedVisibilityTask queued just before the call; posts from earlier updates stay
        // queued.
        handler.removeCallbacksAndMessages(null)
        val controls = binding.cartLayoutAlt as CartControlsBinding
        controls.controlsLayout.visibility = View.VISIBLE
        binding.cartItemCountTv.visibility = View.GONE
        YoYo.with(Techniques.SlideInRight)
            .duration(1000)
            .repeat(0)
            .playOn(controls.controlsLayout)

        // The delayed task receives this binding, the number 16 and this adapter.
        handler.postDelayed(DelayedBindingTask(binding, 16, this), 3000)
        val plus = controls.plusBtn
        plus.setColorFilter(
            if (product.remaining?.toInt() != product.count) {
                if (product.count == (product.maximunquantity ?: 0) && (product.maximunquantity ?: 0) > 0) {
                    ResourceColors.getColor(binding.rootView.context, R.color.darkGray)
                } else {
                    ResourceColors.getColor(binding.rootView.context, R.color.green)
                }
            } else {
                ResourceColors.getColor(binding.rootView.context, R.color.darkGray)
            }
        )
        controls.plusContainer.visibility =
            if (product.remaining?.toInt() != product.count) {
                if (product.count == (product.maximunquantity ?: 0) && (product.maximunquantity ?: 0) > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.VISIBLE
            }

        val minus = controls.minusBtn

        minus.setImageResource(if (product.count == 1) R.drawable.ic_delete else R.drawable.ic_baseline_remove_24)

        controls.countTv.text = product.count.toString()

        if (product.remaining?.toInt() != product.count) {
            if (product.count == (product.maximunquantity ?: 0) && (product.maximunquantity ?: 0) > 0) {
                controls.plusBtn.setOnClickListener(ProductClickListener(0))
            } else {
                controls.plusBtn.setOnClickListener(
                    ProductAddClickListener(
                        this,
                        product,
                        position, handler, binding, 0
                    )
                )
            }
        } else {
            controls.plusBtn.setOnClickListener(ProductClickListener(0))
        }

        // Minus is wired in every stock state, with final argument 1 against 0 on plus.
        minus.setOnClickListener(
            ProductAddClickListener(
                this,
                product,
                position, handler, binding, 1
            )
        )
    }


    /**
     * Runs a full bind, where the holder type decides which branch runs and each product branch
     * reads the item at the position shifted past the header. Within the two product branches the
     * checks run in this order: price string, discount badge, zero remaining, zero discount,
     * advice flag, cart buttons, restriction test, majorshopping label and the "9" price text.
     * Each later check may override what an earlier one set, and the last two read visibility that
     * the earlier checks decided.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With a header, adapter position 1 maps to products[0]. The banner row at position 0 gets
        // -1, and the banner branch below never indexes products.
        val newPosition = if (hasHeader) position - 1 else position
        // Detail rows, view type 0, are bound through ProductItemBinding, with settings read from
        // the adapter stored in holder.viewModel.
        if (holder is ProductDetailHolder) {
            val product = products[newPosition]
            val adapter = holder.viewModel
            // The label shows the adapter position plus one, so with a header the first product is
            // numbered 2. When showPosition is false, the label's visibility is not changed here.
            if (adapter.showPosition) {
                holder.binding.bestSellingTv.visibility = View.VISIBLE
                holder.binding.bestSellingTv.text = (holder.absoluteAdapterPosition + 1).toString()
            }
            product.vote.let {
                // A vote of exactly 0.0 hides both the stars and the text. Any other vote sets the
                // bar to the vote divided by 5 and shows the raw vote: a vote of 4.0 sets rating
                // 0.8 and text "4.0".
                if (it == 0.0) {
                    (holder.binding.ratingBar as RatingBar).visibility = View.GONE
                    (holder.binding.ratingTv as TextView).visibility = View.GONE
                } else {
                    (holder.binding.ratingBar as RatingBar).visibility = View.VISIBLE
                    (holder.binding.ratingTv as TextView).visibility = View.VISIBLE
                    (holder.binding.ratingBar as RatingBar).rating = product.vote.toFloat() / 5
                    (holder.binding.ratingTv as TextView).text = product.vote.toString()
                }
            }
            // The image field may hold several comma-separated names, and only the first is
            // loaded, appended to a fixed base address. For example, "a.jpg,b.jpg" loads a.jpg,
            // and a value with no comma is used whole. A null image skips the load, so the
            // ImageView keeps whatever it last showed.
            product.image?.let {
                val imageUrl = it.split(*arrayOf(","))
                ImageLoader.load(
                    holder.binding.productImage,
                    "https://shop.example/${imageUrl[0]}"
                )
            }
            (holder.binding.productTitleTv as TextView).text = product.title
            // Prices are read by keeping only the digit characters of the price string and parsing
            // the result. Separators and any decimal point are dropped: "12,000" becomes 12000 and
            // "12.5" becomes 125.
            holder.binding.apply {
                val price =
                    if ((product.discounts ?: 0.0) > 0) {
                        // With a positive discount, the undiscounted price goes into
                        // previousPriceTv with a strike-through. A null or zero discount skips
                        // this, and previousPriceTv is hidden further down.
                        previousPriceTv.text =
                            product.price?.filter { it.isDigit() }?.toInt()?.let { formatPrice(it) }
                        previousPriceTv.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        // The discounted price is the parsed price minus discounts percent of it,
                        // a Double before formatting. Example: "12,000" with discounts 15.0 gives
                        // 12000 - 15.0 * 12000 / 100 = 10200.0. The inner !! is evaluated only
                        // after the same parse has already given a value, so it is non-null
                        // whenever it runs.
                        product.price?.filter { it.isDigit() }
                            ?.toInt()
                            ?.minus(
                                ((product.discounts
                                    ?: 0.0)
                                    .times(
                                        (product.price?.filter { it.isDigit() }
                                            ?.toInt())!!
                                    ).div(100)
                                )
                            )
                            ?.let { formatPrice(it) }
                    } else {
                        // Without a discount, the current price is the parsed price formatted as
                        // is. A null price sets the text to null, which leaves the view empty.
                        product.price?.filter { it.isDigit() }?.toInt()?.let { formatPrice(it) }
                    }
                currentPriceTv.text = price
                val rangeOfInCart = 1..5

                // remaining is truncated before the range test, which includes both 1 and 5. For
                // example, 3.7 counts as 3 and shows the alert, 5.9 counts as 5 and shows it, and
                // 0.9 counts as 0 and hides it. A null remaining fails the test and hides the
                // alert.
                if (product.remaining?.toInt() in rangeOfInCart) {
                    inventoryAlertTv.visibility = View.VISIBLE
                    inventoryAlertTv.text =
                        "${root.context.getString(R.string.just)} ${product.remaining?.toInt()} ${
                            root.context.getString(R.string.number_remaining)
                        }"
                } else {
                    inventoryAlertTv.visibility = View.INVISIBLE
                }

                // A price string of exactly "0" shows the red inventory label and dims the row to
                // 70% opacity. It also hides both prices and the stock alert. The label's text is
                // not set in this branch.
                if (product.price == "0") {
                    inventoryTv.visibility = View.VISIBLE
                    inventoryTv.setBackgroundColor(
                        ResourceColors.getColor(
                            root.context,
                            R.color.red
                        )
                    )
                    root.alpha = 0.7F
                    currentPriceTv.visibility = View.INVISIBLE
                    previousPriceTv.visibility = View.INVISIBLE
                    inventoryAlertTv.visibility = View.INVISIBLE
                } else if (product.price == "1") {
                    // A price string of exactly "1" shows the royal-blue label with the advice
                    // text in place of the prices. Unlike "0", it leaves the row's alpha as it
                    // was.
                    inventoryTv.visibility = View.VISIBLE
                    inventoryTv.setBackgroundColor(
                        ResourceColors.getColor(
                            root.context,
                            R.color.royalBlue
                        )
                    )
                    inventoryTv.text = root.context.getString(R.string.advice)
                    currentPriceTv.visibility = View.INVISIBLE
                    previousPriceTv.visibility = View.INVISIBLE
                    inventoryAlertTv.visibility = View.INVISIBLE
                } else {
                    // Any other price string hides the label, shows both prices and restores full
                    // opacity; the checks below may still hide or dim them again.
                    inventoryTv.visibility = View.GONE
                    currentPriceTv.visibility = View.VISIBLE
                    previousPriceTv.visibility = View.VISIBLE
                    root.alpha = 1F
                }

                // A null discounts is treated as no discount, as in the price calculation above.
                // The badge is kept hidden while the inventory label is showing.
                if ((product.discounts ?: 0.0) > 0.0 && product.remaining != 0.0) {
                    if (inventoryTv.visibility != View.VISIBLE) {
                        discountPercentTv.visibility = View.VISIBLE
                    }
                    // The badge text is set even when the badge stays hidden, and the !! cannot
                    // fail because the test above requires a positive value. Adding 0.49 before
                    // rounding makes most fractions round up. For example, 12.0 gives 12.49 and
                    // shows 12%, 12.3 gives 12.79 and shows 13%, and 12.6 gives 13.09 and shows
                    // 13%.
                    discountPercentTv.text =
                        "${Math.round(product.discounts!! + 0.49)}%"
                }

                // Runs after the price-string checks, so a truncated remaining of 0 re-applies the
                // red label and the 70% dimming and hides both prices even for an ordinary price
                // string. Example: remaining 0.6 truncates to 0 and takes this branch, while a
                // null remaining does not.
                if (product.remaining?.toInt() == 0) {
                    inventoryTv.visibility = View.VISIBLE
                    inventoryTv.setBackgroundColor(
                        ResourceColors.getColor(
                            root.context,
                            R.color.red
                        )
                    )
                    root.alpha = 0.7F
                    currentPriceTv.visibility = View.INVISIBLE
                    previousPriceTv.visibility = View.INVISIBLE
                }

                // A null or zero discount hides the struck-through price and the badge. This
                // overrides the branch above that made previousPriceTv visible.
                if ((product.discounts ?: 0.0) == 0.0) {
                    previousPriceTv.visibility = View.INVISIBLE
                    discountPercentTv.visibility = View.INVISIBLE
                }

                // Checked last among the label rules, so it wins over both the red sold-out state
                // and the "0" price state. The label turns royal blue with the advice text, the
                // alert is hidden and opacity returns to full. Prices hidden earlier stay hidden.
                if (product.adviceproduct == true) {
                    inventoryTv.visibility = View.VISIBLE
                    inventoryTv.setBackgroundColor(
                        ResourceColors.getColor(
                            root.context,
                            R.color.royalBlue
                        )
                    )
                    inventoryTv.text =
                        root.context.getString(R.string.advice)
                    inventoryAlertTv.visibility = View.INVISIBLE
                    root.alpha = 1F
                }

            }
            holder.binding.root.applyClickEffect()
            // Listeners are replaced on each bind because the holder is reused for other
            // positions. Each listener is constructed with the product for this position and with
            // this holder and binding.
            holder.binding.root.setOnClickListener(
                ProductStateClickListener(
                    holder.binding,
                    product,
                    adapter, holder
                )
            )

            // Sets the cart entry state from count. A null count or 0 shows the add button and no
            // badge, and a count of 1 or more shows the badge with the number. A null count also
            // closes the opened controls. For other counts, their visibility is left to the
            // payload path and the bind*Card methods.
            if (product.count == null) {
                holder.binding.cartItemCountTv.visibility = View.GONE
                holder.binding.addToCartBtn.visibility = View.VISIBLE
                (holder.binding.cartLayoutAlt as CartControlsBinding).controlsLayout.visibility = View.GONE
            } else {
                holder.binding.cartItemCountTv.text = product.count.toString()
                when {
                    product.count == 0 -> {
                        holder.binding.addToCartBtn.visibility = View.VISIBLE
                        holder.binding.cartItemCountTv.visibility = View.GONE
                    }
                    product.count == 1 -> {
                        holder.binding.addToCartBtn.visibility = View.GONE
                        holder.binding.cartItemCountTv.visibility = View.VISIBLE
                    }
                    else -> {
                        holder.binding.addToCartBtn.visibility = View.GONE
                        holder.binding.cartItemCountTv.visibility = View.VISIBLE
                    }
                }
            }

            // ProductStateClickListener is built here with a trailing 1. The payload path builds
            // it with 3 for plus and 4 for minus, and without a number for the root.
            holder.binding.addToCartBtn.setOnClickListener(
                ProductStateClickListener(
                    adapter,
                    product, holder, holder.binding, 1
                )
            )
            // CartRemoveClickListener takes 0 on a full bind and 1 when the payload path rebuilds
            // it.
            holder.binding.cartItemCountTv.setOnClickListener(
                CartRemoveClickListener(
                    adapter,
                    product,
                    holder, 0
                )
            )
            // Products whose advice text is "sub", or with briderel, hamyari, master or
            // adviceproduct set to true, or with remaining exactly 0.0, get no cart buttons at
            // all. A null flag counts as false. This runs after the count-based state above, so it
            // overrides it.
            if (product.adviceproducttext == "sub" || product.briderel == true || product.hamyari == true || product.master == true || (product.adviceproduct == true) || product.remaining == 0.0) {
                (holder.binding.cartLayoutAlt as CartControlsBinding).controlsLayout.visibility = View.GONE
                holder.binding.addToCartBtn.visibility = View.GONE
                holder.binding.cartItemCountTv.visibility = View.GONE
            } else if (product.remaining?.toInt() == 0) {
                (holder.binding.cartLayoutAlt as CartControlsBinding).controlsLayout.visibility = View.GONE
                // The second test catches a remaining that is not exactly 0.0 but still truncates
                // to 0, such as 0.4 or -0.5, and hides the cart buttons the same way.
                holder.binding.addToCartBtn.visibility = View.GONE
                holder.binding.cartItemCountTv.visibility = View.GONE
            }

            // majorShoppingTv appears only when majorshopping_price is non-null, not "0", and the
            // inventory label is not showing. It depends on every label rule above having already
            // run.
            holder.binding.apply {
                majorShoppingTv.visibility =
                    if (product.majorshopping_price == null || product.majorshopping_price == "0") {
                        View.GONE
                    } else {
                        if (inventoryTv.visibility == View.VISIBLE)
                            View.GONE
                        else
                            View.VISIBLE
                    }
            }

            // As the last step, a price string of "9" replaces the formatted current price with
            // the hozuri text. The visibility of currentPriceTv is not changed here, so if an
            // earlier check hid it, it stays hidden.
            if (product.price == "9") {
                holder.binding.currentPriceTv.text = holder.binding.root.context.getString(R.string.hozuri)
            }

        }
        // Small-card rows, view type 1, follow the same sequence as the detail branch on a
        // MapSheetBinding. They differ in field names (rootView, cartLayout, omdehTv) and in
        // listener classes (ProductActionClickListener, CartAddClickListener). A rule changed in
        // one branch has a counterpart here that matches it.
        if (holder is ProductCardViewHolder) {
            val product = products[newPosition]
            val adapter = holder.owner
            product.image?.let {
                val imageUrl = it.split(*arrayOf(","))
                ImageLoader.load(
                    holder.binding.productImage as MyImageView,
                    "https://shop.example/${imageUrl[0]}"
                )
            }
            (holder.binding.productTitleTv as TextView).text = product.title
            holder.binding.apply {
                // Same price formula as the detail branch, written with * and /: price "8000" with
                // discounts 25.0 gives 8000 - 25.0 * 8000 / 100 = 6000.0.
                val price = if ((product.discounts ?: 0.0) > 0) {
                    (previousPriceTv as TextView).text =
                        product.price?.filter { it.isDigit() }?.toInt()?.let { formatPrice(it) }
                    (previousPriceTv as TextView).paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    product.price?.filter { it.isDigit() }?.toInt()?.minus(
                        ((product.discounts
                            ?: 0.0) * (product.price?.filter { it.isDigit() }
                            ?.toInt())!!) / 100

                    )?.let { formatPrice(it) }
                } else {
                    product.price?.filter { it.isDigit() }?.toInt()?.let { formatPrice(it) }
                }
                currentPriceTv.text = price
                val rangeOfInCart = 1..5

                if (product.remaining?.toInt() in rangeOfInCart) {
                    inventoryAlertTv.visibility = View.VISIBLE
                    (inventoryAlertTv as TextView).text =
                        "${rootView.context.getString(R.string.just)} ${product.remaining?.toInt()} ${
                            rootView.context.getString(R.string.number_remaining)
                        }"
                } else {
                    inventoryAlertTv.visibility = View.INVISIBLE
                }

                if (product.price == "0") {
                    inventoryTv.visibility = View.VISIBLE
                    inventoryTv.setBackgroundColor(
                        ResourceColors.getColor(
                            rootView.context,
                            R.color.red
                        )
                    )
                    rootView.alpha = 0.7F
                    currentPriceTv.visibility = View.INVISIBLE
                    previousPriceTv.visibility = View.INVISIBLE
                    inventoryAlertTv.visibility = View.INVISIBLE
                } else if (product.price == "1") {
                    inventoryTv.visibility = View.VISIBLE
                    inventoryTv.setBackgroundColor(
                        ResourceColors.getColor(
                            rootView.context,
                            R.color.royalBlue
                        )
                    )
                    (inventoryTv as TextView).text = rootView.context.getString(R.string.advice)
                    currentPriceTv.visibility = View.INVISIBLE
                    previousPriceTv.visibility = View.INVISIBLE
                    inventoryAlertTv.visibility = View.INVISIBLE
                } else {
                    inventoryTv.visibility = View.GONE
                    currentPriceTv.visibility = View.VISIBLE
                    previousPriceTv.visibility = View.VISIBLE
                    rootView.alpha = 1F
                }

                if ((product.discounts ?: 0.0) > 0.0 && product.remaining != 0.0) {
                    if (inventoryTv.visibility != View.VISIBLE) {
                        discountPercentTv.visibility = View.VISIBLE
                    }
                    (discountPercentTv as TextView).text = "${Math.round(product.discounts!! + 0.49)}%"
                }

                if (product.remaining?.toInt() == 0) {
                    inventoryTv.visibility = View.VISIBLE
                    inventoryTv.setBackgroundColor(
                        ResourceColors.getColor(
                            rootView.context,
                            R.color.red
                        )
                    )
                    rootView.alpha = 0.7F
                    currentPriceTv.visibility = View.INVISIBLE
                    previousPriceTv.visibility = View.INVISIBLE
                }

                if ((product.discounts ?: 0.0) == 0.0) {
                    previousPriceTv.visibility = View.INVISIBLE
                    discountPercentTv.visibility = View.INVISIBLE
                }

                if (product.adviceproduct == true) {
                    inventoryTv.visibility = View.VISIBLE
                    inventoryTv.setBackgroundColor(
                        ResourceColors.getColor(
                            rootView.context,
                            R.color.royalBlue
                        )
                    )
                    (inventoryTv as TextView).text = rootView.context.getString(R.string.advice)
                    inventoryAlertTv.visibility = View.INVISIBLE
                    rootView.alpha = 1F
                }

            }
            // This binding exposes its root as rootView, which receives the click effect and the
            // row listener.
            holder.binding.rootView.applyClickEffect()
            holder.binding.rootView.setOnClickListener(
                ProductActionClickListener(
                    product,
                    adapter,
                    holder, holder.binding
                )
            )

            // In this layout, a null count closes the controls held in cartLayout.
            if (product.count == null) {
                holder.binding.cartItemCountTv.visibility = View.GONE
                holder.binding.addToCartBtn.visibility = View.VISIBLE
                (holder.binding.cartLayout as CartControlsBinding).controlsLayout.visibility = View.GONE
            } else {
                (holder.binding.cartItemCountTv as TextView).text = product.count.toString()
                when {
                    product.count == 0 -> {
                        holder.binding.addToCartBtn.visibility = View.VISIBLE
                        holder.binding.cartItemCountTv.visibility = View.GONE
                    }
                    product.count == 1 -> {
                        holder.binding.addToCartBtn.visibility = View.GONE
                        holder.binding.cartItemCountTv.visibility = View.VISIBLE
                    }
                    else -> {
                        holder.binding.addToCartBtn.visibility = View.GONE
                        holder.binding.cartItemCountTv.visibility = View.VISIBLE
                    }
                }
            }

            // ProductActionClickListener is used for the root and the add button (1) here. The
            // payload path uses it for the root (2), plus (3) and minus (4).
            holder.binding.addToCartBtn.setOnClickListener(
                ProductActionClickListener(adapter, product, holder, holder.binding, 1)
            )
            // CartAddClickListener takes 0 on a full bind and 1 when the payload path rebuilds it.
            holder.binding.cartItemCountTv.setOnClickListener(
                CartAddClickListener(
                    adapter,
                    product,
                    holder,
                    0
                )
            )
            // Same restriction test as the detail branch, hiding cartLayout's controls, the add
            // button and the badge.
            if (product.adviceproducttext == "sub" || product.briderel == true || product.hamyari == true || product.master == true || (product.adviceproduct == true) || product.remaining == 0.0) {
                (holder.binding.cartLayout as CartControlsBinding).controlsLayout.visibility = View.GONE
                holder.binding.addToCartBtn.visibility = View.GONE
                holder.binding.cartItemCountTv.visibility = View.GONE
            } else if (product.remaining?.toInt() == 0) {
                (holder.binding.cartLayout as CartControlsBinding).controlsLayout.visibility = View.GONE
                holder.binding.addToCartBtn.visibility = View.GONE
                holder.binding.cartItemCountTv.visibility = View.GONE
            }

            holder.binding.apply {
                // omdehTv gets the same visibility rule as majorShoppingTv in the detail branch,
                // so it too must follow the label checks.
                omdehTv.visibility =
                    if (product.majorshopping_price == null || product.majorshopping_price == "0") {
                        View.GONE
                    } else {
                        if (inventoryTv.visibility == View.VISIBLE)
                            View.GONE
                        else
                            View.VISIBLE
                    }
            }

            if (product.price == "9") {
                holder.binding.currentPriceTv.text = holder.binding.rootView.context.getString(R.string.hozuri)
            }

        }

        // Large rows, view type 2, do their full bind inside LargeProductViewHolder.bind; only
        // their payload updates are handled in this adapter.
        if (holder is LargeProductViewHolder) {
            holder.bind(products[newPosition])
        }

        // The banner row loads imageInProductRowUrl into the binding's q view, and the product
        // list is not read for this row.
        if (holder is ProductBannerHolder) {
            val adapter = holder.adapter
            ImageLoader.load(holder.binding.q as MyImageView, adapter.imageInProductRowUrl)
        }
    }

    /**
     * Declared as returning Nothing, so it can stand on the right of ?: and the looked-up value is
     * typed non-null afterwards. The message names the id through getResourceName, which throws
     * Resources.NotFoundException if the id is not a known resource.
     */
    private fun missingView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * Builds one of four holder kinds from the value getItemViewType returns: 0, 1 and 2 for
     * product layouts and 3 for the banner. Types 1 to 3 inflate with attachToRoot false, leaving
     * RecyclerView to attach the row. They look up each child by id, so a layout missing any of
     * them fails when the holder is created rather than during a bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                ProductDetailHolder(
                    this,
                    ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product_samll, parent, false)
                // findChildViewById returns null when no child has the id, and missingView turns
                // that into a NullPointerException naming the id. A child with the id but of
                // another class fails the cast with ClassCastException instead.
                val addToCartBtn = ViewLookup.findChildViewById(view, R.id.add_to_cart_btn) as ImageView?
                    ?: missingView(view, R.id.add_to_cart_btn)
                val addToCartLayout = ViewLookup.findChildViewById<View>(view, R.id.add_to_cart_layout)
                    ?: missingView(view, R.id.add_to_cart_layout)
                // Wraps the add-to-cart child as a CartControlsBinding before building the row
                // binding. The bind code reaches plusBtn, minusBtn, countTv, progressBar,
                // plusContainer and controlsLayout only through casts to this type.
                val cartControls = CartControlsBinding.bind(addToCartLayout)
                val cartItemCountTv = ViewLookup.findChildViewById(view, R.id.cart_item_count_tv) as TextView?
                    ?: missingView(view, R.id.cart_item_count_tv)
                val currentPrice = ViewLookup.findChildViewById(view, R.id.current_price) as TextView?
                    ?: missingView(view, R.id.current_price)
                val discountPercentTv = ViewLookup.findChildViewById(view, R.id.discount_percent_tv) as TextView?
                    ?: missingView(view, R.id.discount_percent_tv)
                val frameLayout = ViewLookup.findChildViewById(view, R.id.frameLayout) as FrameLayout?
                    ?: missingView(view, R.id.frameLayout)
                val inventoryAlertTv = ViewLookup.findChildViewById(view, R.id.inventory_alert_tv) as TextView?
                    ?: missingView(view, R.id.inventory_alert_tv)
                val inventoryTv = ViewLookup.findChildViewById(view, R.id.inventory_tv) as TextView?
                    ?: missingView(view, R.id.inventory_tv)
                val omdehTv = ViewLookup.findChildViewById(view, R.id.omdeh_tv) as TextView?
                    ?: missingView(view, R.id.omdeh_tv)
                val previousPrice = ViewLookup.findChildViewById(view, R.id.previous_price) as TextView?
                    ?: missingView(view, R.id.previous_price)
                val productImage = ViewLookup.findChildViewById(view, R.id.product_image) as MyImageView?
                    ?: missingView(view, R.id.product_image)
                val productTitle = ViewLookup.findChildViewById(view, R.id.product_title) as TextView?
                    ?: missingView(view, R.id.product_title)

                // The root is cast to CardView, so the small layout must have a CardView root. The
                // thirteen views go into MapSheetBinding in the listed order, with omdehTv after
                // inventoryTv.
                ProductCardViewHolder(
                    this,
                    MapSheetBinding(
                        view as CardView, addToCartBtn, cartControls, cartItemCountTv, currentPrice,
                        discountPercentTv, frameLayout, inventoryAlertTv, inventoryTv, omdehTv,
                        previousPrice, productImage, productTitle
                    )
                )

            }
            // Large rows inflate their own layout with a RelativeLayout root. They look up fav_btn
            // in place of omdeh_tv and pass favBtn right after discountPercentTv.
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product_large, parent, false)
                val addToCartBtn = ViewLookup.findChildViewById(view, R.id.add_to_cart_btn) as ImageView?
                    ?: missingView(view, R.id.add_to_cart_btn)
                val addToCartLayout = ViewLookup.findChildViewById<View>(view, R.id.add_to_cart_layout)
                    ?: missingView(view, R.id.add_to_cart_layout)
                val cartControls = CartControlsBinding.bind(addToCartLayout)
                val cartItemCountTv = ViewLookup.findChildViewById(view, R.id.cart_item_count_tv) as TextView?
                    ?: missingView(view, R.id.cart_item_count_tv)
                val currentPrice = ViewLookup.findChildViewById(view, R.id.current_price) as TextView?
                    ?: missingView(view, R.id.current_price)
                val discountPercentTv = ViewLookup.findChildViewById(view, R.id.discount_percent_tv) as TextView?
                    ?: missingView(view, R.id.discount_percent_tv)
                val favBtn = ViewLookup.findChildViewById(view, R.id.fav_btn) as ImageView?
                    ?: missingView(view, R.id.fav_btn)
                val frameLayout = ViewLookup.findChildViewById(view, R.id.frameLayout) as FrameLayout?
                    ?: missingView(view, R.id.frameLayout)
                val inventoryAlertTv = ViewLookup.findChildViewById(view, R.id.inventory_alert_tv) as TextView?
                    ?: missingView(view, R.id.inventory_alert_tv)
                val inventoryTv = ViewLookup.findChildViewById(view, R.id.inventory_tv) as TextView?
                    ?: missingView(view, R.id.inventory_tv)
                val previousPrice = ViewLookup.findChildViewById(view, R.id.previous_price) as TextView?
                    ?: missingView(view, R.id.previous_price)
                val productImage = ViewLookup.findChildViewById(view, R.id.product_image) as MyImageView?
                    ?: missingView(view, R.id.product_image)
                val productTitle = ViewLookup.findChildViewById(view, R.id.product_title) as TextView?
                    ?: missingView(view, R.id.product_title)
                LargeProductViewHolder(
                    this,
                    MapSheetBinding(
                        view as RelativeLayout, addToCartBtn, cartControls, cartItemCountTv, currentPrice,
                        discountPercentTv, favBtn, frameLayout, inventoryAlertTv, inventoryTv,
                        previousPrice, productImage, productTitle
                    )
                )
            }
            // The banner layout needs only tag_image_iv and must have a RelativeLayout root.
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image_tag_product_row, parent, false)
                val tagImageIv = ViewLookup.findChildViewById(view, R.id.tag_image_iv) as MyImageView?
                    ?: missingView(view, R.id.tag_image_iv)
                ProductBannerHolder(
                    this,
                    k3_2(view as RelativeLayout, 28, tagImageIv)
                )
            }
            else -> {
                // Any view type outside 0 to 3, such as a defaultViewType of 4, ends here with an
                // IllegalStateException.
                throw IllegalStateException("view type not valid")
            }
        }
    }


    /**
     * Handles a partial bind. With no payloads it defers to the default, which runs the full bind
     * above. Otherwise only the first payload is read. A Product replaces the stored item and
     * refreshes cart controls and listeners for the holder's type, and a Boolean only re-shows the
     * count badge. Payloads of any other type change nothing.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Same header shift as the full bind: adapter position 1 maps to index 0.
            val realPosition = if (hasHeader) position - 1 else position
            if (payloads[0] is Product) {
                val newItem = payloads[0] as Product
                // The item is stored before any holder check, so a later full bind of this
                // position reads the new item whatever the holder type.
                products[realPosition] = newItem
                if (holder is ProductDetailHolder) {
                    val adapter = holder.viewModel
                    val binding = holder.binding
                    val controls = binding.cartLayoutAlt as CartControlsBinding
                    // The root listener is rebuilt so that taps after this update are handled with
                    // the new item.
                    binding.root.setOnClickListener(
                        ProductStateClickListener(
                            adapter, binding, newItem, holder
                        )
                    )
                    // A null count returns the row to the add-button state. CaseRunnable(binding,
                    // 1) is posted 200 ms later on a fresh main-thread Handler, so clearing
                    // holder.mainHandler does not cancel it.
                    if (newItem.count == null) {
                        binding.cartItemCountTv.visibility = View.GONE
                        binding.addToCartBtn.visibility = View.VISIBLE
                        Handler(Looper.getMainLooper()).postDelayed(CaseRunnable(binding, 1), 200)
                    } else {
                        val handler: Handler = holder.mainHandler
                        // The badge shows only for a positive count while the opened controls are
                        // hidden, so after this line the badge and the controls do not both show
                        // the number.
                        binding.cartItemCountTv.visibility =
                            if (newItem.count!! > 0 && controls.controlsLayout.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                        binding.cartItemCountTv.setOnClickListener(
                            CartRemoveClickListener(
                                adapter,
                                newItem,
                                holder, 1
                            )
                        )
                        // Same limit test as bindListCard. At the limit, plus gets
                        // ProductClickListener(17); otherwise it gets ProductStateClickListener
                        // with 3. Minus always gets 4.
                        if (newItem.remaining?.toInt() != newItem.count) {
                            if (newItem.count == (newItem.maximunquantity ?: 0) && (newItem.maximunquantity ?: 0) > 0) {
                                controls.plusBtn.setOnClickListener(ProductClickListener(17))
                            } else {
                                controls.plusBtn.setOnClickListener(
                                    ProductStateClickListener(
                                        adapter,
                                        newItem, holder, binding, 3
                                    )
                                )
                            }
                        } else {
                            controls.plusBtn.setOnClickListener(ProductClickListener(17))
                        }
                        controls.minusBtn.setOnClickListener(
                            ProductStateClickListener(
                                adapter,
                                newItem, holder, binding, 4
                            )
                        )
                        // Both the badge and the controls' count text get the new count, whichever
                        // of them ends up visible.
                        binding.cartItemCountTv.text = newItem.count.toString()
                        controls.countTv.text = newItem.count.toString()
                        newItem.apply {
                            // progressBarChangeCount swaps the count text for the progress bar
                            // while a count change is pending. Only when it is false is
                            // CaseRunnable(binding, 0) queued on holder.mainHandler for 3000 ms
                            // later.
                            controls.countTv.visibility =
                                if (progressBarChangeCount) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            controls.progressBar.visibility =
                                if (progressBarChangeCount) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            if (!this.progressBarChangeCount)
                                handler.postDelayed(CaseRunnable(binding, 0), 3000)
                        }
                        when {
                            // Count 0 goes back to the add button. The controls' visibility is
                            // tested before it is set to GONE, so IndexedRunnable(3) is posted
                            // only when the controls were open.
                            newItem.count == 0 -> {
                                binding.addToCartBtn.visibility = View.VISIBLE
                                binding.cartItemCountTv.visibility = View.GONE
                                if (controls.controlsLayout.visibility == View.VISIBLE) {
                                    Handler(Looper.getMainLooper()).postDelayed(IndexedRunnable(3), 200)
                                }
                                controls.controlsLayout.visibility = View.GONE
                            }
                            // Count 1 sets the delete icon and the plus state here. In cart mode
                            // with no change pending, it then clears holder.mainHandler, dropping
                            // the CaseRunnable queued above, and calls bindListCard. That call
                            // re-opens the controls and queues its own task.
                            newItem.count == 1 -> {
                                binding.addToCartBtn.visibility = View.GONE
                                controls.minusBtn.setImageResource(R.drawable.ic_delete)
                                controls.plusBtn.setColorFilter(
                                    if (newItem.remaining?.toInt() != newItem.count) {
                                        if (newItem.count == (newItem.maximunquantity ?: 0) && (newItem.maximunquantity ?: 0) > 0) {
                                            ResourceColors.getColor(
                                                binding.root.context,
                                                R.color.darkGray
                                            )
                                        } else {
                                            ResourceColors.getColor(
                                                binding.root.context,
                                                R.color.green
                                            )
                                        }
                                    } else {
                                        ResourceColors.getColor(binding.root.context, R.color.darkGray)
                                    }
                                )
                                controls.plusContainer.visibility =
                                    if (newItem.remaining?.toInt() != newItem.count) {
                                        if (newItem.count == (newItem.maximunquantity ?: 0) && (newItem.maximunquantity ?: 0) > 0) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                    } else {
                                        View.VISIBLE
                                    }
                                if (adapter.inCartMode && !newItem.progressBarChangeCount) {
                                    handler.removeCallbacksAndMessages(null)
                                    adapter.bindListCard(
                                        newItem,
                                        binding,
                                        holder.absoluteAdapterPosition,
                                        handler
                                    )
                                }
                            }

                            else -> {
                                // Counts of 2 or more get the remove icon and the same plus tint
                                // and container rules; the controls' visibility is not changed for
                                // these counts.
                                binding.addToCartBtn.visibility = View.GONE
                                controls.minusBtn.setImageResource(R.drawable.ic_baseline_remove_24)
                                controls.plusBtn.setColorFilter(
                                    if (newItem.remaining?.toInt() != newItem.count) {
                                        if (newItem.count == (newItem.maximunquantity ?: 0) && (newItem.maximunquantity ?: 0) > 0) {
                                            ResourceColors.getColor(
                                                binding.root.context,
                                                R.color.darkGray
                                            )
                                        } else {
                                            ResourceColors.getColor(
                                                binding.root.context,
                                                R.color.green
                                            )
                                        }
                                    } else {
                                        ResourceColors.getColor(binding.root.context, R.color.darkGray)
                                    }
                                )

                                controls.plusContainer.visibility =
                                    if (newItem.remaining?.toInt() != newItem.count) {
                                        if (newItem.count == (newItem.maximunquantity ?: 0) && (newItem.maximunquantity ?: 0) > 0) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                    } else {
                                        View.VISIBLE
                                    }
                            }
                        }
                    }

                    // Runs after the count logic so it overrides it, using the same restriction
                    // test as the full bind but on newItem's fields.
                    if (newItem.adviceproducttext == "sub" || newItem.briderel == true || newItem.hamyari == true || newItem.master == true || (newItem.adviceproduct == true) || newItem.remaining == 0.0) {
                        controls.controlsLayout.visibility = View.GONE
                        binding.addToCartBtn.visibility = View.GONE
                        binding.cartItemCountTv.visibility = View.GONE
                    } else if (newItem.remaining?.toInt() == 0) {
                        controls.controlsLayout.visibility = View.GONE
                        binding.addToCartBtn.visibility = View.GONE
                        binding.cartItemCountTv.visibility = View.GONE
                    }

                }
                // Small-card payload update: same steps as the detail branch, on the holder's own
                // handler. It uses ProductActionClickListener, CartAddClickListener,
                // ProgressVisibilityRunnable, IndexedRunnable(2) and ProductClickListener(13), and
                // calls bindSmallCard in cart mode.
                if (holder is ProductCardViewHolder) {
                    val adapter = holder.owner
                    val binding = holder.binding
                    val controls = binding.cartLayout as CartControlsBinding
                    binding.rootView.setOnClickListener(
                        ProductActionClickListener(
                            adapter,
                            newItem, holder, binding, 2
                        )
                    )
                    if (newItem.count == null) {
                        binding.cartItemCountTv.visibility = View.GONE
                        binding.addToCartBtn.visibility = View.VISIBLE
                        // Posted on a fresh Handler, so the clear of holder.handler before
                        // bindSmallCard does not remove it.
                        Handler(Looper.getMainLooper()).postDelayed(ProgressVisibilityRunnable(binding, 1), 200)
                    } else {
                        binding.cartItemCountTv.visibility =
                            if (newItem.count!! > 0 && controls.controlsLayout.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                        binding.cartItemCountTv.setOnClickListener(
                            CartAddClickListener(
                                adapter,
                                newItem, holder, 1
                            )
                        )
                        if (newItem.remaining?.toInt() != newItem.count) {
                            if (newItem.count == (newItem.maximunquantity ?: 0) && (newItem.maximunquantity ?: 0) > 0) {
                                controls.plusBtn.setOnClickListener(ProductClickListener(13))
                            } else {
                                controls.plusBtn.setOnClickListener(
                                    ProductActionClickListener(
                                        adapter,
                                        newItem, holder, binding, 3
                                    )
                                )
                            }
                        } else {
                            controls.plusBtn.setOnClickListener(ProductClickListener(13))
                        }
                        controls.minusBtn.setOnClickListener(
                            ProductActionClickListener(
                                adapter,
                                newItem, holder, binding, 4
                            )
                        )
                        (binding.cartItemCountTv as TextView).text = newItem.count.toString()
                        controls.countTv.text = newItem.count.toString()
                        // holder.handler carries the ProgressVisibilityRunnable queued below. It
                        // is also the handler cleared and passed to bindSmallCard at count 1, so
                        // that call drops the runnable.
                        val handler: Handler = holder.handler
                        newItem.apply {
                            controls.countTv.visibility =
                                if (progressBarChangeCount) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            controls.progressBar.visibility =
                                if (progressBarChangeCount) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            if (!this.progressBarChangeCount)
                                handler.postDelayed(ProgressVisibilityRunnable(binding, 0), 3000)
                        }
                        when {
                            newItem.count == 0 -> {
                                binding.addToCartBtn.visibility = View.VISIBLE
                                binding.cartItemCountTv.visibility = View.GONE
                                if (controls.controlsLayout.visibility == View.VISIBLE) {
                                    // The check comes before the controls are hidden, so
                                    // IndexedRunnable(2) is posted only when they were open.
                                    Handler(Looper.getMainLooper()).postDelayed(IndexedRunnable(2), 200)
                                }
                                controls.controlsLayout.visibility = View.GONE
                            }
                            newItem.count == 1 -> {
                                binding.addToCartBtn.visibility = View.GONE
                                controls.minusBtn.setImageResource(R.drawable.ic_delete)
                                controls.plusBtn.setColorFilter(
                                    if (newItem.remaining?.toInt() != newItem.count) {
                                        if (newItem.count == (newItem.maximunquantity ?: 0) && (newItem.maximunquantity ?: 0) > 0) {
                                            ResourceColors.getColor(
                                                binding.rootView.context,
                                                R.color.darkGray
                                            )
                                        } else {
                                            ResourceColors.getColor(
                                                binding.rootView.context,
                                                R.color.green
                                            )
                                        }
                                    } else {
                                        ResourceColors.getColor(binding.rootView.context, R.color.darkGray)
                                    }
                                )
                                controls.plusContainer.visibility =
                                    if (newItem.remaining?.toInt() != newItem.count) {
                                        if (newItem.count == (newItem.maximunquantity ?: 0) && (newItem.maximunquantity ?: 0) > 0) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                    } else {
                                        View.VISIBLE
                                    }
                                if (adapter.inCartMode && !newItem.progressBarChangeCount) {
                                    handler.removeCallbacksAndMessages(null)
                                    adapter.bindSmallCard(
                                        newItem,
                                        binding,
                                        holder.absoluteAdapterPosition,
                                        handler
                                    )
                                }
                            }

                            else -> {
                                binding.addToCartBtn.visibility = View.GONE
                                controls.minusBtn.setImageResource(R.drawable.ic_baseline_remove_24)
                                controls.plusBtn.setColorFilter(
                                    if (newItem.remaining?.toInt() != newItem.count) {
                                        if (newItem.count == (newItem.maximunquantity ?: 0) && (newItem.maximunquantity ?: 0) > 0) {
                                            ResourceColors.getColor(
                                                binding.rootView.context,
                                                R.color.darkGray
                                            )
                                        } else {
                                            ResourceColors.getColor(
                                                binding.rootView.context,
                                                R.color.green
                                            )
                                        }
                                    } else {
                                        ResourceColors.getColor(binding.rootView.context, R.color.darkGray)
                                    }
                                )

                                controls.plusContainer.visibility =
                                    if (newItem.remaining?.toInt() != newItem.count) {
                                        if (newItem.count == (newItem.maximunquantity ?: 0) && (newItem.maximunquantity ?: 0) > 0) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                    } else {
                                        View.VISIBLE
                                    }
                            }
                        }
                    }

                    if (newItem.adviceproducttext == "sub" || newItem.briderel == true || newItem.hamyari == true || newItem.master == true || (newItem.adviceproduct == true) || newItem.remaining == 0.0) {
                        controls.controlsLayout.visibility = View.GONE
                        binding.addToCartBtn.visibility = View.GONE
                        binding.cartItemCountTv.visibility = View.GONE
                    } else if (newItem.remaining?.toInt() == 0) {
                        controls.controlsLayout.visibility = View.GONE
                        binding.addToCartBtn.visibility = View.GONE
                        binding.cartItemCountTv.visibility = View.GONE
                    }

                }

                // Large-row payload update, following the same steps. It uses ProductItemListener
                // (0 for root, 1 for plus, 2 for minus), CartCountClickListener,
                // DelayedVisibilityTask, IndexedRunnable(1) and ProductClickListener(9).
                if (holder is LargeProductViewHolder) {
                    // A new Handler is made for every update rather than one kept on the holder.
                    // The clear before bindLargeCard therefore removes only posts made through it
                    // during this call, and tasks from earlier updates still run.
                    val handler = Handler(Looper.getMainLooper())
                    val adapter = holder.owner
                    val binding = holder.binding
                    val controls = binding.cartLayoutAlt as CartControlsBinding
                    binding.rootView.setOnClickListener(
                        ProductItemListener(
                            adapter,
                            newItem,
                            holder,
                            handler, binding, 0
                        )
                    )
                    if (newItem.count == null) {
                        binding.cartItemCountTv.visibility = View.GONE
                        binding.addToCartBtn.visibility = View.VISIBLE
                        // Posted on yet another Handler, separate from the one created above.
                        Handler(Looper.getMainLooper()).postDelayed(DelayedVisibilityTask(binding, 1), 200)
                    } else {
                        binding.cartItemCountTv.visibility =
                            if (newItem.count!! > 0 && controls.controlsLayout.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                        binding.cartItemCountTv.setOnClickListener(
                            CartCountClickListener(
                                adapter,
                                newItem,
                                holder,
                                handler, 0
                            )
                        )
                        if (newItem.remaining?.toInt() != newItem.count) {
                            if (newItem.count == (newItem.maximunquantity ?: 0) && (newItem.maximunquantity ?: 0) > 0) {
                                controls.plusBtn.setOnClickListener(ProductClickListener(9))
                            } else {
                                controls.plusBtn.setOnClickListener(
                                    ProductItemListener(
                                        adapter,
                                        newItem, holder, handler, binding, 1
                                    )
                                )
                            }
                        } else {
                            controls.plusBtn.setOnClickListener(ProductClickListener(9))
                        }
                        controls.minusBtn.setOnClickListener(
                            ProductItemListener(
                                adapter,
                                newItem, holder, handler, binding, 2
                            )
                        )
                        (binding.cartItemCountTv as TextView).text = newItem.count.toString()
                        controls.countTv.text = newItem.count.toString()
                        newItem.apply {
                            controls.countTv.visibility =
                                if (progressBarChangeCount) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            controls.progressBar.visibility =
                                if (progressBarChangeCount) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            if (!this.progressBarChangeCount)
                                handler.postDelayed(DelayedVisibilityTask(binding, 0), 3000)
                        }
                        when {
                            newItem.count == 0 -> {
                                binding.addToCartBtn.visibility = View.VISIBLE
                                binding.cartItemCountTv.visibility = View.GONE
                                if (controls.controlsLayout.visibility == View.VISIBLE) {
                                    // Posted only if the controls were open before they are hidden
                                    // on the next line.
                                    Handler(Looper.getMainLooper()).postDelayed(IndexedRunnable(1), 200)
                                }
                                controls.controlsLayout.visibility = View.GONE
                            }
                            newItem.count == 1 -> {
                                binding.addToCartBtn.visibility = View.GONE
                                controls.minusBtn.setImageResource(R.drawable.ic_delete)
                                // Unlike the other two branches, bindLargeCard runs before the
                                // plus tint and container are set below. Both use the same limit
                                // test, so the end state matches.
                                if (adapter.inCartMode && !newItem.progressBarChangeCount) {
                                    handler.removeCallbacksAndMessages(null)
                                    adapter.bindLargeCard(
                                        newItem,
                                        binding,
                                        holder.absoluteAdapterPosition,
                                        handler
                                    )
                                }
                                controls.plusBtn.setColorFilter(
                                    if (newItem.remaining?.toInt() != newItem.count) {
                                        if (newItem.count == (newItem.maximunquantity ?: 0) && (newItem.maximunquantity ?: 0) > 0) {
                                            ResourceColors.getColor(
                                                binding.rootView.context,
                                                R.color.darkGray
                                            )
                                        } else {
                                            ResourceColors.getColor(
                                                binding.rootView.context,
                                                R.color.green
                                            )
                                        }
                                    } else {
                                        ResourceColors.getColor(binding.rootView.context, R.color.darkGray)
                                    }
                                )
                                controls.plusContainer.visibility =
                                    if (newItem.remaining?.toInt() != newItem.count) {
                                        if (newItem.count == (newItem.maximunquantity ?: 0) && (newItem.maximunquantity ?: 0) > 0) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                    } else {
                                        View.VISIBLE
                                    }
                            }

                            else -> {
                                binding.addToCartBtn.visibility = View.GONE
                                controls.minusBtn.setImageResource(R.drawable.ic_baseline_remove_24)
                                controls.plusBtn.setColorFilter(
                                    if (newItem.remaining?.toInt() != newItem.count) {
                                        if (newItem.count == (newItem.maximunquantity ?: 0) && (newItem.maximunquantity ?: 0) > 0) {
                                            ResourceColors.getColor(
                                                binding.rootView.context,
                                                R.color.darkGray
                                            )
                                        } else {
                                            ResourceColors.getColor(
                                                binding.rootView.context,
                                                R.color.green
                                            )
                                        }
                                    } else {
                                        ResourceColors.getColor(binding.rootView.context, R.color.darkGray)
                                    }
                                )

                                controls.plusContainer.visibility =
                                    if (newItem.remaining?.toInt() != newItem.count) {
                                        if (newItem.count == (newItem.maximunquantity ?: 0) && (newItem.maximunquantity ?: 0) > 0) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                    } else {
                                        View.VISIBLE
                                    }
                            }
                        }
                    }

                    // Same restriction test, applied to the controls in cartLayoutAlt.
                    if (newItem.adviceproducttext == "sub" || newItem.briderel == true || newItem.hamyari == true || newItem.master == true || (newItem.adviceproduct == true) || newItem.remaining == 0.0) {
                        controls.controlsLayout.visibility = View.GONE
                        binding.addToCartBtn.visibility = View.GONE
                        binding.cartItemCountTv.visibility = View.GONE
                    } else if (newItem.remaining?.toInt() == 0) {
                        controls.controlsLayout.visibility = View.GONE
                        binding.addToCartBtn.visibility = View.GONE
                        binding.cartItemCountTv.visibility = View.GONE
                    }

                }
            }
            // The Boolean's value is not read. Any Boolean re-shows the count badge on rows whose
            // add button is not visible, in each holder type, without touching the badge text or
            // the stored products entry.
            if (payloads[0] is Boolean) {
                if (holder is ProductDetailHolder) {
                    val binding = holder.binding
                    if (binding.addToCartBtn.visibility != View.VISIBLE) {
                        binding.cartItemCountTv.visibility = View.VISIBLE
                    }
                }
                if (holder is ProductCardViewHolder) {
                    val binding = holder.binding
                    if (binding.addToCartBtn.visibility != View.VISIBLE) {
                        binding.cartItemCountTv.visibility = View.VISIBLE
                    }
                }
                if (holder is LargeProductViewHolder) {
                    val binding = holder.binding
                    if (binding.addToCartBtn.visibility != View.VISIBLE) {
                        binding.cartItemCountTv.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
