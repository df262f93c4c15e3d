/*
 * Focus listener that opens SearchActivity when its view gains focus. Mode 0 treats the stored
 * fragment as a CategoryFragment, and any other mode treats it as a HomeFragment; a fragment of
 * the wrong type throws ClassCastException. Losing focus does nothing.
 */
package app.category;

import android.content.Intent;
import android.view.View;

import app.click.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import online.brirenor.ui.category.CategoryFragment;
import online.brirenor.ui.home.HomeFragment;
import online.brirenor.ui.home.search.SearchActivity;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final BaseDialogFragment fragment;

    public SearchFocusListener(BaseDialogFragment baseDialogFragment, int i) {
        this.type = i;
        this.fragment = baseDialogFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            case 0:
                CategoryFragment categoryFragment = (CategoryFragment) this.fragment;
                int i = CategoryFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
                // Only gaining focus opens the screen, and a new SearchActivity starts each time
                // focus returns to the view.
                if (z) {
                    categoryFragment.startActivity(new Intent(categoryFragment.requireContext(), (Class<?>) SearchActivity.class));
                    return;
                }
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                int i2 = HomeFragment.DEFAULT_COLOR;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Same rule as mode 0, started from the home fragment's context.
                if (z) {
                    homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) SearchActivity.class));
                    return;
                }
                return;
        }
    }
}
