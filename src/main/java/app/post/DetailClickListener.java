/*
 * Handles the clicks on the product detail screen with one listener class, where the action code
 * given at construction picks the branch. Action 0 builds a quantity bottom sheet whose limit is
 * the user's olad times the product's ratiomarket, rounded up. It wires that sheet's list to
 * SpinnerItemClickListener and its order button to OrderDialogClickListener. The other codes
 * share, return to MainActivity, update the cart, open the comment screens, change the fab's
 * notification state, dial, or open sign-in. All state lives on the activity and its view model:
 * lastQuery, repliesState, user and postHolder are read here, and page is written by the sheet's
 * list and read by its order button.
 */
package app.post;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.DialogDismissListener;
import app.binding.ProductDetailCompactBinding;
import app.click.FeedbackHelper;
import app.model.Product;
import app.model.ProductFull;
import app.model.User;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import online.brirenor.R;
import online.brirenor.ui.MainActivity;
import online.brirenor.ui.home.detail.comment.AddCommentActivity;
import online.brirenor.ui.home.detail.comment.CommentListActivity;
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri;
import online.brirenor.ui.profile.auth.AuthActivity;
import logging.Logger;



/**
 * One instance per button, with its action fixed for its lifetime, so one activity can hold
 * several instances with different codes. For example, ProductObserver builds action 10 for its
 * login snackbar, which lands in the default branch.
 */
public final class DetailClickListener implements View.OnClickListener {
    /**
     * Cases 0 to 9 have their own branches; any other value opens AuthActivity.
     */
    public final int action;
    /**
     * Host screen; every branch reads its view model or binding, or starts an activity from it.
     */
    public final ProductDetailActivityHozuri activity;

