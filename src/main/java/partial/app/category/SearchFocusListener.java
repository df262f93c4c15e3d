// partial: the home case (any type but 0: the search box opens search) of
// app/category/SearchFocusListener.java, copied from it with the fragment calls under their
// AndroidX names. Case 0 (the categories tab) needs CategoryFragment, which isn't in the build yet;
// drop this file when it is.
package app.category;

import android.content.Intent;
import android.view.View;

import app.click.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;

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
            default:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                int i2 = HomeFragment.DEFAULT_COLOR;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (z) {
                    homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) SearchActivity.class));
                    return;
                }
                return;
        }
    }
}
