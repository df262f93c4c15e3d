package app.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.ImageRowBinding;

/**
 * Holds an image row binding with its HomeAdapter; the binding root must be an ImageView.
 */
public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public final HomeAdapter adapter;
    public final ImageRowBinding binding;

    public ImageItemViewHolder(HomeAdapter adapter, ImageRowBinding binding) {
        super((ImageView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
