/*
 * Handles clicks on cart controls, choosing the reaction by the action number set at construction.
 * Action 0 opens the cart popup menu anchored to the clicked view, 1 checks stock and then starts
 * checkout, and any other number opens AuthActivity. The checkout path reads the fragment's
 * adapter and view model, so the view model must be available when the click arrives.
 */
package app.cart;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

import app.click.FeedbackHelper;
import app.model.Product;

import kotlin.jvm.internal.Intrinsics;

import online.brirenor.R;
import online.brirenor.ui.cart.CartFragment;
import online.brirenor.ui.cart.checkout.CheckOutActivity;
import online.brirenor.ui.profile.auth.AuthActivity;

public final class CartActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; all values other than 0 and 1 take the default.
     */
    public final int action;

    public final CartFragment fragment;

    public CartActionClickListener(CartFragment cartFragment, int i) {
        this.action = i;
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        CartFragment cartFragment = fragment;
        switch (i) {
            case 0: {
                int code = CartFragment.INITIAL_VALUE;
                // The popup needs a non-null anchor; a null view throws here before any menu is
                // built.
                Intrinsics.checkNotNull(view);
                PopupMenu popupMenu = new PopupMenu(cartFragment.requireContext(), view);
                popupMenu.getMenuInflater().inflate(R.menu.cart_menu, popupMenu.getMenu());
                // Menu choices go to CartMenuItemClickListener, which acts only on the delete-all
                // item.
                popupMenu.setOnMenuItemClickListener(new CartMenuItemClickListener(cartFragment));
                popupMenu.show();
                return;
            }
            case 1: {
                int code = CartFragment.INITIAL_VALUE;

                // check all products is inventory to go to checkout
                String msg = "";
                // The field is read directly, so if the adapter was never created the stock check
                // is skipped and checkout starts.
                if (cartFragment.cartAdapter != null){
                    for (Product item: (List<Product>) cartFragment.getCartAdapter().products) {
                        //account the items that have no enough inv
                        if(item.getNew_stock() != null){
                           // Each title is appended with a leading space, so products titled A and
                           // B give " A B".
                           msg += " " + item.getTitle();
                        }
                    }
                }

                if(msg != null && msg.length() != 0){
                    // Continuing that example, the dialog text becomes the inventory1 string, two
                    // spaces, " A B", a space and the not_inventory_cart string. Checkout does not
                    // start while any such product is listed.
                    msg = cartFragment.getString(R.string.inventory1) + "  " + msg  + " " + cartFragment.getString(R.string.not_inventory_cart);
                    FeedbackHelper.showDialogWithDefaults(cartFragment,
                            cartFragment.requireActivity(),
                            msg,
                            1
                    );
                    return;
                }

                Intent intent = new Intent(cartFragment.requireContext(), CheckOutActivity.class);
                // The extras travel under the keys data2, data3 and boolean, so any reader must
                // use the same keys. Either LiveData value may still be null if nothing has been
                // loaded.
                intent.putExtra("data2", (Parcelable) cartFragment.getCartViewModel().totalsLiveData.getValue());
                intent.putExtra("data3", (Parcelable) cartFragment.getCartViewModel().shippingLiveData.getValue());
                intent.putExtra("boolean", cartFragment.getCartViewModel().subscription);
                cartFragment.startActivity(intent);
                return;
            }
            default:
                // Reached for any action other than 0 and 1.
                cartFragment.startActivity(new Intent(cartFragment.requireContext(), AuthActivity.class));
                return;
        }
    }
}
