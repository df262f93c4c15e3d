/*
 * Handles clicks on the product detail screen, picking one of ten actions by the integer code
 * given at construction. onClick maps 0 to the add-to-cart flow and 1 to 9 to navigation,
 * comments, cart count, availability notification and dialing. Any other code opens AuthActivity.
 * Every handler works through the shared ProductDetailActivity: its view model's LiveData values,
 * productId and selectedProductType, its binding and its slider items. The add-to-cart flow is the
 * largest. It either shows a subscription dialog, adds one unit at once, or works out prices and
 * discounts from the product detail and opens a bottom sheet whose buttons pass control to further
 * listeners.
 */
package comment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ProductDetailBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.checkout.ActivityCancelListener;
import app.click.FeedbackHelper;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import app.model.Product;
import app.model.ProductFull;
import app.model.SliderItem;
import kotlin.text.StringsKt;
import util.PriceFormatter;

import online.brirenor.R;
import online.brirenor.ui.MainActivity;
import online.brirenor.ui.home.detail.ProductDetailActivity;
import online.brirenor.ui.home.detail.comment.AddCommentActivity;
import online.brirenor.ui.home.detail.comment.CommentListActivity;
import online.brirenor.ui.profile.auth.AuthActivity;

public final class ProductDetailClickListener implements View.OnClickListener {

    /**
     * Action code set by whoever builds the listener; onClick holds the mapping from code to
     * handler.
     */
    public final int $action;
    /**
     * Activity whose view model, binding and navigation every handler uses.
     */
    public final ProductDetailActivity $activity;

    public ProductDetailClickListener(ProductDetailActivity productDetailActivity, int n) {
        this.$action = n;
        this.$activity = productDetailActivity;
    }

    /**
     * Starts AuthActivity on top of the detail screen, with no extras.
     */
    private static final void openAuth(ProductDetailActivity productDetailActivity, View view) {
        Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
        productDetailActivity.startActivity(new Intent(productDetailActivity, AuthActivity.class));
    }

