/*
 * One-argument Kotlin function that updates the search screen from a single value, with the mode
 * fixed at construction choosing both the expected value type and what changes. invoke casts the
 * value and routes it: ResultEvent messages go to handleResult, an EmptyState to the message view,
 * a Boolean to applyLoadingState and a List to renderList. Every branch reads views through
 * activity.getBinding(), and the product branch also reads the view model's page and replaces
 * activity.productAdapter.
 */
package app.search;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiItemAdapter;
import app.adapter.MultiTypeAdapter;
import bindings.SearchBinding;
import app.click.BaseActivity;
import app.click.FeedbackHelper;
import app.click.ResultEvent;
import app.model.EmptyState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import org.koin.java.KoinJavaComponent;

import online.brirenor.ui.home.search.SearchActivity;

import app.main.ImageLoader;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class SearchUiObserver extends Lambda implements Function1 {
    public final SearchActivity activity;
    public final int mode;

    public SearchUiObserver(SearchActivity activity, int mode) {
        // Arity 1 for the Kotlin Lambda base, matching the single value that invoke takes.
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Mode 3 toggles only the loading indicator. Mode 6 shows the overlay and dims four lists and
     * the empty view while busy; for example, busy true gives overlay VISIBLE and alpha 0.5, and
     * false restores GONE and 1.0.
     */
    public final void applyLoadingState(Boolean busy) {
        switch (this.mode) {
            case 3: {
                SearchBinding binding = this.activity.getBinding();
                // A null Boolean throws here instead of being read as false.
                Intrinsics.checkNotNull(busy);
                binding.loadingIndicator.setVisibility(busy ? 0 : 8);
                break;
            }
            default: {
                SearchBinding binding = this.activity.getBinding();
                Intrinsics.checkNotNull(busy);
                binding.overlay.setVisibility(busy ? 0 : 8);
                this.activity.getBinding().resultsRecycler.setAlpha(busy ? 0.5F : 1.0F);
                this.activity.getBinding().popularRecycler.setAlpha(busy ? 0.5F : 1.0F);
                this.activity.getBinding().recentRecycler.setAlpha(busy ? 0.5F : 1.0F);
                this.activity.getBinding().emptyView.setAlpha(busy ? 0.5F : 1.0F);
            }
        }

    }

    public final void renderList(List items) {
        switch (this.mode) {
            case 4:
                // An empty or null list changes nothing, so the hot-search section keeps whatever
                // visibility it had; a non-empty list shows it with a horizontal adapter.
                if (items != null && !items.isEmpty()) {
                    SearchBinding binding = this.activity.getBinding();
                    binding.hotSearchLayout.setVisibility(0);
                    // Orientation 0 is horizontal; false keeps the items in normal order.
                    LinearLayoutManager manager = new LinearLayoutManager(this.activity, 0, false);
                    RecyclerView recycler = binding.hotSearchRv;
                    recycler.setLayoutManager(manager);
                    MultiTypeAdapter presenter = new MultiTypeAdapter(items, this.activity, 0);
                    recycler.setAdapter(presenter);
                }
                break;
            case 5:
                if (items != null && !items.isEmpty()) {
                    SearchBinding binding = this.activity.getBinding();
                    binding.popularSearchLayout.setVisibility(0);
                    LinearLayoutManager manager = new LinearLayoutManager(this.activity, 0, false);
                    RecyclerView recycler = binding.popularSearchRv;
                    recycler.setLayoutManager(manager);
                    MultiTypeAdapter presenter1 = new MultiTypeAdapter(items, this.activity, 0);
                    recycler.setAdapter(presenter1);
                }
                break;
            // Unlike modes 4 and 5, modes 7 and 8 rebuild their list for any non-null value,
            // including an empty one, and throw on null.
            case 7: {
                SearchBinding binding = this.activity.getBinding();
                Intrinsics.checkNotNull(items);
                // This MultiTypeAdapter constructor takes no trailing 0, unlike the one used in
                // modes 4 and 5.
                MultiTypeAdapter presenter = new MultiTypeAdapter(items, this.activity);
                RecyclerView recycler = binding.popularRecycler;
                recycler.setAdapter(presenter);
                recycler.setLayoutManager(new LinearLayoutManager(this.activity, 0, false));
                break;
            }
            case 8: {
                SearchBinding binding = this.activity.getBinding();
                Intrinsics.checkNotNull(items);
                // The ImageLoader is fetched from Koin at call time and passed to the adapter.
                MultiItemAdapter presenter1 = new MultiItemAdapter(items, this.activity, KoinJavaComponent.get(ImageLoader.class));
                RecyclerView recycler = binding.recentRecycler;
                recycler.setAdapter(presenter1);
                recycler.setLayoutManager(new LinearLayoutManager(this.activity, 0, false));
                break;
            }
            case 9: {
                // Page 1 means a fresh search, since SearchMenuListener sets it on submit, so the
                // view scrolls to the top and the side lists and empty view are reset.
                if (this.activity.getSearchViewModel().page == 1) {
                    this.activity.getBinding().scrollView.scrollTo(0, 0);
                    SearchBinding binding = this.activity.getBinding();
                    // The popular and recent visibility come from the values currently held in the
                    // view model, not from this call's items.
                    Collection popular = (Collection) this.activity.getSearchViewModel().popularSearchItems.getValue();
                    // Visibility 4 is INVISIBLE, which keeps the space; for example, popular with
                    // 3 items and recent null leave popular shown and recent invisible.
                    binding.popularRecycler.setVisibility(popular != null && !popular.isEmpty() ? 0 : 4);
                    binding = this.activity.getBinding();
                    Collection recent = (Collection) this.activity.getSearchViewModel().recentSearchItems.getValue();
                    binding.recentRecycler.setVisibility(recent != null && !recent.isEmpty() ? 0 : 4);
                    binding = this.activity.getBinding();
                    int emptyVisibility;
                    // The empty view shows when there are no results and hides when results exist, per
                    // the branch below.
                    if (items == null || items.isEmpty()) {
                        emptyVisibility = 0;
                    } else {
                        emptyVisibility = 4;
                    }

                    binding.emptyView.setVisibility(emptyVisibility);
                }

                if (items != null) {
                    // A mutable copy is handed to a new SearchProductAdapter, which replaces any
                    // previous one in activity.productAdapter.
                    items = CollectionsKt.toMutableList((Collection) items);
                    this.activity.productAdapter = new SearchProductAdapter(items, KoinJavaComponent.get(ImageLoader.class), this.activity);
                    SearchBinding binding = this.activity.getBinding();
                    SearchProductAdapter adapter = this.activity.productAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                        throw null;
                    }

                    RecyclerView recycler = binding.productRv;
                    recycler.setAdapter(adapter);
                    recycler.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
                    binding = this.activity.getBinding();
                    // The scroll listener is replaced together with the adapter and receives the
                    // product recycler.
                    binding.scrollView.setOnScrollChangeListener(new SearchScrollListener(this.activity, recycler));
                } else {
                    // A null list empties the existing adapter's products and refreshes it; with
                    // no adapter yet, nothing happens.
                    SearchProductAdapter adapter = this.activity.productAdapter;
                    if (adapter != null) {
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                            throw null;
                        }

                        adapter.products.clear();
                        RecyclerView.Adapter listAdapter = this.activity.productAdapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                            throw null;
                        }

                        // notifyDataSetChanged redraws the whole list, since every item was
                        // removed at once.
                        listAdapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            default: {
                // Reached from invoke only in mode 10: on page 1 it scrolls to the top, then hides
                // the horizontal results list with GONE when there are no items.
                if (this.activity.getSearchViewModel().page == 1) {
                    this.activity.getBinding().scrollView.scrollTo(0, 0);
                }

                this.activity.getBinding()
                        .resultsRecycler
                        .setVisibility(items != null && !items.isEmpty() ? 0 : 8);
                SearchBinding binding = this.activity.getBinding();
                LinearLayoutManager manager = new LinearLayoutManager(this.activity, 0, false);
                RecyclerView recycler = binding.resultsRecycler;
                recycler.setLayoutManager(manager);
                Intrinsics.checkNotNull(items);
                MultiItemAdapter presenter2 = new MultiItemAdapter(items, this.activity,
                        KoinJavaComponent.get(ImageLoader.class), 0);
                recycler.setAdapter(presenter2);
            }
        }

    }

    public final void handleResult(ResultEvent event) {
        switch (this.mode) {
            case 0:
                // The event's content is cast to String; a null content shows nothing.
                String message = (String) event.getContent();
                if (message != null) {
                    FeedbackHelper
                            .showDialogWithDefaults((BaseActivity) this.activity, (BaseActivity) this.activity,
                                    message, 0);
                }
                break;
            case 1:
                // Mode 1 also tolerates a null event, and it shows the text as a warning through
                // the activity instead of a dialog.
                if (event != null) {
                    String message2 = (String) event.getContent();
                    if (message2 != null) {
                        this.activity.showWarningMessage(0, message2);
                    }
                }
                break;

            default:
                // Modes above 10 share mode 0's dialog.
                String message3 = (String) event.getContent();
                if (message3 != null) {
                    FeedbackHelper
                            .showDialogWithDefaults((BaseActivity) this.activity, (BaseActivity) this.activity,
                                    message3, 0);
                }
        }

    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                this.handleResult((ResultEvent) value);
                break;
            case 1:
                this.handleResult((ResultEvent) value);
                break;
            case 2:
                EmptyState state = (EmptyState) value;
                // The message view is shown exactly when the EmptyState says so, and is GONE
                // otherwise.
                this.activity.getBinding().messageView.setVisibility(state.isShow() ? 0 : 8);
                break;
            case 3:
                this.applyLoadingState((Boolean) value);
                break;
            case 4:
                this.renderList((List) value);
                break;
            case 5:
                this.renderList((List) value);
                break;
            case 6:
                this.applyLoadingState((Boolean) value);
                break;
            case 7:
                this.renderList((List) value);
                break;
            case 8:
                this.renderList((List) value);
                break;
            case 9:
                this.renderList((List) value);
                break;
            case 10:
                this.renderList((List) value);
                break;
            default:
                this.handleResult((ResultEvent) value);
        }

        // Unit.INSTANCE is the required result of a Kotlin Function1 that returns nothing.
        return Unit.INSTANCE;
    }
}
