/*
 * Keeps one small-search row for MultiItemAdapter. The CompactRowBinding's root becomes the
 * recycled item view, and the adapter and binding stay on the holder as final fields.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiItemAdapter;
import app.binding.CompactRowBinding;

/** Holds one small-search product row (image and title) of a MultiItemAdapter. */
public final class SearchProductHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final MultiItemAdapter adapter;
    public final CompactRowBinding binding;

    public SearchProductHolder(MultiItemAdapter adapter, CompactRowBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
