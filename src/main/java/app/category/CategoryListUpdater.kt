package app.category

import androidx.recyclerview.widget.LinearLayoutManager
import app.model.Category
import app.main.ImageLoader
import online.brirenor.databinding.FragmentListBinding
import online.brirenor.ui.category.CategoryFragment
import org.koin.android.ext.android.get

/**
 * Kind 0 fills the horizontal section row and selects its first entry;
 * any other kind fills the vertical category list or empties it.
 */
class CategoryListUpdater(val categoryFragment: CategoryFragment,
    val binding: FragmentListBinding, val kind: Int) : (List<Category>?) -> Unit {
    override fun invoke(list: List<Category>?) {
        when (kind) {
            0 -> {
                // The list is cast, not copied, so the adapter edits the caller's list in place.
                categoryFragment.sectionAdapter =
                    CategoryTreeAdapter(list as MutableList<Category>, categoryFragment.get<ImageLoader>(), categoryFragment)
                binding.sectionRv.adapter = categoryFragment.sectionAdapter
                binding.sectionRv.layoutManager = LinearLayoutManager(
                    categoryFragment.requireContext(), LinearLayoutManager.HORIZONTAL, false
                )
                categoryFragment.sectionAdapter.let { adapter ->
                    adapter.selectedPosition = 0
                    // Marks the first section selected through a copy, when the list holds at
                    // least one entry; an empty list is left as it is.
                    if (adapter.sections.isNotEmpty()) {
                        adapter.sections[0] = adapter.sections[0].copy(isSelected = true)
                        adapter.notifyItemChanged(0)
                    }
                }
            }
            else -> {
                // Only a non-empty list gets a new adapter; null or empty clears the existing
                // adapter's rows instead of replacing it.
                if (!list.isNullOrEmpty())
                {
                    categoryFragment.categoryAdapter = CategoryAdapter(list as MutableList<Category>, categoryFragment.get<ImageLoader>(), categoryFragment)
                    binding.categoryRv.adapter = categoryFragment.categoryAdapter
                    binding.categoryRv.layoutManager = LinearLayoutManager(categoryFragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                }
                else
                {
                    // Nothing happens here if no category adapter has been set yet.
                    categoryFragment.categoryAdapter?.categories?.clear()
                    categoryFragment.categoryAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
