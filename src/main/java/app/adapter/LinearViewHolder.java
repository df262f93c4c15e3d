/*
 * Row holder that pairs an ItemOrderDetailBinding with its HomeAdapter. The constructor casts the
 * binding's root to LinearLayout before passing it up, so the root must be one.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import i3.ItemOrderDetailBinding;

public final class LinearViewHolder extends RecyclerView.ViewHolder {
    public final HomeAdapter adapter;
    public final ItemOrderDetailBinding binding;

    public LinearViewHolder(HomeAdapter adapter, ItemOrderDetailBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
