/*
 * Holds three views that the caller has already found. It inflates nothing and looks nothing up,
 * so the caller decides which views fill it.
 */
package u8;

import android.widget.LinearLayout;

import com.zhengsr.viewpagerlib.view.BannerViewPager;

import online.brirenor.view.MyImageView;

/**
 * View binding of the home screen's special-products row (item_home_special_product_row:
 * image_iv, loop_viewpager_card).
 */
public final class ItemSearchBrandBinding {
    public final LinearLayout root;
    public final MyImageView imageIv;
    public final BannerViewPager bannerPager;

    public ItemSearchBrandBinding(LinearLayout root, MyImageView imageIv, BannerViewPager bannerPager, int variant) {
        this.root = root;
        this.imageIv = imageIv;
        this.bannerPager = bannerPager;
    }
}
