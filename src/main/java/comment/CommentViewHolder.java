/*
 * Keeps one type-2 row's ItemCommentBinding, handing its RelativeLayout root to RecyclerView so
 * the adapter can bind child views directly.
 */
package comment;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ItemCommentBinding;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final ItemCommentBinding binding;
    public CommentViewHolder(ItemCommentBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
