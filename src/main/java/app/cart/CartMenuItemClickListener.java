/*
 * Handles choices from the cart popup menu for one CartFragment, forwarding the delete-all choice
 * to the fragment's view model.
 */
package app.cart;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;

import online.brirenor.R;
import online.brirenor.ui.cart.CartFragment;

public final class CartMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final CartFragment fragment;

    public CartMenuItemClickListener(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int code = CartFragment.INITIAL_VALUE;
        Fragment fragment = this.fragment;
        // Only the delete-all item reacts: it empties the basket on the server; other items do
        // nothing.
        if (menuItem.getItemId() == R.id.delete_all_from_cart_action) {
            this.fragment.getCartViewModel().deleteAllBasket();
        }
        // Returning true reports every click as handled, including clicks on items that did
        // nothing.
        return true;
    }
}
