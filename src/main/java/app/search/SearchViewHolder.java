/*
 * Keeps one listed-search row for MultiTypeAdapter. The TextView passed in is both the item view
 * and the viewHolder field, so text set on viewHolder shows in the row directly.
 */
package app.search;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;

/** Holds one listed search (res/layout/latest_search_item.xml, a lone TextView) of a MultiTypeAdapter. */
public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final MultiTypeAdapter adapter;
    public final TextView viewHolder;

    public SearchViewHolder(MultiTypeAdapter adapter, TextView viewHolder) {
        super(viewHolder);
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
