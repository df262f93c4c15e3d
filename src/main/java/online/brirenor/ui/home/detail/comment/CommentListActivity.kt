/*
 * Builds the comment-list screen: it binds the root, back button, list and add button, and sends
 * both buttons to one click listener class told apart by index. Three observers on the view
 * model's streams then redraw the screen. The binding is kept in a field so the listeners and
 * handlers can reach it later through getBinding and getContentRoot.
 */
package online.brirenor.ui.home.detail.comment

import android.os.Bundle
import android.support.v4.media.b_2
import android.view.View
import app.cart.CallbackWrapper
import app.click.BaseActivity
import comment2.CommentListClickListener
import comment2.CommentListResultHandler
import comment2.CommentListViewModel
import online.brirenor.R
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * A product's comments; the product id comes as text in the "id" extra. The view model is
 * DefinitionLambda 15's and fetches the comments as it is built; CommentListResultHandler 0, 1 and
 * 2 show its loading, empty state and list.
 */
class CommentListActivity : BaseActivity() {
    /**
     * A plain Lazy exposed as a Java field rather than a delegate. When it is first read in
     * onCreate, the "id" extra must be present and numeric, or the !! or toInt throws.
     */
    @JvmField
    val viewModel: Lazy<CommentListViewModel> = koinViewModel { parametersOf(intent.getStringExtra("id")!!.toInt()) }

    /** a root, b back button, c the comments' RecyclerView, d the add-comment button. */
    private lateinit var binding: b_2

    fun getBinding(): b_2 = binding

    /**
     * Only valid after onCreate has set binding; an earlier call throws on the lateinit access.
     */
    fun getContentRoot(): View = binding.a

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_list)
        binding = b_2(findViewById(R.id.root), findViewById(R.id.back_btn), findViewById(R.id.comments_rv),
            findViewById(R.id.add_comment_btn), null, null, null, null)
        (binding.d as View).setOnClickListener(CommentListClickListener(this, 0))
        (binding.b as View).setOnClickListener(CommentListClickListener(this, 1))
        // Reads the lazy value once, so all three observers below attach to the same instance.
        val model = viewModel.value
        model.productsData.observe(this, CallbackWrapper(0, CommentListResultHandler(this, 0)))
        model.messageData.observe(this, CallbackWrapper(1, CommentListResultHandler(this, 1)))
        model.liveData.observe(this, CallbackWrapper(2, CommentListResultHandler(this, 2)))
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
