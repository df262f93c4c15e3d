/*
 * Shows a category's children and their products on one screen, and reacts to taps and basket
 * replies. The view model is built from the intent extras. Its childrenList goes to DispatchLambda
 * together with the binding, and productsData drives the loading indicator. Child taps open
 * ProductListActivity with the child's link query. Basket answers are filtered, so only a refusal
 * produces a message.
 */
package online.brirenor.ui.category

import android.content.Intent
import android.os.Bundle
import app.cart.CallbackWrapper
import app.cart.CartStateHolder
import app.category.SubCategoryViewModel
import app.click.BaseActivity
import app.click.FeedbackHelper
import app.click.ResultEvent
import app.model.Category
import app.model.MessageResponse
import app.task.ItemProductBinding
import app.ui.dispatch.DispatchLambda
import online.brirenor.R
import online.brirenor.ui.productlist.ProductListActivity
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import ui.ViewClickListener

/**
 * A category's children, one block each with its first products (SubCategoryViewModel,
 * DefinitionLambda's default body, reads the Category from the "data" extra and asks for each
 * child's products; DispatchLambda 5 lists them). Products' + and − go to the basket through
 * CartStateHolder; a child's title or "more" opens its product list.
 */
class SubCategoryListActivity : BaseActivity() {
    @JvmField
    val cartViewModel: Lazy<CartStateHolder> = koinViewModel()

    /**
     * The parameters lambda runs when the view model is first resolved, once the intent is set;
     * missing extras become an empty Bundle.
     */
    val viewModel: SubCategoryViewModel by koinViewModel { parametersOf(intent.extras ?: Bundle()) }

    lateinit var binding: ItemProductBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent, then bound and set as the content view.
        binding = ItemProductBinding.bind(layoutInflater.inflate(R.layout.activity_sub_category_list, null, false))
        setContentView(binding.root)
        // The title is read once, from selectedCategory's current value at creation; a later
        // change does not update the header, and a null category leaves it empty.
        binding.titleTv.text = (viewModel.selectedCategory.value as Category?)?.title
        binding.backBtn.setOnClickListener(ViewClickListener(4, this))
        // The binding goes to DispatchLambda with it, so binding must be assigned before this
        // line.
        viewModel.childrenList.observe(this, CallbackWrapper(5, DispatchLambda(this, 5, binding)))
        viewModel.productsData.observe(this) { FeedbackHelper.showLoading(this, it as Boolean) }
    }

    /** A child category's product list, by the query part of its link as CategoryAdapter does. */
    fun onItemClick(category: Category?, position: Int) {
        val intent = Intent(this, ProductListActivity::class.java)
        val parts = category?.catogory_link?.split("?")
        // For example, the link "list?cat=5" puts "cat=5" in path. A link with no "?", or a null
        // category, leaves path out. In "a?b?c" only "b" is used.
        if (parts != null && parts.size > 1) intent.putExtra("path", parts[1])
        // A null category puts a null title.
        intent.putExtra("title", category?.title)
        startActivity(intent)
    }

    fun onProductIncreased(result: ResultEvent<MessageResponse>) = showResult(result)

    fun onProductDecreased(result: ResultEvent<MessageResponse>) = showResult(result)

    /** The basket's refusal (a count past the stock, say) is shown; a done change needs no word. */
    private fun showResult(result: ResultEvent<MessageResponse>) {
        // A null from getContentIfNotHandled ends here without any message.
        val response = result.getContentIfNotHandled() ?: return
        // Any ResCode other than "0" shows the server's Message as a warning; "0" shows nothing.
        if (response.ResCode != "0") showWarningMessage(0, response.Message)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
