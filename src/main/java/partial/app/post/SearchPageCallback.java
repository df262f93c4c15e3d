// partial: kind 0 (the in-person order: once the basket is emptied, the picked units go in),
// kind 1 (a page of the search screen's results), kind 2 (a page of the product list,
// handleProducts' default) and the favourites kind (the default: a toggled favourite's reply) of
// app/post/SearchPageCallback.java,
// copied from it as it stands there. The whole class stays left out of the build until the view
// models of its other kinds compile; drop this file then.
package app.post;

import app.model.Product;

import androidx.lifecycle.MutableLiveData;

import app.search.SearchViewModel;
import app.productlist.ProductListViewModel2;

import java.util.Collection;
import java.util.List;

import app.model.EmptyState;
import app.model.ProductsResponse;

import app.click.BaseErrorObserver;
import app.click.BaseViewModel;
import online.brirenor.R;
import app.favorites.FavViewModel;
import app.click.ResultEvent;
import app.model.MessageResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes one response by kind. The owner must be the view model that kind expects, or the casts
 * below throw ClassCastException.
 */
public final class SearchPageCallback extends BaseErrorObserver {
    /**
     * Fixed at construction. onSuccess, handleProducts and handleResult all switch on it, so one
     * instance handles one kind of reply.
     */
    public final int kind;
    public final BaseViewModel owner;
    /**
     * For kinds 1 and 2 this is the requested page. For kind 0 it is passed on to updateVote, and
     * for the default kind it is posted in messageLiveData.
     */
    public final int page;

    /**
     * The second argument becomes page and the last becomes kind; the CompositeDisposable goes to
     * BaseErrorObserver.
     */
    public SearchPageCallback(BaseViewModel baseViewModel, int i, CompositeDisposable continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.owner = baseViewModel;
        this.page = i;
    }

    @Override
    public final void onSuccess(Object value) {
        // Kinds 1 and 2 carry product lists, while 0 and any other value carry a MessageResponse.
        switch (kind) {
            case 1:
            case 2:
                // A value of another type throws ClassCastException here, before any view model
                // state changes.
                handleProducts((ProductsResponse) value);
                return;
            default:
                handleResult((MessageResponse) value);
                return;
        }
    }

