/*
 * Row holder for SubCategoryAdapter that keeps the inflated ItemProductBinding and the adapter,
 * which SubCategoryClickListener uses to reach the listener.
 */
package app.category;

import androidx.recyclerview.widget.RecyclerView;

import app.task.ItemProductBinding;

public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
    public final SubCategoryAdapter adapter;
    public final ItemProductBinding binding;

    public SubCategoryViewHolder(SubCategoryAdapter subCategoryAdapter, ItemProductBinding itemProductBinding) {
        super(itemProductBinding.getRoot());
        this.adapter = subCategoryAdapter;
        this.binding = itemProductBinding;
    }
}
