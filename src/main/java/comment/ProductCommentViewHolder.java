/*
 * Keeps one type-1 row's ItemCommentInProductDetailBinding and gives its CardView root to
 * RecyclerView as the item view, so the adapter can fill the child views when binding.
 */
package comment;

import android.support.v4.media.ItemCommentInProductDetailBinding;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductCommentViewHolder extends RecyclerView.ViewHolder {
    public final ItemCommentInProductDetailBinding binding;
    public ProductCommentViewHolder(ItemCommentInProductDetailBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
