/*
 * Holds one card row for the multi-type adapter, keeping the adapter and the binding together so
 * binding code can reach both; the binding's root must be a CardView.
 */
package app.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.CardRowBinding;

public final class CardItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final MultiTypeAdapter adapter;
    public final CardRowBinding binding;

    public CardItemViewHolder(MultiTypeAdapter adapter, CardRowBinding binding) {
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
