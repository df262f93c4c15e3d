/*
 * Receives the results of home-screen requests and routes each one into a LiveData of the view
 * model. The kind set at construction says which response type to expect, and the step says which
 * field the result lands in; a step outside the known range drops the result silently. Errors
 * always go through the base observer first, and only kind 1 also publishes a network-problem
 * error state.
 */
package app.adapter;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.click.BaseErrorObserver;
import app.model.ErrorState;
import app.model.ModuleSliderResponse;
import app.model.Product;
import app.model.ProductsResponse;
import kotlin.jvm.internal.Intrinsics;
import online.brirenor.R;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class HomeDataObserver extends BaseErrorObserver {
    /**
     * Zero means a ModuleSliderResponse is expected and any other value means a ProductsResponse,
     * so passing the wrong kind fails with ClassCastException in onSuccess.
     */
    public final int kind;
    public final int step;
    public final HomeViewModel viewModel;

    public HomeDataObserver(int step, HomeViewModel viewModel, CompositeDisposable scope, int kind) {
        super(scope);
        this.kind = kind;
        this.step = step;
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(Throwable e) {
        // Kind 0 and kinds other than 1 run only the base handling and leave stateData untouched.
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                // Publishes an ErrorState built with the network-problem string so observers of
                // stateData can show that message.
                this.viewModel.stateData.setValue(new ErrorState(true, R.string.problem_in_network, true, false));
                return;

            default:
                super.onError(e);
                return;
        }
    }

    @Override
    public final void onSuccess(Object next) {
        MutableLiveData mutableLiveData;
        switch (this.kind) {
            case 0:
                ModuleSliderResponse moduleSliderResponse = (ModuleSliderResponse) next;
                Intrinsics.checkNotNullParameter(moduleSliderResponse, "t");
                int i = this.step;
                HomeViewModel homeViewModel = this.viewModel;
                // Steps 1 to 5 map to cartCount, userProfile, wishlist, orderHistory and
                // notifications, and step 0 or 6 returns without publishing; for example, step 3
                // puts the slides into wishlist.
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                if (i != 5) {
                                    return;
                                }
                                mutableLiveData = homeViewModel.notifications;
                            } else {
                                mutableLiveData = homeViewModel.orderHistory;
                            }
                        } else {
                            mutableLiveData = homeViewModel.wishlist;
                        }
                    } else {
                        mutableLiveData = homeViewModel.userProfile;
                    }
                } else {
                    mutableLiveData = homeViewModel.cartCount;
                }
                mutableLiveData.setValue(moduleSliderResponse.getSlides());
                return;

            default:
                // Steps 0, 1 and 2 map to filterOptions, sortOrder and searchQuery with the tags
                // "tag", "tag1" and "tag2"; any other step is ignored.
                ProductsResponse productsResponse = (ProductsResponse) next;
                Intrinsics.checkNotNullParameter(productsResponse, "t");
                int i2 = this.step;
                HomeViewModel homeViewModel2 = this.viewModel;
                List<Product> products;
                String tag;
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            return;
                        }
                        mutableLiveData = homeViewModel2.searchQuery;
                        products = productsResponse.getProducts();
                        tag = "tag2";
                    } else {
                        mutableLiveData = homeViewModel2.sortOrder;
                        products = productsResponse.getProducts();
                        tag = "tag1";
                    }
                } else {
                    mutableLiveData = homeViewModel2.filterOptions;
                    products = productsResponse.getProducts();
                    tag = "tag";
                }
                // The products and their tag go through HomeViewModel.tagProducts, and its result
                // is what gets published.
                mutableLiveData.setValue(HomeViewModel.tagProducts(products, tag));
                return;
        }
    }
}
