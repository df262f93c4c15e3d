/*
 * Inflates one category chip and keeps its root, which the layout must make a TextView because
 * inflate casts it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import online.brirenor.R;

/** View binding of res/layout/item_category_chip.xml: one chip, a TextView. */
public final class TextItemBinding {
    public final TextView root;

    private TextItemBinding(TextView root) {
        this.root = root;
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // CategoryAdapter passes false, so inflate returns the new chip rather than parent, which
        // is what the cast needs.
        return new TextItemBinding((TextView) inflater.inflate(R.layout.item_category_chip, parent, attachToParent));
    }
}
