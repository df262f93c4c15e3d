/*
 * Row holder that pairs an ItemProductBinding with its MultiTypeAdapter so binding code can reach
 * both. The constructor casts the binding's root to RelativeLayout, so any other root type fails
 * there.
 */
package app.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.task.ItemProductBinding;

public final class MainViewHolder extends RecyclerView.ViewHolder {
    public static final int STABILITY = 0;

    public final MultiTypeAdapter adapter;
    public final ItemProductBinding binding;

    public MainViewHolder(MultiTypeAdapter adapter, ItemProductBinding binding) {
        super((RelativeLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
