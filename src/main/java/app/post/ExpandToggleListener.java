/*
 * Toggles one of two collapsible sections of the product detail screen between shown and gone when
 * its header is clicked, and swaps the header's end icon to match. The variant given at
 * construction selects the section: 0 for the attributes table, any other value for the
 * description text.
 */
package app.post;

import android.view.View;
import android.widget.HorizontalScrollView;

import app.binding.ProductDetailCompactBinding;

import online.brirenor.R;

public final class ExpandToggleListener implements View.OnClickListener {
    public final int variant;
    public final ProductDetailCompactBinding binding;

    public ExpandToggleListener(ProductDetailCompactBinding binding, int variant) {
        this.variant = variant;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int collapsedIcon = R.drawable.ic_navigate_down;
        ProductDetailCompactBinding binding = this.binding;
        switch (variant) {
            case 0: {
                View table = binding.attributesTable;
                table.setVisibility(table.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                // The icon is read from the visibility just set, so it reflects the state after
                // the toggle: shown gives the up arrow, gone the down arrow.
                int icon = table.getVisibility() == View.VISIBLE ? R.drawable.ic_navigate_up : collapsedIcon;
                binding.attributesHeaderTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
                HorizontalScrollView scroll = binding.attributesScroll;
                // The scroller is moved at once and again 50 ms later through the view's message
                // queue, so the move also applies after the table's new visibility has been laid
                // out.
                scroll.fullScroll(66);
                scroll.postDelayed(() -> scroll.fullScroll(66), 50L);
                return;
            }
            default: {
                View description = binding.descriptionTv;
                description.setVisibility(description.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                int icon = description.getVisibility() == View.VISIBLE ? R.drawable.ic_navigate_up : collapsedIcon;
                binding.descriptionHeaderTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
                return;
            }
        }
    }
}
