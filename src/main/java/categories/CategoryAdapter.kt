/*
 * Draws a caller-owned mutable list of categories as chips, each with an ActionClickListener
 * carrying this adapter, the item, the holder and a code. items() returns that list itself, not a
 * copy, so changes made through it show at the next bind. Both the holder class and the listener
 * code follow kind.
 */
package categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.checkout.delivery.ItemPresenter
import app.click.ActionClickListener
import app.model.Category
import app.productlist.CategoryViewHolder
import app.productlist.ProductViewHolder
import bindings.TextItemBinding
import online.brirenor.ui.productlist.ProductListWhitCategoryActivity

/**
 * The with-category screen's chip rows (ProductListAction): built with two arguments for the top
 * categories, whose tap is ActionClickListener 8 (loads that category's children), or with a
 * third for the child categories, whose tap is ActionClickListener 9 (loads that child's
 * products). A selected chip shows selected.
 */
class CategoryAdapter(
    private val categories: MutableList<Category>,
    val dateAdapter: ProductListWhitCategoryActivity,
    private val kind: Int = 1
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemPresenter {

    fun items(): MutableList<Category> = categories

    /**
     * The selected chip's position, RecyclerView.NO_POSITION when none is: kept apart from the
     * items, so that a tap can still redraw the chip it has just cleared (ActionClickListener 8, 9).
     */
    var selected = categories.indexOfFirst { it.isSelected }

    /**
     * Returns the same value as selected, which is first computed at construction. With the second
     * category selected it starts at 1; with none selected, at -1, which is
     * RecyclerView.NO_POSITION.
     */
    fun selectedIndex(): Int = selected

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // kind 0 builds CategoryViewHolder and any other kind builds ProductViewHolder, both on
        // the same chip layout.
        return if (kind == 0) CategoryViewHolder(this, binding) else ProductViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = categories[position]
        // Tries CategoryViewHolder first; any other holder must be a ProductViewHolder, or the
        // cast throws.
        val chip = (holder as? CategoryViewHolder)?.binding ?: (holder as ProductViewHolder).binding
        chip.root.text = item.title
        // Set on every bind, so a recycled chip drops the previous item's selected look.
        chip.root.isSelected = item.isSelected
        // A new listener per bind carries this position's item and holder; kind 0 gives code 9,
        // and any other kind gives 8.
        chip.root.setOnClickListener(ActionClickListener(this, item, holder, if (kind == 0) 9 else 8))
    }
}
