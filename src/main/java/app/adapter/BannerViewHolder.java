/*
 * Wraps a showcase product binding for RecyclerView and passes the binding's RelativeLayout root
 * up as the item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** A home showcase product card (MultiTypeAdapter kind 1); clicks go back through owner. */
public final class BannerViewHolder extends RecyclerView.ViewHolder {
    /**
     * A static constant that every holder of this class shares.
     */
    public static final int defaultType = 1;

    public final MultiTypeAdapter owner;
    public final ShowCaseProductBinding binding;

    public BannerViewHolder(MultiTypeAdapter owner, ShowCaseProductBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
