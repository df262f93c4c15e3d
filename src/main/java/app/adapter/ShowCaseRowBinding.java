/*
 * Keeps the three views a showcase row needs. ShowCaseBinder shows root, sets title and attaches
 * an adapter to recycler.
 */
package app.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of the home screen's showcase row (item_home_show_case_row: show_case_row_rv, title_row). */
public final class ShowCaseRowBinding {
    public final LinearLayout root;
    public final RecyclerView recycler;
    public final TextView title;

    public ShowCaseRowBinding(LinearLayout root, LinearLayout rootView, RecyclerView recycler, TextView title, int variant) {
        this.root = root;
        this.recycler = recycler;
        this.title = title;
    }
}
