/*
 * Holds the home categories row's root layout and its RecyclerView, both set once by the
 * constructor and never changed.
 */
package l3;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the home screen's categories row (item_home_section_row: section_home_rv). */
public final class ItemSocialBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public ItemSocialBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