    public DetailClickListener(ProductDetailActivityHozuri activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Every branch starts by asserting that activity is non-null, so a missing host
                // fails at once rather than deep inside the branch.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A null lastQuery means no store has been picked, so the final else branch asks
                // for one instead of opening the sheet.
                if (this.activity.getViewModel().lastQuery != null) {
                    // While the product details are not loaded, the click does nothing.
                    if ((ProductFull) this.activity.getViewModel().repliesState.getValue() != null) {
                        View rootView = LayoutInflater.from(this.activity)
                                .inflate(R.layout.bottom_sheet_dialog_layout_add_to_cart_hozuri, null, false);
                        // Tracks the view being looked up so a missing one can be reported by name
                        int missingId = R.id.bottom_sheet_message_tv;
                        // The lookups are nested and all of them must succeed for the sheet to be
                        // built. When any one fails, control falls out of the nest to the throw
                        // below, with missingId still naming that view.
                        TextView messageView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_message_tv);
                        if (messageView != null) {
                            missingId = R.id.primary_action_btn;
                            MaterialButton primaryButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.primary_action_btn);
                            if (primaryButton != null) {
                                missingId = R.id.product_count_layout;
                                // product_count_layout and view6 are only checked for presence and
                                // are not used afterwards.
                                if ((TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.product_count_layout) != null) {
                                    missingId = R.id.product_count_sp;
                                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                            R.id.product_count_sp);
                                    if (autoCompleteTextView != null) {
                                        missingId = R.id.secondary_action_btn;
                                        View secondaryButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.secondary_action_btn);
                                        if (secondaryButton != null) {
                                            missingId = R.id.view6;
                                            if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.view6) != null) {
                                                // The root view is cast straight to LinearLayout, so
                                                // the layout's top element must be one.
                                                LinearLayout layout = (LinearLayout) rootView;
                                                Dialog bottomSheetDialog = new Dialog(this.activity);
                                                bottomSheetDialog.setContentView(layout);
                                                // d stays 0 when there is no user or no ratiomarket,
                                                // which gives a limit of 0 and an empty quantity
                                                // list.
                                                double d = 0.0;
                                                if (this.activity.getViewModel().user != null) {
                                                    ProductFull productFull = (ProductFull) this.activity.getViewModel().repliesState.getValue();
                                                    if ((productFull != null ? productFull.getRatiomarket() : null) != null) {
                                                        User user = this.activity.getViewModel().user;
                                                        kotlin.jvm.internal.Intrinsics.checkNotNull(user);
                                                        // Once a user exists, olad must be present and
                                                        // numeric: checkNotNull throws on null, and
                                                        // parseDouble throws NumberFormatException on
                                                        // non-numeric text.
                                                        String olad = user.getOlad();
                                                        kotlin.jvm.internal.Intrinsics.checkNotNull(olad);
                                                        double parseDouble = Double.parseDouble(olad);
                                                        ProductFull productFull2 = (ProductFull) this.activity.getViewModel().repliesState.getValue();
                                                        String ratiomarket = (productFull2 != null ? productFull2.getRatiomarket() : null);
                                                        kotlin.jvm.internal.Intrinsics.checkNotNull(ratiomarket);
                                                        // This is the limit before rounding: olad "4" with
                                                        // ratiomarket "1.5" gives 6.0, and with ratiomarket
                                                        // "1.2" gives 4.8.
                                                        d = Double.parseDouble(ratiomarket) * parseDouble;
                                                    }
                                                }
                                                // Rounds up, so 4.8 becomes 5 while 6.0 stays 6; a
                                                // double above Integer.MAX_VALUE is narrowed to
                                                // Integer.MAX_VALUE by the cast.
                                                int ceil = (int) Math.ceil(d);
                                                Logger.log(String.valueOf(ceil));
                                                StringBuilder sb = new StringBuilder();
                                                // Like the block above, a missing user is allowed;
                                                // its olad is then logged as null.
                                                User user2 = this.activity.getViewModel().user;
                                                String olad2 = user2 != null ? user2.getOlad() : null;
                                                StringBuilder insert = sb.append(olad2 != null ? Double.valueOf(olad2) : null).append("       ");
                                                // ratiomarket is likewise logged as null when the
                                                // product or its value is missing; Double.valueOf
                                                // and parseDouble both throw NumberFormatException
                                                // on non-numeric text.
                                                ProductFull productFull3 = (ProductFull) this.activity.getViewModel().repliesState.getValue();
                                                Double valueOf = null;
                                                if (productFull3 != null) {
                                                    String ratiomarket2 = productFull3.getRatiomarket();
                                                    if (ratiomarket2 != null) {
                                                        valueOf = Double.parseDouble(ratiomarket2);
                                                    }
                                                }
                                                Logger.log(insert.append(valueOf).toString());
                                                ArrayList arrayList = new ArrayList();
                                                int i2 = 1;
                                                // Fills entries 1 through ceil in order, so an
                                                // entry's position plus one equals its number; ceil
                                                // 3 gives three entries, for 1, 2 and 3. When ceil
                                                // is 0 or negative, the guard skips the loop and the
                                                // list stays empty.
                                                if (1 <= ceil) {
                                                    while (true) {
                                                        // Each entry is the number followed by a fixed
                                                        // suffix; the selection listener relies on the
                                                        // position, not on this text.
                                                        arrayList.add(i2 + " عدد ");
                                                        if (i2 == ceil)
                                                            break;
                                                        i2++;
                                                    }
                                                }
                                                // Entries are rendered with R.layout.list_item in
                                                // the AutoCompleteTextView's dropdown.
                                                ArrayAdapter arrayAdapter = new ArrayAdapter(this.activity, R.layout.list_item,
                                                        arrayList);
                                                ProductDetailActivityHozuri productDetailActivityHozuri = this.activity;
                                                autoCompleteTextView.setAdapter(arrayAdapter);
                                                // Selecting an entry stores position + 1 in the view
                                                // model's page, which the order button then checks.
                                                autoCompleteTextView.setOnItemClickListener(new SpinnerItemClickListener(productDetailActivityHozuri));
                                                // The message embeds the same ceil that bounds the
                                                // list, so the stated maximum and the last entry
                                                // always agree.
                                                messageView.setText(" شما مجاز به خرید حداکثر " + ceil + " عدد میباشید. ");
                                                primaryButton.setText("ثبت سفارش");
                                                // The (activity, dialog) argument order selects
                                                // OrderDialogClickListener's ordering mode, which
                                                // needs a chosen quantity in page before it acts.
                                                primaryButton.setOnClickListener(new OrderDialogClickListener(this.activity, bottomSheetDialog));
                                                secondaryButton.setOnClickListener(new DialogDismissListener(bottomSheetDialog, 1));
                                                // The window is styled after the first show(): full
                                                // width (-1 is MATCH_PARENT), content height (-2 is
                                                // WRAP_CONTENT), a transparent background, the
                                                // BottomSheetAnim animation and bottom gravity (80
                                                // is Gravity.BOTTOM).
                                                bottomSheetDialog.show();
                                                Window window = bottomSheetDialog.getWindow();
                                                if (window != null) {
                                                    window.setLayout(-1, -2);
                                                }
                                                Window window2 = bottomSheetDialog.getWindow();
                                                if (window2 != null) {
                                                    window2.setBackgroundDrawable(new ColorDrawable(0));
                                                }
                                                Window window3 = bottomSheetDialog.getWindow();
                                                WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
                                                if (attributes != null) {
                                                    attributes.windowAnimations = R.style.BottomSheetAnim;
                                                }
                                                Window window4 = bottomSheetDialog.getWindow();
                                                if (window4 != null) {
                                                    window4.setGravity(80);
                                                }
                                                // Shown again once the window settings above are in
                                                // place.
                                                bottomSheetDialog.show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a lookup failed; getResourceName turns missingId into
                        // its resource name for the exception message.
                        String resourceName = rootView.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                } else {
                    // With no store chosen, the please_select_store text is shown in a
                    // FeedbackHelper dialog and also set as the input layout's error.
                    FeedbackHelper.showDialogWithDefaults(this.activity,
                            this.activity, this.activity.getString(R.string.please_select_store), 0);
                    // binding is late-initialised on the activity: reading it before it is set
                    // throws UninitializedPropertyAccessException, and the throw null after that
                    // call is never reached.
                    ProductDetailCompactBinding productDetailCompactBinding = this.activity.binding;
                    if (productDetailCompactBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    productDetailCompactBinding.inputLayout.setError(this.activity.getString(R.string.please_select_store));
                }
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Sharing is delegated entirely to the activity's shareHelper.
                this.activity.shareHelper.share();
                return;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Writes a static on MainActivity, which outlives this screen, before navigating
                // there.
                MainActivity.resume = -1;
                Intent intent = new Intent(this.activity, MainActivity.class);
                intent.putExtra("text", "from_detail_activity");
                // 67108864 is FLAG_ACTIVITY_CLEAR_TOP: an existing MainActivity in the task is
                // brought forward and the activities above it are cleared.
                intent.setFlags(67108864);
                this.activity.startActivity(intent);
                // The same marker string is also posted on the default EventBus for subscribers
                // that are already running.
                org.greenrobot.eventbus.EventBus.getDefault().post("from_detail_activity");
                this.activity.finish();
                return;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Cases 3 and 7 do the same thing; both throw NullPointerException if postHolder
                // has no product yet.
                Object post = this.activity.getViewModel().postHolder.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(post);
                this.activity.handleCartCount((Product) post);
                return;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intent intent2 = new Intent(this.activity, CommentListActivity.class);
                // A missing product still opens the list, with a null id extra.
                Product post2 = (Product) this.activity.getViewModel().postHolder.getValue();
                intent2.putExtra("id", post2 != null ? post2.getId() : null);
                this.activity.startActivity(intent2);
                return;
            }
            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // After reportPost, the fab gets its cancel_notify_on_available_product text and
                // notifications-off icon. Its listener becomes action 6, which only calls
                // reportPost again and leaves the fab as it is.
                this.activity.getViewModel().reportPost();
                ProductDetailCompactBinding productDetailCompactBinding2 = this.activity.binding;
                if (productDetailCompactBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                productDetailCompactBinding2.fab.setText(this.activity.getString(R.string.cancel_notify_on_available_product));
                ProductDetailCompactBinding productDetailCompactBinding3 = this.activity.binding;
                if (productDetailCompactBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                productDetailCompactBinding3.fab.setIconResource(R.drawable.ic_baseline_notifications_off_24);
                ProductDetailCompactBinding productDetailCompactBinding4 = this.activity.binding;
                if (productDetailCompactBinding4 != null) {
                    productDetailCompactBinding4.fab.setOnClickListener(new DetailClickListener(this.activity, 6));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 6: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.getViewModel().reportPost();
                return;
            }
            case 7: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Object post3 = this.activity.getViewModel().postHolder.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(post3);
                this.activity.handleCartCount((Product) post3);
                return;
            }
            case 8: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // ACTION_DIAL opens the dialler with a fixed tel: number filled in; it does not
                // place the call by itself.
                Intent dialIntent = new Intent("android.intent.action.DIAL");
                dialIntent.setData(Uri.parse("tel:09000000000"));
                this.activity.startActivity(dialIntent);
                return;
            }
            case 9: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intent intent3 = new Intent(this.activity, AddCommentActivity.class);
                Product post4 = (Product) this.activity.getViewModel().postHolder.getValue();
                // As with the comment list, a missing product sends a null id extra.
                intent3.putExtra("id", post4 != null ? post4.getId() : null);
                this.activity.startActivity(intent3);
                return;
            }
            default: {
                // Every other action code, including the 10 used for the login snackbar, opens
                // AuthActivity.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.startActivity(new Intent(this.activity, AuthActivity.class));
                return;
            }
        }
    }
}
