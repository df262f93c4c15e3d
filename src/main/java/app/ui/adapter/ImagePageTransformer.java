/*
 * Keeps the image viewer's navigation controls in step with its ViewPager2 as pages move.
 * ViewPager2 calls transformPage for each page during scrolling, and the method ignores the page
 * and its position, reading the pager's current item and the activity's image list instead.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.task.ItemProductBinding;

import online.brirenor.ui.home.imageviewer.ImageViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePageTransformer implements ViewPager2.PageTransformer {
    public final ImageViewActivity activity;
    public final ItemProductBinding binding;

    // Updates the previous/next buttons and the page counter when more than one image is shown.
    @Override
    public final void transformPage(View view, float position) {
        ImageViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ItemProductBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(view, "page");
        ArrayList list = activity.imageUrls;
        // With no list or a single image nothing changes here, so the controls stay as they were.
        if (list != null && list.size() > 1) {
            ((ImageView) binding.previousButton).setVisibility(((ViewPager2) binding.viewPager).getCurrentItem() == 0 ? 8 : 0);
            // Previous was hidden just above on the first page, and next is hidden on the last; 8
            // is GONE and 0 is VISIBLE.
            ImageView nextButton = (ImageView) binding.nextButton;
            int currentItem = ((ViewPager2) binding.viewPager).getCurrentItem();
            ArrayList urls = activity.imageUrls;
            nextButton.setVisibility(currentItem == (urls != null ? urls.size() : 1) - 1 ? 8 : 0);
            TextView pageCounter = (TextView) binding.pageCounter;
            // The counter is one-based, so with 5 images and current item 4 it reads "5 of 5".
            StringBuilder builder = new StringBuilder().append(((ViewPager2) binding.viewPager).getCurrentItem() + 1).append(" of ");
            ArrayList allUrls = activity.imageUrls;
            pageCounter.setText(builder.append(allUrls != null ? Integer.valueOf(allUrls.size()) : null).toString());
        }
    }

    public ImagePageTransformer(ItemProductBinding itemProductBinding, ImageViewActivity imageViewActivity) {
        this.activity = imageViewActivity;
        this.binding = itemProductBinding;
    }
}
