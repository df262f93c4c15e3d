/*
 * Receives successful results of cart requests and writes them into a CartStateHolder, choosing by
 * the type number. Type 0 handles the cart's product list, 1 wraps an ads response in a
 * ResultEvent, and any other number stores a shipping cost. The product branch also rebuilds the
 * shared cart id and product lists on MainActivity, recomputes totals, sums item counts and posts
 * per-row and total events on the default EventBus. The disposable bag is passed to the base
 * observer.
 */
package app.cart;

import java.util.Collection;

import app.click.BaseErrorObserver;
import app.click.ResultEvent;
import app.model.AdsResponse;
import app.model.CartItemCount;
import app.model.CartItemRow;
import app.model.EmptyState;
import app.model.Product;
import app.model.ProductsResponse;
import app.model.ShippingCost;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import online.brirenor.R;
import online.brirenor.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;

public final class CartDataSubscriber extends BaseErrorObserver {
    /**
     * Fixes at construction which response type onSuccess expects; a result of another type fails
     * the cast with ClassCastException.
     */
    public final int type;
    public final CartStateHolder viewModel;

    public CartDataSubscriber(CartStateHolder cartStateHolder, CompositeDisposable disposableBag, int i) {
        super(disposableBag);
        this.type = i;
        this.viewModel = cartStateHolder;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = type;
        CartStateHolder cartStateHolder = viewModel;
        switch (i) {
            case 0:
                ProductsResponse productsResponse = (ProductsResponse) obj;
                // The home rows take their cart counts from these (HomeViewModel.tagProducts).
                MainActivity.cartIds.clear();
                // Both shared lists are cleared before refilling, so after the loop they hold only
                // this response's products, with no ids left from an earlier load.
                MainActivity.cartProducts.clear();
                Collection products = productsResponse.getProducts();
                // A null or empty list shows the empty state and resets the item count to zero,
                // which is then posted below.
                if (products == null || products.isEmpty()) {
                    cartStateHolder.emptyStateData.setValue(new EmptyState(true, R.string.cartEmptyState, false));
                    // Zeroing here makes the sticky count posted below equal 0 for an empty cart.
                    cartStateHolder.cartItemCount = 0;
                } else {
                    // A cart that has rows again drops an empty state shown before.
                    cartStateHolder.emptyStateData.setValue(new EmptyState(false, 0, false));
                    Collection loadedProducts = productsResponse.getProducts();
                    if (loadedProducts != null && !loadedProducts.isEmpty()) {
                        Integer subscription = productsResponse.getSubscription();
                        boolean isSubscribed = true;
                        // The subscription flag is true only when the server value is exactly 1;
                        // null, 0 or 2 all give false.
                        if (subscription == null || subscription.intValue() != 1) {
                            isSubscribed = false;
                        }
                        cartStateHolder.subscription = isSubscribed;
                        cartStateHolder.productsLiveData.setValue(productsResponse.getProducts());
                        // Totals are recomputed after the new list is set, so they reflect these
                        // products.
                        cartStateHolder.updateTotals();
                    }
                    // The count is reset before summing so that repeated loads do not add to an
                    // old total. Counts 2, null and 3 give 5, because a null count adds nothing.
                    cartStateHolder.cartItemCount = 0;
                    for (Product product : productsResponse.getProducts()) {
                        int cartItemCount = cartStateHolder.cartItemCount;
                        Integer count = product.getCount();
                        cartStateHolder.cartItemCount = cartItemCount + (count != null ? count.intValue() : 0);
                        // Posts one event per product id, flagged true, for listeners that track
                        // which rows are in the cart.
                        EventBus.getDefault().post(new CartItemRow(product.getId(), true));
                        MainActivity.cartIds.add(product.getId());
                        MainActivity.cartProducts.add(product);
                    }
                }
                // Posted sticky, so a subscriber that registers later still receives the latest
                // total.
                EventBus.getDefault().postSticky(new CartItemCount(cartStateHolder.cartItemCount));
                Collection<Product> remainingProducts = productsResponse.getProducts();
                if (remainingProducts == null || remainingProducts.isEmpty()) {
                    // An empty cart posts a single row event with id "-1" and false in place of
                    // per-product events.
                    EventBus.getDefault().post(new CartItemRow("-1", false));
                    return;
                }
                return;
            case 1:
                AdsResponse adsResponse = (AdsResponse) obj;
                // The ads response is wrapped in a ResultEvent before it is set.
                cartStateHolder.adsData.setValue(new ResultEvent(adsResponse));
                return;
            default:
                ShippingCost shippingCost = (ShippingCost) obj;
                // Shipping is stored before updateTotals, so the recomputed totals include it.
                cartStateHolder.shippingLiveData.setValue(shippingCost);
                cartStateHolder.updateTotals();
                return;
        }
    }
}
