/*
 * RecyclerView view holder whose item view is the root of a CartLayoutBinding; it keeps that
 * binding and the MultiTypeAdapter passed in.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import cart.CartLayoutBinding;

import app.adapter.MultiTypeAdapter;

public final class SearchRowHolder extends RecyclerView.ViewHolder {
   public static final int viewType = 0;
   public final CartLayoutBinding binding;
   public final MultiTypeAdapter presenter;

   public SearchRowHolder(MultiTypeAdapter presenter, CartLayoutBinding binding) {
      super(binding.root);
      this.presenter = presenter;
      this.binding = binding;
   }
}
