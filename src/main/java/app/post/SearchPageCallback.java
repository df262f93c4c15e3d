/*
 * Applies a network result to one of several view models, chosen by kind. Kind 0 updates a post's
 * vote, 1 merges search results, 2 merges a product list, and any other value reports a favorites
 * message. The owner must be the view model type that the kind expects, or the casts throw. The
 * page value is passed to updateVote, posted as a message event, or compared with 1 for empty
 * states.
 */
package app.post;

import androidx.lifecycle.b0_2;

import app.search.SearchViewModel;

import java.util.Collection;
import java.util.List;

import app.model.MessageResponse;
import app.model.EmptyState;
import app.model.Product;
import app.model.ProductsResponse;

import app.click.BaseErrorObserver;
import app.click.BaseViewModel;
import app.click.ResultEvent;

import app.favorites.FavViewModel;

import app.productlist.ProductListViewModel2;

import ca.a_2;

import online.brirenor.R;

import ra.l_2;

import y4.i_2;

public final class SearchPageCallback extends BaseErrorObserver {
    public final int kind;
    public final BaseViewModel owner;
    public final int page;

    public SearchPageCallback(BaseViewModel baseViewModel, int i, a_2 continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.owner = baseViewModel;
        this.page = i;
    }

    @Override
    public final void dispatch(Object value) {
        // Kinds 1 and 2 both carry a ProductsResponse, and handleProducts switches on kind again
        // to pick the view model.
        switch (kind) {
            case 0:
                handleResult((MessageResponse) value);
                return;
            case 1:
                handleProducts((ProductsResponse) value);
                return;
            case 2:
                handleProducts((ProductsResponse) value);
                return;
            default:
                handleResult((MessageResponse) value);
                return;
        }
    }

    public final void handleProducts(ProductsResponse productsResponse) {
        switch (kind) {
            case 1: {
                i_2.j(productsResponse, "t");
                Collection collection = productsResponse.getProducts();
                if (!(collection == null || collection.isEmpty())) {
                    SearchViewModel searchViewModel = (SearchViewModel) owner;
                    // The view model's own page decides whether results are replaced or combined,
                    // while the empty-state check below uses this callback's page.
                    if (searchViewModel.page == 1) {
                        searchViewModel.searchResults.j(searchViewModel.mapProducts(productsResponse.getProducts()));
                    } else {
                        b0_2 searchResults = searchViewModel.searchResults;
                        List list = (List) searchResults.d();
                        // Later pages combine the newly mapped products with the current list
                        // through l_2.b0. If no list is held yet, null is posted instead.
                        searchResults.j(list != null ? l_2.b0(searchViewModel.mapProducts(productsResponse.getProducts()), list) : null);
                    }
                    // Paging continues only after a full page of 20: 20 items gives true, 13 gives
                    // false. An empty response leaves canLoadMore unchanged.
                    searchViewModel.canLoadMore = productsResponse.getProducts().size() == 20;
                }
                // Only the first page toggles the empty state, so an empty later page changes
                // nothing.
                if (page == 1) {
                    Collection collection1 = productsResponse.getProducts();
                    if (!(collection1 == null || collection1.isEmpty())) {
                        ((SearchViewModel) owner).stateLiveData.j(new EmptyState(false, 0, false, 6, null));
                    } else {
                        SearchViewModel searchViewModel = (SearchViewModel) owner;
                        searchViewModel.stateLiveData.j(new EmptyState(true, 0, false, 6, null));
                        // The empty or null product list replaces any earlier results.
                        searchViewModel.searchResults.j(productsResponse.getProducts());
                    }
                }
                return;
            }
            default: {
                i_2.j(productsResponse, "t");
                Collection collection2 = productsResponse.getProducts();
                if (!(collection2 == null || collection2.isEmpty())) {
                    ProductListViewModel2 productListViewModel2 = (ProductListViewModel2) owner;
                    int i5 = productListViewModel2.page;
                    b0_2 categoriesData = productListViewModel2.categoriesData;
                    List updated = null;
                    // Same replace-or-combine rule as search, but items pass through withCounts. A
                    // missing current list leaves updated as null, and that null is still posted.
                    if (i5 == 1) {
                        updated = productListViewModel2.withCounts(productsResponse.getProducts());
                    } else {
                        List list = (List) categoriesData.d();
                        if (list != null) {
                            updated = l_2.b0(productListViewModel2.withCounts(productsResponse.getProducts()), list);
                        }
                    }
                    categoriesData.j(updated);
                    productListViewModel2.canLoadMore = productsResponse.getProducts().size() == 20;
                }
                // Unlike search, a non-empty first page does not post a hidden empty state here.
                if (page == 1 && (collection2 == null || collection2.isEmpty())) {
                    ((ProductListViewModel2) owner).emptyStateLiveData.j(new EmptyState(true, R.string.empty_produc, false, 4, null));
                }
                return;
            }
        }
    }

    public final void handleResult(MessageResponse messageResponse) {
        switch (kind) {
            case 0:
                i_2.j(messageResponse, "t");
                // Only result code "0" triggers the vote update; any other code is ignored.
                if (i_2.b(messageResponse.getResCode(), "0")) {
                    PostDetailViewModel postDetailViewModel = (PostDetailViewModel) owner;
                    Object d = postDetailViewModel.postHolder.d();
                    i_2.g(d);
                    // postHolder must hold a Product. The value is passed with page and -1 to
                    // updateVote.
                    postDetailViewModel.updateVote((Product) d, page, -1);
                    return;
                }
                return;
            default:
                i_2.j(messageResponse, "t");
                FavViewModel favViewModel = (FavViewModel) owner;
                // For the default kind, the server message is posted as an error event and page as
                // a message event, whatever the result code.
                favViewModel.errorLiveData.j(new ResultEvent(messageResponse.getMessage()));
                favViewModel.messageLiveData.j(new ResultEvent(page));
                List list = (List) favViewModel.stateLiveData.d();
                // The empty favorites state appears only when a list is held and is empty; a null
                // list shows nothing.
                if (list != null && list.isEmpty()) {
                    favViewModel.emptyStateLiveData.j(new EmptyState(true, R.string.empty_fav, false, 4, null));
                    return;
                }
                return;
        }
    }
}
