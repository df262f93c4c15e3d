/*
 * Row holder for CategoryAdapter that keeps the inflated ItemProductBinding and the adapter that
 * created it, so listeners made at bind time can reach that adapter.
 */
package app.category;

import androidx.recyclerview.widget.RecyclerView;

import app.task.ItemProductBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter adapter;
    public final ItemProductBinding binding;

    public CategoryViewHolder(CategoryAdapter categoryAdapter, ItemProductBinding itemProductBinding) {
        super(itemProductBinding.getRoot());
        this.adapter = categoryAdapter;
        this.binding = itemProductBinding;
    }
}
