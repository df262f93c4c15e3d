package com.zhengsr.viewpagerlib.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for zhengsr viewpagerlib's BannerViewPager (the library is not served by Maven
 * Central): the home tab's special-products carousel, here a plain ViewPager. The fields are the
 * library's members that the app's carousel code reads and sets, under the names it uses; this
 * stand-in runs no auto loop of its own.
 */
public class BannerViewPager extends ViewPager {
    /** The auto loop is running. */
    public boolean s0;
    /** The auto loop's handler (message 4097 turns the page). */
    public final Handler A0 = new Handler(Looper.getMainLooper());
    /** The number of pages. */
    public int B0;
    /** Looping is on only with at least this many pages; -1 leaves t0 as it is. */
    public int u0 = -1;
    /** The pages loop. */
    public boolean t0;
    /** The pages' items. */
    public final List<Object> z0 = new ArrayList<>();
    /** Added to the first page's index. */
    public int w0;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
