/*
 * Recycler view holder whose item view is the brand-search item binding's root, cast to
 * LinearLayout; it keeps that binding and the owning HomeAdapter.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import u8.ItemSearchBrandBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final HomeAdapter owner;
    public final ItemSearchBrandBinding item;

    public SectionViewHolder(HomeAdapter homeSectionsAdapter, ItemSearchBrandBinding btnItem) { super((LinearLayout) btnItem.root); this.owner = homeSectionsAdapter; this.item = btnItem; }
}
