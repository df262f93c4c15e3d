/*
 * Holds one favorite row, using the binding's root as the item view and keeping the owning adapter
 * and binding reachable from the holder.
 */
package app.favorites;

import androidx.recyclerview.widget.RecyclerView;

import cart.CartLayoutBinding;

import app.adapter.MultiItemAdapter;

public final class FavHolder extends RecyclerView.ViewHolder {
   public final MultiItemAdapter owner;
   public final CartLayoutBinding binding;

   public FavHolder(MultiItemAdapter owner, CartLayoutBinding binding) {
      super(binding.root);
      this.owner = owner;
      this.binding = binding;
   }
}
