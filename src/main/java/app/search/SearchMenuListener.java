/*
 * Keeps the activity's currentQuery and the SearchViewModel's paging in step with the SearchView.
 */
package app.search;

import androidx.appcompat.widget.SearchView;

import online.brirenor.ui.home.search.SearchActivity;

/**
 * The search box's listener: typing asks the small search for suggestions, submitting searches
 * from the first page.
 */
public final class SearchMenuListener implements SearchView.OnQueryTextListener {

    public final SearchActivity activity;

    public SearchMenuListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        SearchViewModel viewModel = activity.getSearchViewModel();
        activity.currentQuery = query;
        // Resets paging so a new query starts over; SearchUiObserver also checks for page 1 to
        // scroll results back to the top.
        viewModel.page = 1;
        viewModel.hasMore = true;
        viewModel.searchProducts(1, query);
        activity.searchView.clearFocus();
        // Returning true tells the SearchView the submit was handled, so it skips its default
        // action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.getSearchViewModel().searchSuggestions(newText);
        return true;
    }
}
