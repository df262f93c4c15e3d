/*
 * RecyclerView holder for a text row that keeps the inflated TextItemBinding and an ItemPresenter
 * reference, and uses the binding's root, cast to TextView, as the item view.
 */
package app.productlist;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.delivery.ItemPresenter;
import bindings.TextItemBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemPresenter presenter;
    public final TextItemBinding binding;

    public static final int DEFAULT_VIEW_TYPE = 0;

    public CategoryViewHolder(final ItemPresenter presenter, final TextItemBinding binding) {
        super((TextView) binding.root);
        this.presenter = presenter;
        this.binding = binding;
    }
}
