/*
 * Pairs an ItemSocialBinding with the HomeAdapter for later binding. The binding's root is the
 * recycled item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import l3.ItemSocialBinding;

/** Holder of the home screen's categories row. */
public final class SectionViewHolder2 extends RecyclerView.ViewHolder {
    public final HomeAdapter adapter;
    public final ItemSocialBinding binding;

    public SectionViewHolder2(HomeAdapter adapter, ItemSocialBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
