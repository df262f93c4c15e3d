/*
 * Holds one order-list row for MultiItemAdapter. The CardBinding's root is cast to View and
 * becomes the recycled item view, and the adapter and binding are kept as final fields.
 */
package app.orders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiItemAdapter;
import app.cards.CardBinding;

/** A row of the order list (MultiItemAdapter kind 6). */
public final class OrderHistoryHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final MultiItemAdapter adapter;
    public final CardBinding binding;

    public OrderHistoryHolder(MultiItemAdapter adapter, CardBinding binding) {
        super((View) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
