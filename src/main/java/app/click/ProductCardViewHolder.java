/*
 * Holds a product card's binding, its adapter and a main-thread Handler; click listeners clear
 * that handler's pending callbacks before they change the card's views.
 */
package app.click;

import android.os.Handler;
import android.os.Looper;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MapSheetBinding;

public final class ProductCardViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final ProductAdapter owner;
    public final MapSheetBinding binding;
    public final Handler handler;

    public ProductCardViewHolder(ProductAdapter owner, MapSheetBinding binding) {
        super((CardView) binding.rootView);
        this.owner = owner;
        this.binding = binding;
        // Bound to the main looper, so anything posted to it runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
    }
}
