/*
 * Observes the product screen's view-model streams and turns each emission into UI work on the
 * activity, with the integer kind deciding what the value is: a one-shot ResultEvent, a comment
 * list, an EmptyState or a loading flag. invoke casts the value for its kind and either updates
 * views directly or passes ResultEvent values to handleEvent, which shows a dialog, a snackbar or
 * a login prompt. Views come from the activity's lateinit binding, so a branch that touches views
 * throws if it runs before that binding is set.
 */
package comment;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ProductDetailBinding;
import app.cart.CallbackWrapper;
import app.click.FeedbackHelper;
import app.click.ResultEvent;
import app.model.EmptyState;

import online.brirenor.R;
import online.brirenor.ui.home.detail.ProductDetailActivity;

public final class ProductDetailObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Kinds 0, 3, 4, 5 and any value from 7 up take a ResultEvent; 1 takes a list, 2 an EmptyState
     * and 6 a Boolean.
     */
    public final int kind;
    public final ProductDetailActivity component;

    public ProductDetailObserver(ProductDetailActivity productDetailActivity, int kind) {
        super(1);
        this.kind = kind;
        this.component = productDetailActivity;
    }

    /**
     * Each case ignores events whose data is null. Kind 0 and the default show the text in a
     * dialog, 3 offers a login snackbar, 4 shows the text as a snackbar, and 5 treats the data as
     * a string resource id.
     */
    public final void handleEvent(ResultEvent resultEvent) {
        switch (this.kind) {
            case 0:
                String str = (String) resultEvent.getData();
                if (str != null) {
                    FeedbackHelper.showDialogWithDefaults(this.component, this.component, str, 0);
                    return;
                }
                return;
            case 3:
                Boolean it = (Boolean) resultEvent.getData();
                if (it != null) {
                    // The Boolean's value is not tested, so false brings up the login prompt just
                    // as true does.
                    it.booleanValue();
                    ProductDetailActivity productDetailActivity2 = this.component;
                    ProductDetailBinding productDetailBinding = productDetailActivity2.binding;
                    if (productDetailBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string = productDetailActivity2.getString(R.string.please_login);
                    // Duration 0 is Snackbar.LENGTH_LONG; the login action is handled by
                    // ProductDetailClickListener kind 10.
                    com.google.android.material.snackbar.Snackbar make = com.google.android.material.snackbar.Snackbar.make(productDetailBinding.fab, string, 0);
                    make.setAction(productDetailActivity2.getString(R.string.login), new ProductDetailClickListener(productDetailActivity2, 10));
                    make.show();
                    return;
                }
                return;
            case 4:
                String str2 = (String) resultEvent.getData();
                if (str2 != null) {
                    this.component.showSnackbar(-1, str2);
                    return;
                }
                return;
            case 5:
                Integer num = (Integer) resultEvent.getData();
                if (num != null) {
                    // The Integer is looked up as a string resource, so it must be a valid
                    // resource id or getString throws.
                    String it2 = this.component.getString(num.intValue());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it2, "getString(...)");
                    this.component.showSnackbar(-1, it2);
                    return;
                }
                return;
            default:
                String str3 = (String) resultEvent.getData();
                if (str3 != null) {
                    FeedbackHelper.showDialogWithDefaults(this.component, this.component, str3, 0);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                handleEvent((ResultEvent) p1);
                return kotlin.Unit.INSTANCE;
            case 1:
                List it = (List) p1;
                // Lists longer than five are cut to their first four items, while a list of
                // exactly five keeps all five: 7 items show 4, and 5 show 5. subList is a view
                // backed by the emitted list.
                if (it.size() > 5) {
                    it = it.subList(0, 4);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(it);
                CommentAdapter commentAdapter = new CommentAdapter(1, it);
                ProductDetailBinding productDetailBinding = this.component.binding;
                if (productDetailBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Orientation 0 is horizontal, so the comments scroll sideways in recyclerView.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.component, 0, false);
                RecyclerView recyclerView = productDetailBinding.recyclerView;
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(commentAdapter);
                return kotlin.Unit.INSTANCE;
            case 2:
                EmptyState it2 = (EmptyState) p1;
                ProductDetailActivity productDetailActivity6 = this.component;
                ProductDetailBinding productDetailBinding2 = productDetailActivity6.binding;
                if (productDetailBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // isShow true shows specsLayout and hides the list and the checkout button; false
                // reverses all three (specsLayout GONE, the other two VISIBLE).
                productDetailBinding2.specsLayout.setVisibility(it2.isShow() ? 0 : 8);
                productDetailBinding2.recyclerView.setVisibility(it2.isShow() ? 8 : 0);
                productDetailBinding2.checkoutBtn.setVisibility(it2.isShow() ? 8 : 0);
                if (it2.isShow()) {
                    // The action button gets its handler only when the empty state is shown; with
                    // isShow false, any earlier handler stays in place.
                    productDetailBinding2.actionButton.setOnClickListener(new ProductDetailClickListener(productDetailActivity6, 9));
                }
                // Each list that relatedProducts emits goes to this class's kind 1 branch. Every
                // EmptyState emission registers another observer, so after two emissions each list
                // update runs kind 1 twice.
                MutableLiveData relatedProducts = productDetailActivity6.getViewModel().relatedProducts;
                relatedProducts.observe(productDetailActivity6, new CallbackWrapper(9, new ProductDetailObserver(productDetailActivity6, 1)));
                return kotlin.Unit.INSTANCE;
            case 3:
                handleEvent((ResultEvent) p1);
                return kotlin.Unit.INSTANCE;
            case 4:
                handleEvent((ResultEvent) p1);
                return kotlin.Unit.INSTANCE;
            case 5:
                handleEvent((ResultEvent) p1);
                return kotlin.Unit.INSTANCE;
            case 6:
                Boolean it3 = (Boolean) p1;
                // A null loading flag throws NullPointerException here rather than being read as
                // false.
                kotlin.jvm.internal.Intrinsics.checkNotNull(it3);
                boolean loading = it3;
                FeedbackHelper.showLoading(this.component, loading);
                return kotlin.Unit.INSTANCE;
            default:
                handleEvent((ResultEvent) p1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
