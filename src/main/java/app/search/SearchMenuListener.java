package app.search;

import menu.MenuClickListener;

import online.brirenor.ui.home.search.SearchActivity;

/**
 * Holds the activity; it adds no handling of its own.
 */
public final class SearchMenuListener implements MenuClickListener {

    public final SearchActivity activity;

    public SearchMenuListener(SearchActivity activity) {
        this.activity = activity;
    }
}
