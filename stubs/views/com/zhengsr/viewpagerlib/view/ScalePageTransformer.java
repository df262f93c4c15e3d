package com.zhengsr.viewpagerlib.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the page transformer that the special-products carousel hands its
 * BannerViewPager (not served by any registry): the pages beside the current one shrink a little.
 * The library picks one of its effects by kind; this stand-in has that one effect for every kind.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {
    public final int kind;

    public ScalePageTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
        float scale = 1f - Math.min(1f, Math.abs(position)) * 0.15f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
