/*
 * Keeps direct references to an icon ImageView and a RecyclerView list, each set once by the
 * constructor and never changed.
 */
package app.binding;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderBinding {
    public final ImageView icon;
    public final RecyclerView list;

    public ListHeaderBinding(final CoordinatorLayout rootView, final ImageView icon, final RecyclerView list, final int variant) {
        this.icon = icon;
        this.list = list;
    }
}
