/*
 * View holder for a home-list row whose item view is the ImageView taken from the binding; it
 * keeps the home adapter and the binding for later use.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.k3_2;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public final HomeAdapter adapter;
    public final k3_2 binding;

    public ImageItemViewHolder(HomeAdapter adapter, k3_2 binding) {
        super((ImageView) binding.p);
        this.adapter = adapter;
        this.binding = binding;
    }
}
