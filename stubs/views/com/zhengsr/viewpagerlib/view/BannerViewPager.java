package com.zhengsr.viewpagerlib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for zhengsr viewpagerlib's BannerViewPager (the library is not served by Maven
 * Central): the home tab's special-products carousel, here a plain ViewPager.
 */
public class BannerViewPager extends ViewPager {
    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
