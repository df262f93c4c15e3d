/*
 * Shows one product under the hamyari scheme and lets the user change its cart count. The title
 * and price are filled once from the model's current product, so the header is not blank before
 * the first update; after that the product observer takes over. The description and the stock row
 * come from two further streams, and each emission replaces the text or the whole adapter.
 */
package online.brirenor.ui.home.hamyari

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiItemAdapter
import app.binding.HomeScreenBinding
import app.callbacks.ViewUpdateLambda
import app.cart.CallbackWrapper
import app.click.BaseActivity
import app.main.ImageLoader
import clicks.ProductClickListener
import com.google.android.material.button.MaterialButton
import comment.CartListViewModel
import online.brirenor.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.formatPrice

/**
 * A hamyari product (extras "data" = Product, "id", "boolean"): its title and price, the hamyari
 * scheme's description from the server, and its cart counter (ViewUpdateLambda 7 over
 * CartListViewModel, DefinitionLambda 0), and the product's hamyari stock items in a row
 * (MultiItemAdapter's hamyari kind). The views fill HomeScreenBinding's second constructor.
 */
class HamyariActivity : BaseActivity() {
    lateinit var binding: HomeScreenBinding
    /**
     * Gets the intent's extras, or an empty Bundle when there are none, when it is first touched
     * in onCreate.
     */
    val viewModel: CartListViewModel by viewModel { parametersOf(intent.extras ?: Bundle()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hamyari)
        // The views are passed by position, so their order has to match HomeScreenBinding's
        // constructor parameters.
        binding = HomeScreenBinding(
            findViewById<CoordinatorLayout>(R.id.root), findViewById<MaterialButton>(R.id.add_btn),
            findViewById<LinearLayout>(R.id.add_layout), findViewById<RelativeLayout>(R.id.counter_layout),
            findViewById<ImageView>(R.id.minus_btn), findViewById<MaterialButton>(R.id.back_btn),
            findViewById<TextView>(R.id.title_tv), findViewById<ProgressBar>(R.id.count_progress),
            findViewById<TextView>(R.id.price_tv), findViewById<ImageView>(R.id.plus_btn),
            findViewById<TextView>(R.id.hamyari_title_tv), findViewById<TextView>(R.id.hamyari_desc_tv),
            findViewById<ImageView>(R.id.product_iv), findViewById<TextView>(R.id.count_tv),
            findViewById<RecyclerView>(R.id.hamyari_rv), findViewById<TextView>(R.id.max_reached_tv),
            findViewById<TextView>(R.id.bottom_space),
        )
        // Null before the model holds a product; the safe calls then leave the title and price
        // empty.
        val product = viewModel.selectedProduct.value
        binding.titleText.text = product?.title
        // The price is widened to a Long before formatPrice.
        binding.subtitleText.text = product?.price?.let { formatPrice(it.toLong()) }
        viewModel.selectedProduct.observe(this, CallbackWrapper(1, ViewUpdateLambda(binding, viewModel, this, 7)))
        viewModel.hamyariDesc.observe(this) {
            binding.primaryText.text = it.Title
            binding.secondaryText.text = it.Desc
        }
        // Each emission builds a new horizontal layout manager and a new adapter, so the row
        // always shows the latest list instead of being updated in place.
        viewModel.stockItems.observe(this) {
            binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.adapter = MultiItemAdapter(it, get<ImageLoader>(), this)
        }
        binding.appBar.setOnClickListener(ProductClickListener(binding, this, 1))
        // This view only closes the screen; nothing is saved first.
        binding.contentScroll.setOnClickListener { finish() }
    }
}