    /**
     * Runs the add-to-cart flow in three stages. A product whose advice text is "sub" gets the
     * subscription dialog. Otherwise a missing product type shows an error. Otherwise the major
     * price decides between adding one unit at once and opening a priced bottom sheet.
     */
    private static final void showAddToCart(ProductDetailActivity productDetailActivity, View view) {
        int n = ProductDetailActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
        // productDetail may still be null here; the null check below then compares null with
        // "sub", which is false.
        ProductFull productFull = (ProductFull) productDetailActivity.getViewModel().productDetail.getValue();
        if (Intrinsics.areEqual(productFull != null ? productFull.getAdviceproducttext() : null, "sub")) {
            // A plain Dialog styled below to look like a bottom sheet. Its findViewById results
            // are used without null checks, so a layout missing any of the three views throws
            // NullPointerException.
            Dialog dialog = new Dialog(productDetailActivity);
            dialog.setContentView(R.layout.bottom_sheet_dialog_layout);
            Button button = (Button) dialog.findViewById(R.id.primary_action_btn);
            View view2 = (Button) dialog.findViewById(R.id.secondary_action_btn);
            // Button and message texts are replaced with the subscription strings from resources.
            button.setText(productDetailActivity.getString(R.string.buy_subscription));
            ((TextView) dialog.findViewById(R.id.bottom_sheet_message_tv))
                    .setText(productDetailActivity.getString(R.string.buy_subscription_desc));
            // The secondary button gets ProductDetailDialogClickListener code 0 and the primary
            // button gets code 1; each one receives the dialog and the activity.
            view2.setOnClickListener(new ProductDetailDialogClickListener(dialog, productDetailActivity, 0));
            button.setOnClickListener(new ProductDetailDialogClickListener(dialog, productDetailActivity, 1));
            // Back presses and outside touches no longer cancel the dialog, so the cancel listener
            // set next runs only on an explicit cancel() call.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(new ActivityCancelListener(3));
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans
                // the screen width.
                window.setLayout(-1, -2);
            }
            Window window1 = dialog.getWindow();
            if (window1 != null) {
                // Color 0 is fully transparent, so only the layout's own background is drawn.
                window1.setBackgroundDrawable(new ColorDrawable(0));
            }
            Window window2 = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window2 != null ? window2.getAttributes() : null;
            if (layoutParams != null) {
                // Edits the window's attributes object in place to use the BottomSheetAnim style
                // for enter and exit.
                layoutParams.windowAnimations = R.style.BottomSheetAnim;
            }
            Window window3 = dialog.getWindow();
            if (window3 != null) {
                // 80 is Gravity.BOTTOM, which pins the dialog to the bottom edge of the screen.
                window3.setGravity(80);
            }
            return;
        }
        // With no product type chosen, control goes to the else branch, which shows an error
        // instead of any sheet.
        if (productDetailActivity.getViewModel().selectedProductType != null) {
            ProductFull object = (ProductFull) productDetailActivity.getViewModel().productDetail.getValue();
            // A null productDetail ends the click with nothing shown and nothing added.
            if (object != null) {
                String majorshoppingPrice = object.getMajorshopping_price();
                // A null, blank or "0" major price means there is no major tier, so one unit goes
                // straight into the cart and no sheet opens.
                if (majorshoppingPrice == null || StringsKt.isBlank(majorshoppingPrice)
                        || Intrinsics.areEqual(object.getMajorshopping_price(), "0")) {
                    ProductDetailViewModel viewModel = productDetailActivity.getViewModel();
                    Object product = productDetailActivity.getViewModel().product.getValue();
                    Intrinsics.checkNotNull(product);
                    viewModel.addToCart((Product) product, 1, 0);
                    return;
                }
                // Prices are parsed from their digits only
                String price = object.getPrice();
                Integer priceValue;
                if (price != null) {
                    StringBuilder builder = new StringBuilder();
                    int length = price.length();
                    for (int i = 0; i < length; i++) {
                        char c = price.charAt(i);
                        if (Character.isDigit(c)) {
                            builder.append(c);
                        }
                    }
                    String digits = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                    // Example: "1,200,000" keeps 1200000. A string with no digits leaves an empty
                    // builder, and Integer.parseInt then throws NumberFormatException.
                    priceValue = Integer.parseInt(digits);
                } else {
                    priceValue = null;
                }
                String majorPrice = object.getMajorshopping_price();
                Integer majorPriceValue;
                if (majorPrice != null) {
                    StringBuilder builder = new StringBuilder();
                    int length = majorPrice.length();
                    for (int i = 0; i < length; i++) {
                        char c = majorPrice.charAt(i);
                        if (Character.isDigit(c)) {
                            builder.append(c);
                        }
                    }
                    String digits = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                    majorPriceValue = Integer.parseInt(digits);
                } else {
                    majorPriceValue = null;
                }
                int scaledDifference;
                if (priceValue != null) {
                    int intValue = priceValue;
                    Intrinsics.checkNotNull(majorPriceValue);
                    // The difference is scaled by 100 before the division below, so the percentage
                    // comes out in whole units instead of truncating to 0.
                    scaledDifference = (intValue - majorPriceValue.intValue()) * 100;
                } else {
                    scaledDifference = 1;
                }
                Intrinsics.checkNotNull(priceValue);
                // Percentage by which the major price is below the normal price, truncated by int
                // division. Example: price 1200000 and major 1000000 give 200000*100/1200000 = 16.
                int n7 = scaledDifference / priceValue.intValue();
                String price1 = object.getPrice();
                SpannableString minorPrice;
                if (price1 != null) {
                    StringBuilder builder = new StringBuilder();
                    int length = price1.length();
                    for (int i = 0; i < length; i++) {
                        char c = price1.charAt(i);
                        if (Character.isDigit(c)) {
                            builder.append(c);
                        }
                    }
                    String digits = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                    // The minor price is the normal price less its percentage discount, computed
                    // in float. Example: 1200000 with discounts "10" gives 1200000 -
                    // 10*1200000/100 = 1080000.
                    float f2 = Integer.parseInt(digits);
                    // getDiscounts must parse as a number; text that does not parse throws
                    // NumberFormatException.
                    float discount = Float.parseFloat(object.getDiscounts());
                    String price2 = object.getPrice();
                    Integer price2Value;
                    if (price2 != null) {
                        StringBuilder builder1 = new StringBuilder();
                        int length1 = price2.length();
                        for (int i = 0; i < length1; i++) {
                            char c = price2.charAt(i);
                            if (Character.isDigit(c)) {
                                builder1.append(c);
                            }
                        }
                        String digits1 = builder1.toString();
                        Intrinsics.checkNotNullExpressionValue(digits1, "toString(...)");
                        price2Value = Integer.parseInt(digits1);
                    } else {
                        price2Value = null;
                    }
                    Intrinsics.checkNotNull(price2Value);
                    minorPrice = PriceFormatter.formatPrice(f2 - discount * price2Value.intValue() / 100);
                } else {
                    minorPrice = null;
                }
                // String.valueOf turns a null minorPrice into the text "null" and a non-null one
                // into plain text, which drops any spans PriceFormatter set.
                String string3 = String.valueOf(minorPrice);
                String string4 = object.getMajorshopping_price();
                SpannableString majorPriceText;
                if (string4 != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    int n9 = string4.length();
                    for (int i = 0; i < n9; i++) {
                        char c5 = string4.charAt(i);
                        if (Character.isDigit(c5)) {
                            stringBuilder.append(c5);
                        }
                    }
                    String digits = stringBuilder.toString();
                    Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                    // The major price is shown formatted from its digits only, with no discount
                    // applied.
                    majorPriceText = PriceFormatter.formatPrice(Integer.parseInt(digits));
                } else {
                    majorPriceText = null;
                }
                String string5 = String.valueOf(majorPriceText);
                // An empty summary picks the text-only sheet; any other summary picks the sheet
                // with images, where the summary is given to Glide as an image source.
                if (Intrinsics.areEqual(object.getSummary(), "")) {
                    // Count and stock arrive as decimal strings and are truncated to int, so "5.0"
                    // becomes 5.
                    int n2 = (int) Double.parseDouble(object.getMajorshopping_count());
                    String string6 = object.getDiscounts();
                    String string7 = String.valueOf(n7);
                    int n10 = (int) Double.parseDouble(object.getStock());
                    // These checks throw NullPointerException if getDiscounts returned null; the
                    // percent string comes from an int and is never null.
                    Intrinsics.checkNotNullParameter(string6, "minorDiscount");
                    Intrinsics.checkNotNullParameter(string7, "majorDiscount");
                    // Every view looked up from this BottomSheetDialog is null-checked, so a
                    // layout without one of them just skips that step.
                    BottomSheetDialog dialog = new BottomSheetDialog(productDetailActivity);
                    dialog.setContentView(R.layout.bottom_sheet_add_to_cart_layout);
                    TextView textView = (TextView) dialog.findViewById(R.id.bottom_sheet_minor_price_tv);
                    TextView textView2 = (TextView) dialog.findViewById(R.id.bottom_sheet_major_count_tv);
                    TextView textView3 = (TextView) dialog.findViewById(R.id.bottom_sheet_major_price_tv);
                    TextView textView4 = (TextView) dialog.findViewById(R.id.discount_percent_major_tv);
                    TextView textView5 = (TextView) dialog.findViewById(R.id.discount_minor_percent_tv);
                    View buyMinorButton = (Button) dialog.findViewById(R.id.bottom_sheet_buy_minor_btn);
                    View buyMajorButton = (Button) dialog.findViewById(R.id.bottom_sheet_buy_major_btn);
                    View buyMinorButton1 = dialog.findViewById(R.id.bottom_sheet_buy_minor_btn1);
                    View buyMajorButton1 = dialog.findViewById(R.id.bottom_sheet_buy_major_btn1);
                    if (textView != null) {
                        textView.setText(string3);
                    }
                    if (textView2 != null) {
                        textView2.setText(n2 + " " + productDetailActivity.getString(R.string.number));
                    }
                    if (textView3 != null) {
                        textView3.setText(string5);
                    }
                    if (textView4 != null) {
                        // Adding 0.49 before rounding pushes most fractions up: 16.2 becomes 16.69
                        // and rounds to 17. A whole 16 becomes 16.49 and stays 16, which is always
                        // the case here since n7 is an int.
                        textView4.setText(kotlin.math.MathKt.roundToInt(Double.parseDouble(string7) + 0.49) + "%");
                    }
                    // A zero or negative major discount hides the label with GONE (8), which also
                    // removes its space.
                    if ((int) Double.parseDouble(string7) <= 0 && textView4 != null) {
                        textView4.setVisibility(8);
                    }
                    // The minor discount is compared after truncation, so "0.7" counts as zero and
                    // hides its label.
                    if ((int) Double.parseDouble(string6) == 0) {
                        if (textView5 != null) {
                            textView5.setVisibility(8);
                        }
                    } else if (textView5 != null) {
                        textView5.setText(kotlin.math.MathKt.roundToInt(Double.parseDouble(string6) + 0.49) + "%");
                    }
                    // The minor buttons get ProductDetailPurchaseClickListener codes 0 and 1. The
                    // major buttons get ProductDetailQuantityClickListener with the major count,
                    // the stock and codes 0 and 1. prepareButton runs on each button before its
                    // listener is attached.
                    if (buyMinorButton != null) {
                        PriceFormatter.prepareButton(buyMinorButton);
                    }
                    if (buyMinorButton != null) {
                        buyMinorButton.setOnClickListener(new ProductDetailPurchaseClickListener(dialog, productDetailActivity, 0));
                    }
                    if (buyMajorButton != null) {
                        PriceFormatter.prepareButton(buyMajorButton);
                    }
                    if (buyMajorButton != null) {
                        // n2 and stock are passed as ints worked out when the sheet opens, so
                        // later changes to the product detail do not reach these listeners.
                        buyMajorButton.setOnClickListener(new ProductDetailQuantityClickListener(n2, n10, dialog, productDetailActivity, 0));
                    }
                    if (buyMinorButton1 != null) {
                        PriceFormatter.prepareButton(buyMinorButton1);
                    }
                    if (buyMinorButton1 != null) {
                        buyMinorButton1.setOnClickListener(new ProductDetailPurchaseClickListener(dialog, productDetailActivity, 1));
                    }
                    if (buyMajorButton1 != null) {
                        PriceFormatter.prepareButton(buyMajorButton1);
                    }
                    if (buyMajorButton1 != null) {
                        buyMajorButton1.setOnClickListener(new ProductDetailQuantityClickListener(n2, n10, dialog, productDetailActivity, 1));
                    }
                    // Each dialog type passes its own ActivityCancelListener code: 1 for this
                    // sheet, 2 for the image sheet and 3 for the subscription dialog.
                    dialog.setOnCancelListener(new ActivityCancelListener(1));
                    dialog.show();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setLayout(-1, -2);
                    }
                    Window window1 = dialog.getWindow();
                    if (window1 != null) {
                        window1.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    Window window2 = dialog.getWindow();
                    WindowManager.LayoutParams attributes = window2 != null ? window2.getAttributes() : null;
                    if (attributes != null) {
                        attributes.windowAnimations = R.style.BottomSheetAnim;
                    }
                    Window window3 = dialog.getWindow();
                    if (window3 != null) {
                        window3.setGravity(80);
                    }
                } else {
                    // Same computations as the text-only branch. What differs is the layout, the
                    // two images, the two count labels, INVISIBLE instead of GONE for hidden
                    // discounts, and listener codes 2 and 3.
                    int n2 = (int) Double.parseDouble(object.getMajorshopping_count());
                    String string8 = object.getDiscounts();
                    String string9 = String.valueOf(n7);
                    int stock = (int) Double.parseDouble(object.getStock());
                    // The first slider item supplies the product image shown in the sheet.
                    String image = ((SliderItem) productDetailActivity.sliderItems.get(0)).getImage();
                    String summary = object.getSummary();
                    BottomSheetDialog dialog = new BottomSheetDialog(productDetailActivity);
                    dialog.setContentView(R.layout.bottom_sheet_add_to_cart_with_image_layout);
                    TextView textView = (TextView) dialog.findViewById(R.id.bottom_sheet_minor_price_tv);
                    TextView textView6 = (TextView) dialog.findViewById(R.id.bottom_sheet_major_count_tv);
                    TextView textView7 = (TextView) dialog.findViewById(R.id.bottom_sheet_major_price_tv);
                    TextView textView8 = (TextView) dialog.findViewById(R.id.discount_percent_major_tv);
                    TextView textView9 = (TextView) dialog.findViewById(R.id.discount_minor_percent_tv);
                    TextView textView10 = (TextView) dialog.findViewById(R.id.textView);
                    View buyMinorButton = (Button) dialog.findViewById(R.id.bottom_sheet_buy_minor_btn);
                    ImageView omdehImageView = (ImageView) dialog.findViewById(R.id.omdeh_image_iv);
                    ImageView productImageView = (ImageView) dialog.findViewById(R.id.image_iv);
                    View buyMajorButton = (Button) dialog.findViewById(R.id.bottom_sheet_buy_major_btn);
                    View buyMinorButton1 = dialog.findViewById(R.id.bottom_sheet_buy_minor_btn1);
                    View buyMajorButton1 = dialog.findViewById(R.id.bottom_sheet_buy_major_btn1);
                    if (omdehImageView != null) {
                        // The summary text is passed to Glide as the image to load into this view.
                        com.bumptech.glide.Glide.with(omdehImageView).load(summary).into(omdehImageView);
                    }
                    if (productImageView != null) {
                        com.bumptech.glide.Glide.with(productImageView).load(image).into(productImageView);
                    }
                    if (textView != null) {
                        textView.setText(string3);
                    }
                    if (textView6 != null) {
                        // This label and textView10 each join a fixed prefix, n2 and the localized
                        // number word.
                        textView6.setText("\u0628\u06cc\u0634\u062a\u0631 \u06cc\u0627 \u0645\u0633\u0627\u0648\u06cc "
                                + n2 + " " + productDetailActivity.getString(R.string.number));
                    }
                    if (textView10 != null) {
                        textView10.setText("\u06a9\u0645\u062a\u0631 \u0627\u0632 " + n2 + " "
                                + productDetailActivity.getString(R.string.number));
                    }
                    if (textView7 != null) {
                        textView7.setText(string5);
                    }
                    if (textView8 != null) {
                        textView8.setText(kotlin.math.MathKt.roundToInt(Double.parseDouble(string9) + 0.49) + "%");
                    }
                    if ((int) Double.parseDouble(string9) <= 0 && textView8 != null) {
                        // INVISIBLE (4) hides the label but keeps its space in the layout.
                        textView8.setVisibility(4);
                    }
                    if ((int) Double.parseDouble(string8) == 0) {
                        if (textView9 != null) {
                            textView9.setVisibility(4);
                        }
                    } else if (textView9 != null) {
                        textView9.setText(kotlin.math.MathKt.roundToInt(Double.parseDouble(string8) + 0.49) + "%");
                    }
                    if (buyMinorButton != null) {
                        PriceFormatter.prepareButton(buyMinorButton);
                    }
                    if (buyMinorButton != null) {
                        // This sheet uses purchase codes 2 and 3 and quantity codes 2 and 3, which
                        // sets it apart from the text-only sheet's 0 and 1.
                        buyMinorButton.setOnClickListener(new ProductDetailPurchaseClickListener(dialog, productDetailActivity, 2));
                    }
                    if (buyMajorButton != null) {
                        PriceFormatter.prepareButton(buyMajorButton);
                    }
                    if (buyMajorButton != null) {
                        buyMajorButton.setOnClickListener(new ProductDetailQuantityClickListener(n2, stock, dialog, productDetailActivity, 2));
                    }
                    if (buyMinorButton1 != null) {
                        PriceFormatter.prepareButton(buyMinorButton1);
                    }
                    if (buyMinorButton1 != null) {
                        buyMinorButton1.setOnClickListener(new ProductDetailPurchaseClickListener(dialog, productDetailActivity, 3));
                    }
                    if (buyMajorButton1 != null) {
                        PriceFormatter.prepareButton(buyMajorButton1);
                    }
                    if (buyMajorButton1 != null) {
                        buyMajorButton1.setOnClickListener(new ProductDetailQuantityClickListener(n2, stock, dialog, productDetailActivity, 3));
                    }
                    dialog.setOnCancelListener(new ActivityCancelListener(2));
                    dialog.show();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setLayout(-1, -2);
                    }
                    Window window1 = dialog.getWindow();
                    if (window1 != null) {
                        window1.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    Window window2 = dialog.getWindow();
                    WindowManager.LayoutParams attributes = window2 != null ? window2.getAttributes() : null;
                    if (attributes != null) {
                        attributes.windowAnimations = R.style.BottomSheetAnim;
                    }
                    Window window3 = dialog.getWindow();
                    if (window3 != null) {
                        window3.setGravity(80);
                    }
                }
            }
        } else {
            FeedbackHelper.showToast(productDetailActivity,
                    productDetailActivity.getString(R.string.please_select_product_type), 0);
            ProductDetailBinding binding = productDetailActivity.binding;
            // binding is checked when read; an uninitialized property raises
            // UninitializedPropertyAccessException instead of returning null.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String message = productDetailActivity.getString(R.string.please_select_product_type);
            // The error shown on productTypeLayout uses the same message as the toast.
            binding.productTypeLayout.setError(message);
        }
    }

    /**
     * Goes through the OnBackPressedDispatcher so that registered back callbacks run before the
     * default handling.
     */
    private static final void goBack(ProductDetailActivity productDetailActivity, View view) {
        int n = ProductDetailActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
        productDetailActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Returns to MainActivity. The static navigate flag, the "text" extra and the EventBus post
     * all carry the same "from_detail_activity" signal. CLEAR_TOP brings an existing MainActivity
     * forward and removes the activities above it, and then this activity finishes.
     */
    private static final void openMain(ProductDetailActivity productDetailActivity, View view) {
        int n = ProductDetailActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
        MainActivity.navigate = true;
        Intent intent = new Intent(productDetailActivity, MainActivity.class);
        intent.putExtra("text", "from_detail_activity");
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(67108864);
        productDetailActivity.startActivity(intent);
        EventBus.getDefault().post("from_detail_activity");
        productDetailActivity.finish();
    }

    /**
     * Passes the current product to handleCartCount; a null product makes checkNotNull throw
     * NullPointerException. Action 7 runs the same steps.
     */
    private static final void onCartCountClick(ProductDetailActivity object, View view) {
        int n = ProductDetailActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(object, "this$0");
        Object product = object.getViewModel().product.getValue();
        Intrinsics.checkNotNull(product);
        object.handleCartCount((Product) product);
    }

    private static final void onCartCountButtonClick(ProductDetailActivity object, View view) {
        Intrinsics.checkNotNullParameter(object, "this$0");
        int n = ProductDetailActivity.DEFAULT_POSITION;
        Object product = object.getViewModel().product.getValue();
        Intrinsics.checkNotNull(product);
        object.handleCartCount((Product) product);
    }

    /**
     * Opens the comment list for this product, passing productId under the "id" extra key;
     * openAddComment uses the same key.
     */
    private static final void openCommentList(ProductDetailActivity object, View view) {
        int n = ProductDetailActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(object, "this$0");
        Intent intent = new Intent(object, CommentListActivity.class);
        intent.putExtra("id", object.getViewModel().productId);
        object.startActivity(intent);
    }

    /**
     * Toggles the notification state, switches notifyButton to the cancel text and the
     * ic_baseline_notifications_off_24 icon, then rebinds it to action 6. Later clicks run
     * toggleAvailabilityNotification, which leaves the text and icon as they are.
     */
    private static final void enableAvailabilityNotification(ProductDetailActivity object, View view) {
        int n = ProductDetailActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(object, "this$0");
        object.getViewModel().toggleAvailabilityNotification();
        ProductDetailBinding binding = object.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String text = object.getString(R.string.cancel_notify_on_available_product);
        binding.notifyButton.setText(text);
        ProductDetailBinding binding1 = object.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.notifyButton.setIconResource(R.drawable.ic_baseline_notifications_off_24);
        ProductDetailBinding binding2 = object.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProductDetailClickListener listener = new ProductDetailClickListener(object, 6);
        binding2.notifyButton.setOnClickListener(listener);
    }

    /**
     * Only flips the view model's notification state; the button's text, icon and listener stay
     * unchanged.
     */
    private static final void toggleAvailabilityNotification(ProductDetailActivity object, View view) {
        int n = ProductDetailActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(object, "this$0");
        object.getViewModel().toggleAvailabilityNotification();
    }

    private static final void openAddComment(ProductDetailActivity object, View view) {
        Intrinsics.checkNotNullParameter(object, "this$0");
        Intent intent = new Intent(object, AddCommentActivity.class);
        int n = ProductDetailActivity.DEFAULT_POSITION;
        intent.putExtra("id", object.getViewModel().productId);
        object.startActivity(intent);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
     */
    private static final void callSupport(ProductDetailActivity object, View view) {
        Intrinsics.checkNotNullParameter(object, "this$0");
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:01234567"));
        object.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        // Codes 1 to 9 each map to one handler and 0 falls through to showAddToCart; any other
        // value, negatives included, opens AuthActivity.
        switch (this.$action) {
            default: {
                ProductDetailClickListener.openAuth(this.$activity, view);
                return;
            }
            case 9: {
                ProductDetailClickListener.openAddComment(this.$activity, view);
                return;
            }
            case 8: {
                ProductDetailClickListener.callSupport(this.$activity, view);
                return;
            }
            case 7: {
                ProductDetailClickListener.onCartCountButtonClick(this.$activity, view);
                return;
            }
            case 6: {
                ProductDetailClickListener.toggleAvailabilityNotification(this.$activity, view);
                return;
            }
            case 5: {
                ProductDetailClickListener.enableAvailabilityNotification(this.$activity, view);
                return;
            }
            case 4: {
                ProductDetailClickListener.openCommentList(this.$activity, view);
                return;
            }
            case 3: {
                ProductDetailClickListener.onCartCountClick(this.$activity, view);
                return;
            }
            case 2: {
                ProductDetailClickListener.openMain(this.$activity, view);
                return;
            }
            case 1: {
                ProductDetailClickListener.goBack(this.$activity, view);
                return;
            }
            // Case 0 has no body, so it leaves the switch and reaches the showAddToCart call
            // below.
            case 0:
        }
        ProductDetailClickListener.showAddToCart(this.$activity, view);
    }
}
