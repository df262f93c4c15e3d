/*
 * Looks up the cart screen's views once and hands them to the b_2 constructor in its fixed
 * argument order, then keeps the two buttons under readable names.
 */
package online.brirenor.databinding;

import android.support.v4.media.b_2;
import android.view.View;
import android.view.ViewGroup;

import databinding.CartLayoutBinding;
import online.brirenor.R;

/**
 * Binding of fragment_cart (CartFragment), in the shape its observers read (b_2): b the ad banner,
 * c the list, d the continue button, f the delete-all button, g and h the free-delivery progress
 * and its text.
 */
public final class FragmentCartBinding extends b_2 {
    public final View deleteAllFromCartBtn;
    public final View continueBuyingProcessBtn;

    private FragmentCartBinding(ViewGroup root) {
        // The fifth argument is always null. findViewById returns null for any id absent from the
        // layout, and nothing here checks for that.
        super(root, new CartLayoutBinding(root), root.findViewById(R.id.cart_rv), root.findViewById(R.id.continue_buying_process_btn),
                null, root.findViewById(R.id.delete_all_from_cart_btn), root.findViewById(R.id.free_delivery_progress),
                root.findViewById(R.id.free_delivery_tv));
        // Copies into readable names whatever f and d hold once the base constructor has run.
        deleteAllFromCartBtn = (View) f;
        continueBuyingProcessBtn = (View) d;
    }

    public static FragmentCartBinding bind(View view) {
        // The given view must be a ViewGroup; it is bound as it is, without inflating anything.
        return new FragmentCartBinding((ViewGroup) view);
    }
}
