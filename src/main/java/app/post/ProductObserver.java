/*
 * Acts as a single-argument callback that observes the product screen's view-model streams, with
 * an action fixed at construction that picks the handling. Codes 0, 1, 4, 5, 6 and any unlisted
 * code unwrap a ResultEvent in handleResult. There they show a warning, the order confirmation
 * dialog, a login snackbar, a snackbar, or a FeedbackHelper dialog. Code 2 shows comments in a
 * horizontal list, code 3 switches between the specs and comment layouts and starts observing
 * voteState, and code 7 toggles the loading indicator.
 */
package app.post;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.CODResponse;
import app.model.EmptyState;

import app.binding.ProductDetailCompactBinding;
import app.cart.CallbackWrapper;
import app.click.FeedbackHelper;
import app.click.ResultEvent;
import comment.CommentAdapter;

import online.brirenor.R;
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri;

/**
 * Extends Kotlin's Lambda with arity 1, so it can be passed wherever a Function1 is expected, as
 * CallbackWrapper is given one below.
 */
public final class ProductObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final ProductDetailActivityHozuri activity;

    public ProductObserver(ProductDetailActivityHozuri activity, int action) {
        super(1);
        this.action = action;
        this.activity = activity;
    }

    /**
     * Reached only from invoke, with the same action codes; each case does nothing when the
     * event's content is null.
     */
    public final void handleResult(ResultEvent result) {
        int i = this.action;
        ProductDetailActivityHozuri productDetailActivityHozuri = this.activity;
        switch (i) {
            case 0: {
                String str = (String) result.getContent();
                if (str != null) {
                    productDetailActivityHozuri.showWarningMessage(0, str);
                    return;
                }
                return;
            }
            case 1:
                // Only this case tolerates a null event.
                if (result == null) {
                    return;
                }
                CODResponse codResponse = (CODResponse) result.getContent();
                if (codResponse != null) {
                    // The activity's sourceTag is shown as the store name; checkNotNullParameter
                    // fails at once if it is null.
                    String str3 = productDetailActivityHozuri.sourceTag;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "store");
                    // The confirmation text joins your_order, the sales id, registered,
                    // reciption_order, the store and refer_to with single spaces.
                    final Dialog dialog = new Dialog(productDetailActivityHozuri);
                    dialog.setContentView(R.layout.bottom_sheet_dialog_hozuri_layout);
                    View findViewById = dialog.findViewById(R.id.primary_action_btn);
                    ((TextView) dialog.findViewById(R.id.bottom_sheet_message_tv))
                            .setText(productDetailActivityHozuri.getString(R.string.your_order) + " " +
                                    codResponse.getSalesid() + " " +
                                    productDetailActivityHozuri.getString(R.string.registered) + " " +
                                    productDetailActivityHozuri.getString(R.string.reciption_order) + " " +
                                    str3 + " " +
                                    productDetailActivityHozuri.getString(R.string.refer_to));
                    Button button = (Button) findViewById;
                    if (button != null) {
                        // The (dialog, activity) argument order gives OrderDialogClickListener
                        // mode 0, which dismisses the dialog and finishes the screen.
                        button.setOnClickListener(new OrderDialogClickListener(dialog, productDetailActivityHozuri));
                    }
                    // Not cancelable, so back presses and outside taps leave it open and the
                    // button is the way out.
                    dialog.setCancelable(false);
                    dialog.show();
                    // Window styling after show() matches the quantity sheet: full width, wrap
                    // height, a transparent background, BottomSheetAnim and bottom gravity.
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setLayout(-1, -2);
                    }
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    Window window3 = dialog.getWindow();
                    WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
                    if (attributes != null) {
                        attributes.windowAnimations = R.style.BottomSheetAnim;
                    }
                    Window window4 = dialog.getWindow();
                    if (window4 != null) {
                        window4.setGravity(80);
                    }
                }
                return;
            case 4: {
                Boolean bool = (Boolean) result.getContent();
                if (bool != null) {
                    // The Boolean's value is ignored: true and false alike show the login
                    // snackbar.
                    bool.booleanValue();
                    ProductDetailCompactBinding productDetailCompactBinding = productDetailActivityHozuri.binding;
                    if (productDetailCompactBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string = productDetailActivityHozuri.getString(R.string.please_login);
                    // Duration 0 is Snackbar.LENGTH_LONG, and the snackbar is anchored to the fab.
                    com.google.android.material.snackbar.Snackbar make = com.google.android.material.snackbar.Snackbar.make(productDetailCompactBinding.fab, string, 0);
                    // Action 10 has no case of its own in DetailClickListener, so it opens
                    // AuthActivity.
                    make.setAction(productDetailActivityHozuri.getString(R.string.login), new DetailClickListener(productDetailActivityHozuri, 10));
                    make.show();
                    return;
                }
                return;
            }
            case 5: {
                String str2 = (String) result.getContent();
                if (str2 != null) {
                    productDetailActivityHozuri.showSnackbar(-1, str2);
                    return;
                }
                return;
            }
            case 6: {
                Integer num = (Integer) result.getContent();
                if (num != null) {
                    // Here the content is a string resource id, resolved to text before display.
                    String string2 = productDetailActivityHozuri.getString(num.intValue());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    productDetailActivityHozuri.showSnackbar(-1, string2);
                    return;
                }
                return;
            }
            default: {
                // Unlisted codes expect String content and show it in a FeedbackHelper dialog.
                String str4 = (String) result.getContent();
                if (str4 != null) {
                    FeedbackHelper.showDialogWithDefaults(productDetailActivityHozuri,
                            productDetailActivityHozuri, str4, 0);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.action;
        ProductDetailActivityHozuri productDetailActivityHozuri = this.activity;
        switch (i) {
            case 0:
                handleResult((ResultEvent) obj);
                return unit;
            case 1:
                handleResult((ResultEvent) obj);
                return unit;
            case 2: {
                List list = (List) obj;
                // Lists longer than five are cut to a sublist of their first four entries before
                // the adapter gets them; lists of five or fewer pass through whole.
                if (list.size() > 5) {
                    list = list.subList(0, 4);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                // A new CommentAdapter is built for each emission and replaces the previous
                // adapter.
                CommentAdapter commentAdapter = new CommentAdapter(1, list);
                ProductDetailCompactBinding productDetailCompactBinding = productDetailActivityHozuri.binding;
                if (productDetailCompactBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is the HORIZONTAL orientation, and false keeps the items in normal order.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(productDetailActivityHozuri, 0, false);
                RecyclerView recyclerView = productDetailCompactBinding.recyclerView;
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(commentAdapter);
                return unit;
            }
            case 3: {
                EmptyState emptyState = (EmptyState) obj;
                ProductDetailCompactBinding productDetailCompactBinding2 = productDetailActivityHozuri.binding;
                if (productDetailCompactBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // When the empty state is shown, the specs layout is visible (0) while the comment
                // list and checkout button are gone (8); otherwise it is the reverse.
                productDetailCompactBinding2.specsLayout.setVisibility(emptyState.isShow() ? 0 : 8);
                productDetailCompactBinding2.recyclerView.setVisibility(emptyState.isShow() ? 8 : 0);
                productDetailCompactBinding2.checkoutBtn.setVisibility(emptyState.isShow() ? 8 : 0);
                if (emptyState.isShow()) {
                    // The action button then opens AddCommentActivity through DetailClickListener
                    // action 9.
                    productDetailCompactBinding2.actionButton.setOnClickListener(
                            new DetailClickListener(productDetailActivityHozuri, 9));
                }
                // voteState emissions are handled by code 2, so they must be lists of comments for
                // the adapter.
                productDetailActivityHozuri.getViewModel().voteState.observe(productDetailActivityHozuri, new CallbackWrapper(12, new ProductObserver(productDetailActivityHozuri, 2)));
                return unit;
            }
            case 4:
                handleResult((ResultEvent) obj);
                return unit;
            case 5:
                handleResult((ResultEvent) obj);
                return unit;
            case 6:
                handleResult((ResultEvent) obj);
                return unit;
            case 7: {
                Boolean bool = (Boolean) obj;
                // A null Boolean throws here rather than reaching FeedbackHelper.showLoading.
                kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
                productDetailActivityHozuri.getClass();
                FeedbackHelper.showLoading(productDetailActivityHozuri, bool.booleanValue());
                return unit;
            }
            default:
                handleResult((ResultEvent) obj);
                return unit;
        }
    }
}
