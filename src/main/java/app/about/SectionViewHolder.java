/*
 * Holds the adapter and a CompactRowBinding for one row. The super call gives RecyclerView the
 * binding's root as the item view.
 */
package app.about;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.binding.CompactRowBinding;

/** A licence row of the about-us page (MultiTypeAdapter viewType 4). */
public final class SectionViewHolder extends RecyclerView.ViewHolder {
    /**
     * A static constant that every holder of this class shares.
     */
    public static final int viewType = 4;
    public final MultiTypeAdapter adapter;
    public final CompactRowBinding binding;

    public SectionViewHolder(MultiTypeAdapter adapter, CompactRowBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
