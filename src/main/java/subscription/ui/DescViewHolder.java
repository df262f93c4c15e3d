/*
 * Keeps a row's binding together with its adapter for later binding. The item view is the
 * binding's root, so the binding must be inflated before the holder is built.
 */
package subscription.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import cart.CartLayoutBinding;

/** A benefit or partner row of the subscription description (MultiTypeAdapter viewType 6). */
public final class DescViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final CartLayoutBinding binding;

    public DescViewHolder(MultiTypeAdapter adapter, CartLayoutBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
