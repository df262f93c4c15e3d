package com.zhengsr.viewpagerlib.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Stand-in for zhengsr viewpagerlib's own pager adapter behind BannerViewPager (the library is
 * not served by Maven Central): each page is the view that the app's page listener builds for its
 * item; a looping pager gets 5000 pages that wrap around the items.
 */
public class BannerPagerAdapter extends PagerAdapter {
    /** Builds the view of the page showing items[position]. */
    public interface PageListener {
        View getItemView(ViewGroup container, int position);
    }

    private final BannerViewPager pager;
    private final List<?> items;
    private final PageListener listener;

    public BannerPagerAdapter(BannerViewPager pager, List<?> items, PageListener listener) {
        this.pager = pager;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return pager.t0 && !items.isEmpty() ? 5000 : items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = listener.getItemView(container, position % items.size());
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return view == page;
    }
}
