/*
 * Holds plain mutable View references and does no inflation or lookup of its own. Each field stays
 * null until code assigns it, so callers must fill a field before reading it.
 */
package screens;

import android.view.View;

/**
 * Views of res/layout/activity_product_list_whit_category.xml, filled one by one by
 * ProductListWhitCategoryActivity; typed loosely, as its callers cast them.
 */
public final class ProductListWhitCategoryBinding {
    public View root;
    public View appbar;
    public View backBtn;
    public View catRv;
    public View childrenCatRv;
    public View footer;
    public View nestedScrollView;
    public View refreshLayout;
    public View rvProductList;
    public View searchBtn;
    public View titleToolbar;
    public View viewTypeBtn;
}
