/*
 * Inflates the category tab's layout and holds its search field, search button and two lists,
 * found by id, for CategoryFragment.
 */
package online.brirenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import online.brirenor.R;

/** View binding of fragment_list (the category tab). */
public final class FragmentListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final EditText searchEt;
    public final ImageView searchBtn;
    public final RecyclerView sectionRv;
    public final RecyclerView categoryRv;

    /**
     * Each lookup goes straight into its field with no presence check, so a missing id leaves that
     * field null.
     */
    private FragmentListBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.searchEt = rootView.findViewById(R.id.search_et);
        this.searchBtn = rootView.findViewById(R.id.search_btn);
        this.sectionRv = rootView.findViewById(R.id.section_rv);
        this.categoryRv = rootView.findViewById(R.id.category_rv);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false the layout's own root comes back; CategoryFragment returns it
        // from onCreateView, and the fragment manager adds it to the container.
        return new FragmentListBinding((CoordinatorLayout) inflater.inflate(R.layout.fragment_list, parent, false));
    }
}
