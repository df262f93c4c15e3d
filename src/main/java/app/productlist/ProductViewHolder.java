/*
 * RecyclerView holder that keeps a TextItemBinding, whose root cast to TextView becomes the item
 * view, and keeps an ItemPresenter reference alongside it.
 */
package app.productlist;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.delivery.ItemPresenter;
import bindings.TextItemBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ItemPresenter presenter;
    public final TextItemBinding binding;

    public static final int DEFAULT_VIEW_TYPE = 0;

    public ProductViewHolder(final ItemPresenter presenter, final TextItemBinding binding) {
        super((TextView) binding.root);
        this.presenter = presenter;
        this.binding = binding;
    }
}
