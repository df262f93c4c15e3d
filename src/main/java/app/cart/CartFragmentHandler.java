/*
 * Routes values from the cart view model to CartFragment as a one-argument function, picking the
 * action by the type number. Types 0 and 4 put a purchase summary on the adapter, 3 shows or hides
 * loading, and 1, 2 and any other number unwrap a ResultEvent in handleEvent. There, 1 removes a
 * product row, 2 shows a message, and the rest replace the row at a given position with the view
 * model's updated product. Every call to invoke returns Unit.
 */
package app.cart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.click.FeedbackHelper;
import app.click.ResultEvent;
import app.model.Product;
import app.model.PurchaseDetail;

import online.brirenor.ui.cart.CartFragment;

public final class CartFragmentHandler extends Lambda implements Function1 {
    public final int type;
    public final CartFragment fragment;

    public CartFragmentHandler(CartFragment cartFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = cartFragment;
    }

    /**
     * Reads the event's value; a null value does nothing in every branch.
     */
    public final void handleEvent(ResultEvent resultEvent) {
        int i = type;
        CartFragment cartFragment = fragment;
        switch (i) {
            case 1: {
                Product product = (Product) resultEvent.getValue();
                if (product != null) {
                    // A removed product whose adviceproducttext is "sub" triggers a view-model
                    // refresh before its row is removed.
                    if (Intrinsics.areEqual(product.getAdviceproducttext(), "sub")) {
                        cartFragment.getCartViewModel().refresh();
                    }
                    CartAdapter cartAdapter = cartFragment.getCartAdapter();
                    List<Product> list = cartAdapter.products;
                    // indexOf relies on the product's equals. A result of -1 means the product is
                    // not in the list and nothing is removed, as with a second event for a product
                    // already removed.
                    int indexOf = list.indexOf(product);
                    if (indexOf > -1) {
                        list.remove(indexOf);
                        // Notifying after the removal keeps the adapter's positions in step with
                        // its list.
                        cartAdapter.notifyItemRemoved(indexOf);
                    }
                }
                return;
            }
            case 2: {
                String str = (String) resultEvent.getValue();
                if (str != null) {
                    // Passes -1 as the first argument to showMessage, together with the event's
                    // text.
                    cartFragment.showMessage(-1, str);
                    return;
                }
                return;
            }
            default: {
                // Handles every type other than 1 and 2 and expects an Integer position.
                Integer num = (Integer) resultEvent.getValue();
                if (num != null) {
                    int intValue = num.intValue();
                    CartAdapter cartAdapter = cartFragment.getCartAdapter();
                    Product selectedProduct = cartFragment.getCartViewModel().updatedProduct;
                    // The view model must set updatedProduct before this position arrives; if it
                    // is null, this line throws NullPointerException.
                    Intrinsics.checkNotNull(selectedProduct);
                    // A position outside 0 to size minus 1 throws IndexOutOfBoundsException. For
                    // position 2, the third row is replaced and only that row is redrawn.
                    cartAdapter.products.set(intValue, selectedProduct);
                    cartFragment.getCartAdapter().notifyItemChanged(intValue);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = type;
        CartFragment cartFragment = fragment;
        switch (i) {
            case 0: {
                PurchaseDetail purchaseDetail = (PurchaseDetail) obj;
                // Both branches set the summary the same way, so the outcome does not depend on i.
                switch (i) {
                    case 0:
                        // The adapter field is null until the fragment creates it; a summary that
                        // arrives earlier is dropped, not stored.
                        if (cartFragment.cartAdapter != null) {
                            CartAdapter cartAdapter = cartFragment.getCartAdapter();
                            cartAdapter.summary = purchaseDetail;
                            // notifyDataSetChanged asks for every row to be rebound after the
                            // summary changes.
                            cartAdapter.notifyDataSetChanged();
                            break;
                        }
                        break;
                    default:
                        if (cartFragment.cartAdapter != null) {
                            CartAdapter cartAdapter = cartFragment.getCartAdapter();
                            cartAdapter.summary = purchaseDetail;
                            cartAdapter.notifyDataSetChanged();
                            break;
                        }
                        break;
                }
                return unit;
            }
            case 1:
                handleEvent((ResultEvent) obj);
                return unit;
            case 2:
                handleEvent((ResultEvent) obj);
                return unit;
            case 3: {
                Boolean bool = (Boolean) obj;
                // A null Boolean throws NullPointerException here instead of being read as false.
                Intrinsics.checkNotNull(bool);
                cartFragment.getClass();
                // Passes the flag to FeedbackHelper.showLoading unchanged, along with the
                // fragment.
                FeedbackHelper.showLoading(cartFragment, bool.booleanValue());
                return unit;
            }
            case 4: {
                PurchaseDetail purchaseDetail = (PurchaseDetail) obj;
                // Type 4 repeats type 0 exactly; both branches again do the same assignment.
                switch (i) {
                    case 0:
                        if (cartFragment.cartAdapter != null) {
                            CartAdapter cartAdapter = cartFragment.getCartAdapter();
                            cartAdapter.summary = purchaseDetail;
                            cartAdapter.notifyDataSetChanged();
                            break;
                        }
                        break;
                    default:
                        if (cartFragment.cartAdapter != null) {
                            CartAdapter cartAdapter = cartFragment.getCartAdapter();
                            cartAdapter.summary = purchaseDetail;
                            cartAdapter.notifyDataSetChanged();
                            break;
                        }
                        break;
                }
                return unit;
            }
            default:
                // Types above 4 and negatives go to handleEvent's default branch, which expects an
                // Integer position.
                handleEvent((ResultEvent) obj);
                return unit;
        }
    }
}
