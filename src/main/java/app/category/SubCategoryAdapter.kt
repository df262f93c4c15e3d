/*
 * Shows one row per CategoryWithProducts, with a title, a progress bar and a nested product list.
 * Header and more-button clicks pass the category to the activity's onItemClick. Count changes
 * from the nested lists come back here. onIncrease and onDecrease take the CartStateHolder from
 * the activity's cartViewModel, change the count, and observe resultLiveData with the activity as
 * owner to pass the result back. onAddToCart opens a screen chosen from the product's flags.
 */
package app.category

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartStateHolder
import app.click.ProductAdapter
import app.click.ProductCountListener
import app.model.Category
import app.model.CategoryWithProducts
import app.model.Product
import app.main.ImageLoader
import app.task.ItemProductBinding
import online.brirenor.ui.category.SubCategoryListActivity
import online.brirenor.ui.home.detail.ProductDetailActivity
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri
import online.brirenor.ui.home.hamyari.HamyariActivity
import online.brirenor.ui.home.briderel.BrideRelActivity

class SubCategoryAdapter(
    val categories: ArrayList<CategoryWithProducts>,
    val viewModel: ImageLoader, val listener: SubCategoryListActivity
) : RecyclerView.Adapter<SubCategoryViewHolder>(),
    CategoryItemListener, ProductCountListener {
    val products: ArrayList<Product> = arrayListOf()
    override fun onItemClick(category: Category?, position: Int) {
        listener.onItemClick(category, position)
    }

    override fun getItemCount() = categories.size

    override fun onDecrease(product: Product, position: Int) {
        // The cast to CartStateHolder throws if cartViewModel.value is null or of another type.
        val theLasManagedProduct = (listener as? SubCategoryListActivity)?.let { result ->
            (result.cartViewModel.value)
        } as CartStateHolder

        // the last unit removes the product, otherwise the count goes down by one
        if (product.count == 1) theLasManagedProduct.removeItem(product)
        else theLasManagedProduct.updateCount(product, -1, position)
        // Earlier observers from the activity are removed before a new one is added on the same
        // result.
        theLasManagedProduct.resultLiveData.removeObservers(listener)
        // Under normal LiveData rules, a value already held by resultLiveData reaches an active
        // activity as soon as this observer is added.
        theLasManagedProduct.resultLiveData.observe(listener) { result ->
            listener.onProductDecreased(result)
        }
    }

    override fun onIncrease(product: Product, position: Int) {
        val theLasManagedProduct = (listener as? SubCategoryListActivity)?.let { result ->
            (result.cartViewModel.value)
        } as CartStateHolder
        // This always adds one, even when the count is 1.
        theLasManagedProduct.updateCount(product, 1, position)
        // Earlier observers from the activity are removed before a new one is added on the same
        // result.
        theLasManagedProduct.resultLiveData.removeObservers(listener)
        theLasManagedProduct.resultLiveData.observe(listener) { result ->
            listener.onProductIncreased(result)
        }
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        val viewHolder = holder
        val category = categories[position]
        viewHolder.binding.apply {
            // A null category or title shows a single space.
            titleTv.text = category.category?.title ?: " "
            // The bar shows only when isShowProgressbar is exactly true; false or a null category
            // hides it.
            progressBar.visibility = if (category.category?.isShowProgressbar == true) {
                View.VISIBLE
            } else View.GONE
            // A null or empty product list hides productsRv.
            if (!category.products.isNullOrEmpty())
            {
                productsRv.visibility = View.VISIBLE
                // Every bind builds a new ProductAdapter and passes it the holder's adapter.
                productsRv.adapter = ProductAdapter(category.products as MutableList<Product>, viewHolder.adapter.viewModel, viewHolder.adapter)
            } else {
                productsRv.visibility = View.GONE
            }
            moreBtn.setOnClickListener {
                // adapterPosition is read at click time, so it follows moves since the bind, and
                // it is -1 if the row has been removed.
                viewHolder.adapter.listener.onItemClick(category.category, viewHolder.adapterPosition)
            }
            headerLayout.setOnClickListener {
                viewHolder.adapter.listener.onItemClick(category.category, viewHolder.adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubCategoryViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemProductBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return SubCategoryViewHolder(this, binding)
    }
    /**
     * Nothing is added to a cart here. The flags are checked in order, so briderel wins over
     * hamyari, and any other product opens the detail screen.
     */
    override fun onAddToCart(product: Product, position: Int) {
        Log.i("devuser", position.toString())
        if (product.briderel) {
            // This screen gets no extras.
            val intent = Intent(listener, BrideRelActivity::class.java)
            listener.startActivity(intent)
        } else if (product.hamyari) {
            val intent = Intent(listener, HamyariActivity::class.java)
            intent.putExtra("data", product)
            intent.putExtra("id", product.id)
            intent.putExtra("boolean", true)
            listener.startActivity(intent)
        } else {
            val intent = Intent(listener, ProductDetailActivity::class.java)
            intent.putExtra("data", product)
            intent.putExtra("id", product.id)
            // When price is exactly the string "9", the same intent and its extras are sent to
            // ProductDetailActivityHozuri instead.
            if (product.price == "9") intent.setClass(listener, ProductDetailActivityHozuri::class.java)
            listener.startActivity(intent)
        }
    }

}
