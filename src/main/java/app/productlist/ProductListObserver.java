/*
 * Observer callback shared by several LiveData streams of the product-list screen, where the
 * variant set at construction decides how each value is cast and applied. It updates labels,
 * builds the product grid with its load-more and scroll listeners, and shows the empty state or
 * the loading indicator. It also finishes load-more on the refresh layout, reopens the sort dialog
 * and shows server messages in a dialog. Each call returns Unit, as Kotlin's Function1 requires.
 */
package app.productlist;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.appcompat.app.AlertDialog;
import app.main.ImageLoader;
import app.model.MessageResponse;
import app.binding.HomeScreenBinding;
import app.click.FeedbackHelper;
import app.click.ProductAdapter;
import app.click.ResultEvent;
import app.model.EmptyState;
import kotlin.collections.CollectionsKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.java.KoinJavaComponent;
import java.util.Collection;
import java.util.List;
import online.brirenor.R;
import online.brirenor.ui.productlist.ProductListActivity;

public final class ProductListObserver extends Lambda implements Function1 {
    public final int variant;

    public final ProductListActivity activity;

    public ProductListObserver(ProductListActivity activity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case's cast must match the stream that this variant observes, or a
        // ClassCastException is thrown.
        switch (this.variant) {
            case 0:
                this.onMessageReceived((ResultEvent) value);
                break;
            case 1: {
                String text = (String) value;
                // A null value is ignored, so the label keeps its last text.
                if (text != null) {
                    TextView tertiaryText = this.activity.getBinding().tertiaryText;
                    tertiaryText.setText(text);
                    tertiaryText.setSelected(true);
                }
                break;
            }
            case 2:
                this.onFlagChanged((Boolean) value);
                break;
            case 3: {
                Collection collection = (List) value;
                // A null or empty list changes nothing. Each non-empty list replaces the adapter
                // with a new one over a mutable copy of the items, then reattaches a two-column
                // vertical staggered layout and the load-more and scroll listeners.
                if (collection != null && !collection.isEmpty()) {
                    ProductListActivity listActivity = this.activity;
                    listActivity.productAdapter = new ProductAdapter(CollectionsKt.toMutableList(collection), KoinJavaComponent.get(ImageLoader.class), this.activity, 1, false, "", false);
                    HomeScreenBinding binding = listActivity.getBinding();
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    RecyclerView recyclerView = binding.recyclerView;
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(listActivity.productAdapter);
                    ((SmartRefreshLayout) listActivity.getBinding().container).setOnLoadMoreListener(new ProductListRefreshListener(listActivity));
                    ((NestedScrollView) listActivity.getBinding().contentScroll).setOnScrollChangeListener(new ScrollLoadListener(listActivity, 0));
                }
                break;
            }
            case 4: {
                // The empty-state layout is shown or hidden first. Its message and button are
                // filled only when it is shown and a view tagged empty_state is found under the
                // coordinator layout.
                EmptyState emptyState = (EmptyState) value;
                ProductListActivity host = this.activity;
                boolean shouldShow = emptyState.isShow();
                FeedbackHelper.showEmptyState(host, shouldShow, R.layout.view_empty_state);
                if (emptyState.isShow()) {
                    View emptyView = host.getCoordinatorLayout();
                    View view = emptyView != null ? emptyView.findViewWithTag("empty_state") : null;
                    if (view != null) {
                        ((TextView) view.findViewById(R.id.emptyStateMessageTv)).setText(host.getString(emptyState.getMessageResId()));
                        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden call-to-action
                        // button takes no space.
                        view.findViewById(R.id.emptyStateCtaBtn).setVisibility(emptyState.isShowCallToActionButton() ? 0 : 8);
                    }
                }
                break;
            }
            case 5:
                this.onTitleChanged((Integer) value);
                break;
            case 6:
                this.onTitleChanged((Integer) value);
                break;
            case 7:
                this.onFlagChanged((Boolean) value);
                break;
            default:
                this.onMessageReceived((ResultEvent) value);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 2 sends the flag to the load-more finisher; variant 7 and any other variant reaching
     * here drive the loading indicator.
     */
    public final void onFlagChanged(Boolean flag) {
        switch (this.variant) {
            case 2:
                onUpdateCanLoadMore(flag);
                return;
            default:
                onUpdateLoading(flag);
                return;
        }
    }

    /**
     * Unboxing a null flag would throw NullPointerException.
     */
    private void onUpdateLoading(Boolean isLoading) {
        boolean loading = isLoading;
        FeedbackHelper.showLoading(this.activity, loading);
    }

    private void onUpdateCanLoadMore(Boolean isLoading) {
        // This runs only after loading ends. If another page is still allowed (page below 5, no
        // load in progress, canLoadMore true), load-more finishes with noMoreData false. Otherwise
        // it passes true; for example, once page reaches 5 the footer reports no more data.
        if (!isLoading) {
            ProductListActivity host = this.activity;
            if (host.getViewModel().page < 5 && !host.getViewModel().isLoadingMore && host.getViewModel().canLoadMore) {
                ((SmartRefreshLayout) host.getBinding().container).finishLoadMore(0, true, false);
            } else {
                ((SmartRefreshLayout) host.getBinding().container).finishLoadMore(0, true, true);
            }
        }
    }

    /**
     * Variant 5 shows the sort title's string resource in the secondary text and, if hasMore says
     * a sort dialog was open, builds and shows that dialog again with the current choice checked.
     * Variant 6 sets the subtitle instead.
     */
    public final void onTitleChanged(Integer title) {
        ProductListActivity host = this.activity;
        switch (this.variant) {
            case 5:
                host.getBinding().secondaryText.setText(host.getString(title.intValue()));
                if (host.getViewModel().hasMore) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(host);
                    // Dialog click variant 2 takes the default branch, which also puts the choice
                    // into the first index of selectIndices.
                    builder.setSingleChoiceItems(R.array.sortTitlesArray, host.getViewModel().categoryKeys.indexOf(host.getViewModel().data), new ProductListDialogClickListener(host, 2));
                    builder.setTitle(host.getString(R.string.sort));
                    host.dialog = builder;
                    AlertDialog.Builder dialogBuilder = host.getDialog();
                    DialogInterface.OnCancelListener cancelListener = new ProductListCancelListener(2, host);
                    dialogBuilder.setOnCancelListener(cancelListener);
                    host.getViewModel().hasMore = true;
                    host.getDialog().create().show();
                }
                return;
            default:
                host.getBinding().subtitleText.setText(host.getString(title.intValue()));
                return;
        }
    }

    public final void onMessageReceived(ResultEvent result) {
        // The content is cast to MessageResponse, and a null message shows no dialog.
        String message = ((MessageResponse) result.getContent()).getMessage();
        if (message != null) {
            FeedbackHelper.showDialogWithDefaults(this.activity, this.activity, message, 0);
        }
    }
}
