/*
 * TextWatcher that SearchDialogClickListener attaches to its dialog's fields, mode 0 on the title
 * field and mode 1 on the mobile field. Only afterTextChanged has a body, and both modes run the
 * same steps.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;

import online.brirenor.ui.home.search.SearchActivity;

public final class SearchQueryWatcher implements TextWatcher {

    public final SearchActivity activity;
    public final int mode;

    public SearchQueryWatcher(SearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                int defaultIndex = SearchActivity.DEFAULT_INDEX;
                this.activity.getSearchViewModel();
                // String.valueOf turns a null Editable into the text "null" instead of throwing.
                String.valueOf(editable);
                break;
            default:
                defaultIndex = SearchActivity.DEFAULT_INDEX;
                this.activity.getSearchViewModel();
                String.valueOf(editable);
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