    /**
     * Kind 1 feeds the search screen. Kind 2, and any other kind that reaches here, takes the
     * ProductListViewModel2 branch.
     */
    public final void handleProducts(ProductsResponse productsResponse) {
        switch (kind) {
            case 1: {
                // A null response throws here, before the loading flags below are cleared, so they
                // stay raised.
                Intrinsics.checkNotNullParameter(productsResponse, "t");
                // The page has arrived: the next one may be asked for.
                ((SearchViewModel) owner).searching = false;
                // Both loading flags go false whether the page turns out full, short or empty.
                owner.productsData.setValue(Boolean.FALSE);
                ((SearchViewModel) owner).pageLoading.setValue(Boolean.FALSE);
                Collection collection = productsResponse.getProducts();
                // A null list and an empty list are treated alike: the results and hasMore stay as
                // they were.
                if (!(collection == null || collection.isEmpty())) {
                    SearchViewModel searchViewModel = (SearchViewModel) owner;
                    // The view model's own page decides replace versus merge, while this
                    // callback's page, checked below, only drives the empty state.
                    if (searchViewModel.page == 1) {
                        // On page 1 the whole results list is replaced, so results held from
                        // before are dropped.
                        searchViewModel.searchResults.setValue(searchViewModel.applyCartCounts(productsResponse.getProducts()));
                    } else {
                        MutableLiveData searchResults = searchViewModel.searchResults;
                        List list = (List) searchResults.getValue();
                        // With no current list on a later page, null is posted instead of a merged
                        // list.
                        searchResults.setValue(list != null ? CollectionsKt.plus((Collection) list, searchViewModel.applyCartCounts(productsResponse.getProducts())) : null);
                    }
                    // A full page of exactly 20 allows another load, while 13 items ends paging.
                    // An empty response leaves the previous flag untouched.
                    searchViewModel.hasMore = productsResponse.getProducts().size() == 20;
                }
                // This callback's page is fixed when the request is made, so a later page that
                // comes back empty shows no empty state.
                if (page == 1) {
                    Collection collection1 = productsResponse.getProducts();
                    if (!(collection1 == null || collection1.isEmpty())) {
                        ((SearchViewModel) owner).emptyData.setValue(new EmptyState(false, 0, false));
                    } else {
                        // On an empty first page the empty view is raised, and searchResults is
                        // set to the response's own list, which may be null or empty, clearing any
                        // earlier results.
                        SearchViewModel searchViewModel = (SearchViewModel) owner;
                        searchViewModel.emptyData.setValue(new EmptyState(true, 0, false));
                        searchViewModel.searchResults.setValue(productsResponse.getProducts());
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(productsResponse, "t");
                // This branch needs a ProductListViewModel2 owner, or the cast throws
                // ClassCastException.
                ProductListViewModel2 productListViewModel2 = (ProductListViewModel2) owner;
                // The page has arrived: the loading marks come down and the next page may be asked for.
                productListViewModel2.isLoadingMore = false;
                owner.productsData.setValue(Boolean.FALSE);
                productListViewModel2.getLoadingState().setValue(Boolean.FALSE);
                Collection collection2 = productsResponse.getProducts();
                if (!(collection2 == null || collection2.isEmpty())) {
                    int i5 = productListViewModel2.page;
                    MutableLiveData categoriesData = productListViewModel2.getCategoriesData();
                    // updated stays null when a later page arrives with no current list, and that
                    // null is what gets posted.
                    List updated = null;
                    if (i5 == 1) {
                        updated = productListViewModel2.withCounts(productsResponse.getProducts());
                    } else {
                        List list = (List) categoriesData.getValue();
                        if (list != null) {
                            // a later page goes after the pages already shown
                            updated = CollectionsKt.plus((Collection) list, productListViewModel2.withCounts(productsResponse.getProducts()));
                        }
                    }
                    // Set once here for both cases, so observers see one update per page.
                    categoriesData.setValue(updated);
                    // canLoadMore follows the same 20-item test as the search screen's hasMore.
                    productListViewModel2.canLoadMore = productsResponse.getProducts().size() == 20;
                }
                // The empty state is shown only for the first page, so emptiness on later pages
                // changes nothing.
                if (page == 1 && (collection2 == null || collection2.isEmpty())) {
                    // Unlike the search screen, which passes 0, this empty state carries the
                    // empty_produc string resource.
                    productListViewModel2.stateData.setValue(new EmptyState(true, R.string.empty_produc, false));
                }
                return;
            }
        }
    }

    /**
     * Kind 0 expects a PostDetailViewModel owner, and every other kind expects a FavViewModel.
     */
    public final void handleResult(MessageResponse messageResponse) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(messageResponse, "t");
                // areEqual accepts null, so a missing or non-zero ResCode simply returns, with no
                // view model change and no message for kind 0.
                if (Intrinsics.areEqual(messageResponse.getResCode(), "0")) {
                    PostDetailViewModel postDetailViewModel = (PostDetailViewModel) owner;
                    Object d = postDetailViewModel.postHolder.getValue();
                    // The post must already be loaded; a null postHolder value throws here.
                    Intrinsics.checkNotNull(d);
                    postDetailViewModel.updateVote((Product) d, page, -1);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(messageResponse, "t");
                FavViewModel favViewModel = (FavViewModel) owner;
                // The default kind posts the reply's Message whatever its ResCode, then sends page
                // out as a one-shot event.
                favViewModel.errorLiveData.setValue(new ResultEvent(messageResponse.getMessage()));
                favViewModel.messageLiveData.setValue(new ResultEvent(page));
                List list = (List) favViewModel.stateLiveData.getValue();
                // The empty view appears only when a list is held and empty, and a null list shows
                // none.
                if (list != null && list.isEmpty()) {
                    favViewModel.messageData.setValue(new EmptyState(true, R.string.empty_fav, false));
                    return;
                }
                return;
        }
    }
}
