/*
 * Holds the adapter and an ItemSocialBinding for one icon. The super call hands the binding's root
 * to RecyclerView as the recycled item view.
 */
package app.about;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.social.ItemSocialBinding;

/** A social-network icon of the about-us page (MultiTypeAdapter viewType 5). */
public final class SocialViewHolder extends RecyclerView.ViewHolder {
    /**
     * A static constant that every holder of this class shares.
     */
    public static final int viewType = 5;
    public final MultiTypeAdapter adapter;
    public final ItemSocialBinding binding;

    public SocialViewHolder(MultiTypeAdapter adapter, ItemSocialBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
