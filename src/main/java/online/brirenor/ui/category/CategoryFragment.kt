/*
 * Builds the category tab's views and wires the search field, the search button and three LiveData
 * streams of the view model to their handlers. The observers are bound to viewLifecycleOwner, so
 * they stop when the view is destroyed and are added afresh on the next onCreateView. The binding
 * is cleared in onDestroyView to match.
 */
package online.brirenor.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cart.CallbackWrapper
import app.category.CategoryAdapter
import app.category.CategoryListUpdater
import app.category.CategoryTreeAdapter
import app.category.CategoryViewModel
import app.category.SearchFocusListener
import app.click.BaseDialogFragment
import app.click.FeedbackHelper
import online.brirenor.databinding.FragmentListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import ui.ViewClickListener

/**
 * The category tab: the sections in a row (CategoryListUpdater 0), the selected section's
 * categories with their children below it (CategoryListUpdater 1); CategoryViewModel
 * (DefinitionLambda 2) loads the sections as it is built and then the first section's categories.
 * A section tap is ActionClickListener 4, a child tap CategoryAdapter.onItemClick, a row or its
 * "more" button CategoryClickListener; the search field opens the search screen.
 */
class CategoryFragment : BaseDialogFragment() {
    @JvmField
    val viewModel: Lazy<CategoryViewModel> = koinViewModel()

    lateinit var sectionAdapter: CategoryTreeAdapter

    var categoryAdapter: CategoryAdapter? = null

    /**
     * Non-null only between onCreateView and onDestroyView; anything reading it outside that span
     * finds null.
     */
    @JvmField
    var binding: FragmentListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListBinding.inflate(inflater, container)
        this.binding = binding
        // Focus on the search field goes to SearchFocusListener, mode 0.
        binding.searchEt.onFocusChangeListener = SearchFocusListener(this, 0)
        binding.searchBtn.setOnClickListener(ViewClickListener(3, this))
        val model = viewModel.value
        // Both updaters share this one binding, and their mode, 0 or 1, picks the list each fills.
        model.selectedCategoriesLiveData.observe(viewLifecycleOwner, CallbackWrapper(0, CategoryListUpdater(this, binding, 0)))
        model.categoriesLiveData.observe(viewLifecycleOwner, CallbackWrapper(1, CategoryListUpdater(this, binding, 1)))
        // Each value of productsData is cast to Boolean and passed to FeedbackHelper.showLoading;
        // a value of any other type would fail the cast.
        model.productsData.observe(viewLifecycleOwner) { FeedbackHelper.showLoading(this, it as Boolean) }
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super lets the destroyed views be collected while the
        // fragment instance lives on.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val DEFAULT_INDEX = 0
    }
}
