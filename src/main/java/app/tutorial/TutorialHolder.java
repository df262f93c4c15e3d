/*
 * Keeps one tutorial row for MultiItemAdapter. The CartLayoutBinding's root becomes the recycled
 * item view, and owner and binding stay on the holder as final fields.
 */
package app.tutorial;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiItemAdapter;
import cart.CartLayoutBinding;

/** A tutorial row of MultiItemAdapter (viewType 8), keeping its binding and adapter. */
public final class TutorialHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 8;
    public final MultiItemAdapter owner;
    public final CartLayoutBinding binding;

    public TutorialHolder(MultiItemAdapter owner, CartLayoutBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
