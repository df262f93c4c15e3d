/*
 * Stores the quantity picked in the add-to-cart list into the view model's page.
 */
package app.post;

import android.view.View;
import android.widget.AdapterView;

import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final ProductDetailActivityHozuri activity;

    public SpinnerItemClickListener(ProductDetailActivityHozuri activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // Positions are zero-based while entries start at 1, so the third entry (position 2) sets
        // page 3; page 0 thus means nothing has been chosen.
        this.activity.getViewModel().page = position + 1;
    }
}
