/*
 * Recycler view holder whose item view is the card binding's root, cast to MaterialCardView; it
 * keeps the binding and the owning HomeAdapter.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import k2.CardBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final HomeAdapter owner;
    public final CardBinding binding;

    public CardViewHolder(HomeAdapter homeAdapter, CardBinding cardBinding) { super((MaterialCardView) cardBinding.root); this.owner = homeAdapter; this.binding = cardBinding; }
}
