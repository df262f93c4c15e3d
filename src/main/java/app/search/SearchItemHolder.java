/*
 * RecyclerView view holder that keeps an ItemSearchBrandBinding and the MultiItemAdapter passed
 * in; the binding's root is cast to RelativeLayout to serve as the item view.
 */
package app.search;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiItemAdapter;

import app.layout.ItemSearchBrandBinding;

public final class SearchItemHolder extends RecyclerView.ViewHolder {
   public final ItemSearchBrandBinding binding;
   public final MultiItemAdapter presenter;
   public static final int viewType = 0;

   public SearchItemHolder(MultiItemAdapter presenter, ItemSearchBrandBinding binding) {
      super((RelativeLayout)binding.root);
      this.presenter = presenter;
      this.binding = binding;
   }
}
