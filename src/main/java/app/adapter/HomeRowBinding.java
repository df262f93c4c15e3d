/*
 * Holds the home row's views. Each aliased pair is filled from one argument, so code using either
 * name writes to the same view.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the home screen's product row (item_home_product_row: product_rv, special_fl,
 * title_row, view_all_product); the row binders read title_row as title, view_all_product as
 * moreButton and product_rv as recycler.
 */
public final class HomeRowBinding {
    public final LinearLayout root;
    public final RecyclerView productRv;
    public final RecyclerView recycler;
    public final FrameLayout specialFl;
    public final TextView titleRow;
    public final TextView title;
    public final MaterialButton viewAllProduct;
    public final MaterialButton moreButton;

    /**
     * root is the view that ProductViewHolder2 gives RecyclerView as its item view, and getRoot
     * returns it.
     */
    public HomeRowBinding(LinearLayout root, LinearLayout rootView, RecyclerView productRv, FrameLayout specialFl,
            TextView titleRow, MaterialButton viewAllProduct, int variant) {
        this.root = root;
        // Chained assignment makes productRv and recycler the same RecyclerView, so an adapter set
        // through one is visible through the other.
        this.productRv = this.recycler = productRv;
        this.specialFl = specialFl;
        // title and titleRow are one TextView, so text set under either name shows in the same
        // place.
        this.titleRow = this.title = titleRow;
        // moreButton and viewAllProduct are one MaterialButton, so a listener set through either
        // name applies to it.
        this.viewAllProduct = this.moreButton = viewAllProduct;
    }

    public View getRoot() {
        return root;
    }
}
