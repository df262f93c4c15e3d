/*
 * Click handler for the image viewer's previous and next buttons, stepping its ViewPager2 one page
 * back or forward with a smooth scroll.
 */
package app.ui.adapter;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.task.ItemProductBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PageButtonListener implements View.OnClickListener {
    // 0 moves to the previous page, otherwise to the next one
    public final int id;
    public final ItemProductBinding binding;

    public PageButtonListener(ItemProductBinding itemProductBinding, int i) {
        this.id = i;
        this.binding = itemProductBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                ViewPager2 viewPager2 = (ViewPager2) this.binding.viewPager;
                // ViewPager2 clamps the target index to the adapter's range, so a click on the
                // first page stays there.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1, true);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                ViewPager2 viewPager22 = (ViewPager2) this.binding.viewPager;
                // Any id other than 0 moves forward, so ids 1 and 5 behave the same.
                viewPager22.setCurrentItem(viewPager22.getCurrentItem() + 1, true);
                return;
            }
        }
    }
}
