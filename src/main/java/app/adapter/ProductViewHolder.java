/*
 * Recycler view holder for the compact row layout, keeping its binding and the owning
 * MultiItemAdapter; VIEW_TYPE is set to 0 in the static initializer.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CompactRowBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final CompactRowBinding binding;
    public final MultiItemAdapter adapter;

    public ProductViewHolder(MultiItemAdapter multiItemAdapter, CompactRowBinding compactRowBinding) { super(compactRowBinding.root); this.adapter = multiItemAdapter; this.binding = compactRowBinding; }
    static { VIEW_TYPE = 0; }
}
