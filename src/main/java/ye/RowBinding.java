/*
 * There are two ways to fill the binding. The public constructor wraps an already-inflated slider
 * row and leaves view null. inflate builds the text row, whose TextView is both root and view and
 * whose banner is null. Callers must therefore know which variant they hold before using banner or
 * view.
 */
package ye;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.Banner;

import online.brirenor.R;

/**
 * View binding of the home screen's top slider row (item_home_banner_row: banner) and of its
 * plain text row (item_home_text_row, whose root is the TextView view).
 */
public final class RowBinding {
    public final View root;
    public final Banner banner;
    public final TextView view;

    public RowBinding(ConstraintLayout root, int variant, Banner banner) {
        this.root = root;
        this.banner = banner;
        this.view = null;
    }

    private RowBinding(TextView view) {
        this.root = view;
        this.banner = null;
        this.view = view;
    }

    public static RowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout parameters, but attachToRoot is false, so the caller, such as
        // RecyclerView, adds the view itself.
        return new RowBinding((TextView) inflater.inflate(R.layout.item_home_text_row, parent, false));
    }
}
