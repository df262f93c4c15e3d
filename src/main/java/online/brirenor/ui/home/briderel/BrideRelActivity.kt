/*
 * Builds the bride-rel screen. It wires the view model's LiveData to their handlers, the form's
 * text and date fields to the view model, and the products' count buttons to the basket. Every
 * observer is bound to the activity and stops with it. Basket changes return as events:
 * onChangedItemCart finds the product's row by id, replaces it with a copy carrying the new count,
 * and redraws only that row.
 */
package online.brirenor.ui.home.briderel

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CartSummaryBinding
import app.briderel.handlers.BrideRelClickListener
import app.briderel.handlers.BrideRelResultHandler
import app.briderel.handlers.BrideRelViewModel
import app.briderel.handlers.ProfileBindingHandler
import app.briderel.handlers.UserLoadHandler
import app.briderel.handlers.ViewModelTextWatcher
import app.cart.CallbackWrapper
import app.cart.CartStateHolder
import app.click.BaseActivity
import app.click.ProductAdapter
import app.click.ProductCountListener
import app.model.Product
import app.ui.dispatch.DispatchLambda
import com.youth.banner.adapter.a_2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The bride-rel scheme: its title and text, the user's registration status, the registration form
 * (national code, number of children, birth date from the Persian date picker, mobile) and its
 * products. BrideRelViewModel (DefinitionLambda 22) asks for the description and then the status as
 * it is built; the status answer shows the form (not registered) or the products (registered).
 * The products (stateData) fill the list through DispatchLambda 12; their rows' cart buttons go to
 * the basket through CartStateHolder, as on the product lists.
 */
class BrideRelActivity : BaseActivity(), ProductCountListener {
    lateinit var binding: CartSummaryBinding
    val viewModel: BrideRelViewModel by viewModel()
    /**
     * A separate Koin view model, scoped like the bride-rel one to this activity's store.
     */
    private val cartViewModel: CartStateHolder by viewModel()

    /**
     * The binding must be set before the observers below, since several handlers receive it when
     * constructed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CartSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val vm = viewModel
        vm.productsData.observe(this, CallbackWrapper(1, BrideRelResultHandler(this, 1)))
        vm.errors.observe(this, CallbackWrapper(1, BrideRelResultHandler(this, 0)))
        // ProfileBindingHandler is built two ways, told apart by argument order: binding first for
        // users, view model first for forms.
        vm.users.observe(this, CallbackWrapper(1, ProfileBindingHandler(binding, vm)))
        vm.forms.observe(this, CallbackWrapper(1, ProfileBindingHandler(vm, binding)))
        vm.dates.observe(this, CallbackWrapper(1, UserLoadHandler(vm, 0)))
        vm.stateData.observe(this, CallbackWrapper(1, DispatchLambda(this, 12, binding)))
        (binding.nationalCodeInput as TextView).addTextChangedListener(ViewModelTextWatcher(vm, 0))
        (binding.placeOfIssueInput as TextView).addTextChangedListener(ViewModelTextWatcher(vm, 1))
        binding.backBtn.setOnClickListener(BrideRelClickListener(this, 0))
        binding.birthdateInput.setOnClickListener(BrideRelClickListener(this, 1))
        binding.submitBtn.setOnClickListener(a_2(vm, 11, this))
    }

    /**
     * Adding a product is handled as an increase of one.
     */
    override fun onAddToCart(product: Product, productIndex: Int) = onIncrease(product, productIndex)

    /**
     * Each press asks CartStateHolder for a change of +1 on that product and its row index.
     */
    override fun onIncrease(product: Product, productIndex: Int) = cartViewModel.updateCount(product, 1, productIndex)

    /**
     * For example, a count of 3 becomes updateCount with -1, while a count of 1 calls removeItem.
     */
    override fun onDecrease(product: Product, productIndex: Int) {
        // A count of 1 removes the item instead of letting it drop to zero.
        if (product.count == 1) cartViewModel.removeItem(product) else cartViewModel.updateCount(product, -1, productIndex)
    }

    /** A cart change posted on the event bus redraws the product's row with its new count. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangedItemCart(product: Product) {
        // An event that comes before the list has a ProductAdapter is ignored.
        val adapter = (binding.itemsList as RecyclerView).adapter as ProductAdapter? ?: return
        // indexOfLast picks the last row with that id if the product appears twice; an unknown id
        // ends here.
        val index = adapter.products.indexOfLast { it.id == product.id }
        if (index < 0) return
        // Only count is taken from the event; the row keeps the rest of its own product's fields.
        adapter.products[index] = adapter.products[index].copy(count = product.count)
        // The new product is passed as the payload, and only this row is redrawn.
        adapter.notifyItemChanged(index, adapter.products[index])
    }

    companion object {
        @JvmField
        var flags = 0
        const val DEFAULT_INDEX = 0
    }
}
