// partial: the home cases (1 a top-slider slide, 4 a brand, 5 a category, 6 a showcase comment,
// 7 a showcase product), the cart's ad click (2), the product detail's ad (8) and disadvantage link (9), the checkout case (3 final register, on to payment), the login
// cases (21 resend the code, 22 set the forgotten password), the hamyari stock item (10, no action), the bride-rel form's submit (11), the
// product lists' grid/list toggles (16, 17), the search screen's suggestions (12 brand, 13 category, 14 a listed search, 15 product), a profile
// banner (18), the about-us links (19 licence, 20 social), the order ones (23 pay an order at the bank's page, 24 open an order
// line's product), the subscription discount (26) and the tutorial row (default, the player) of
// com/youth/banner/adapter/a_2.java, copied from it as they stand there. The whole class stays left
// out of the build until its other cases compile; drop this file then.
package com.youth.banner.adapter;


import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import app.account.ui.CodeCountDownTimer;
import app.account.ui.LoginViewModel;
import app.account.ui.ResetPasswordFragment2;
import app.account.ui.VerifyCodeFragment;
import app.binding.DialogLayoutBinding;
import app.binding.HomeScreenBinding;
import androidx.recyclerview.widget.RecyclerView;
import online.brirenor.ui.productlist.ProductListWhitCategoryActivity;
import screens.ProductListWhitCategoryBinding;
import android.widget.ImageView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import app.checkout.CheckoutClickListener;
import app.checkout.EditTextWatcher;
import app.model.DeliverDateForPayment;
import app.model.User;
import app.model.UserDataForPayment;
import app.adapter.BannerViewHolder;
import app.adapter.CardItemViewHolder;
import app.adapter.HomeAdapter;
import app.adapter.HomeCallbacks;
import app.adapter.ItemCallback;
import app.adapter.MultiItemAdapter;
import app.adapter.MultiTypeAdapter;
import app.adapter.PagerItemViewHolder;
import app.adapter.ProductViewHolder;
import app.adapter.ResultListener;
import app.adapter.SlideCallback;
import app.click.ProductBannerAdapter;
import app.model.Brand;
import app.model.Category;
import app.model.ShowCaseComment;
import app.model.ShowCaseProduct;
import app.model.Slide;
import java.util.List;
import online.brirenor.ui.home.HomeFragment;
import online.brirenor.ui.productlist.ProductListActivity;
import online.brirenor.ui.productlist.ProductListWhitCategoryActivity;
import online.brirenor.ui.profile.ProfileFragment;
import app.model.BannerProfileItem;
import online.brirenor.ui.profile.aboutus.AboutUsActivity;
import app.model.SocialMedia;
import app.model.Mojavez;
import app.about.SocialViewHolder;
import app.about.SectionViewHolder;
import android.net.Uri;
import app.model.Tutorial;
import app.tutorial.TutorialHolder;
import online.brirenor.ui.profile.tutorial.TutorialActivity;
import online.brirenor.ui.profile.tutorial.player.PlayerActivity;
import app.briderel.handlers.BrideRelViewModel;
import app.briderel.handlers.ViewModelObserver;
import app.model.Custom;
import app.model.AdsResponse;
import app.model.Product;
import app.model.StockItem;
import app.product.ProductHolder;
import app.model.Sale;
import app.model.SaleDetail;
import app.model.SmallSearchBrand;
import app.model.SmallSearchCat;
import app.model.SmallSearchProduct;
import app.search.SearchItemHolder;
import app.search.SearchProductHolder;
import app.search.SearchRowHolder;
import app.search.SearchViewHolder;
import bindings.SearchBinding;
import app.orders.OrderDetailHolder;
import app.orders.OrderHistoryHolder;
import cart.CartLayoutBinding;
import io.reactivex.rxjava3.core.Single;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import online.brirenor.R;
import online.brirenor.ui.cart.CartFragment;
import online.brirenor.ui.cart.checkout.CheckOutActivity;
import online.brirenor.ui.cart.checkout.PaymentActivity;
import online.brirenor.ui.home.briderel.BrideRelActivity;
import online.brirenor.ui.home.detail.ProductDetailActivity;
import online.brirenor.ui.home.search.SearchActivity;
import online.brirenor.ui.productlist.ProductListActivity;
import online.brirenor.ui.profile.oderhistory.OrderHistoryActivity;
import online.brirenor.ui.profile.oderhistory.OrderHistoryDetailActivity;
import online.brirenor.ui.profile.subscription.BuySubscriptionActivity;
import orders.OrderHistoryCallbacks;
import orders.OrderHistoryDetailCallbacks;
import session.Session;
import subscription.ui.CheckoutObserver;
import subscription.ui.CheckoutViewModel;
import subscription.ui.DelayedResetTask;
import util.PriceFormatter;

/**
 * Routes a click to one of many screen actions chosen by the int selector o, with p and q holding
 * the two objects that action needs, usually an adapter, screen or view model plus the clicked
 * item or a view binding. onClick switches on o, and each case casts p and q to its own types, so
 * a listener built with a selector that does not match its objects throws ClassCastException on
 * the first click. Most cases end by building an Intent from the item's fields and starting an
 * activity; the rest update views, run view model checks or start a network request. The fields
 * are set once and read on every click.
 */
public final class a_2 implements View.OnClickListener {
    /**
     * Selector read by the switch in onClick; being final, it ties each listener instance to a
     * single case for its whole life.
     */
    public final int o;
    /**
     * First object for the chosen case, cast in onClick to an adapter, screen, view model or ad
     * depending on o. Nothing checks its type when the listener is built, only when a click
     * arrives.
     */
    public final Object p;
    /**
     * Second object for the chosen case, usually the clicked item or a view binding; in the ad
     * cases it holds the screen instead, because the ad is passed in p.
     */
    public final Object q;

    /**
     * The selector is the middle argument, not the first: new a_2(adapter, 4, brand) stores o = 4,
     * p = adapter and q = brand. No pairing is checked here, so a wrong one shows up only on
     * click.
     */
    public a_2(Object p, int o, Object q) {
        this.o = o;
        this.p = p;
        this.q = q;
    }

    /**
     * The clicked view is never read, so every case works only from o, p and q.
     */
    @Override
    public final void onClick(View view) {
        // Case labels are listed out of numeric order; the order has no effect because each case
        // ends in break, return or a throw, so no case falls into the next.
        switch (o) {
            case 1: {
                // p is the banner adapter and q the slide whose link decides where the click goes.
                final ProductBannerAdapter this$0 = (ProductBannerAdapter) p;
                final Slide data = (Slide) q;
                // These Kotlin checks throw if either captured object is null, before any field of
                // them is read.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // The listener is cast straight to the home adapter, so this banner click only
                // works when the adapter is hosted by the home screen.
                final HomeAdapter homeAdapter = (HomeAdapter) this$0.listener;
                // Calling getClass on the adapter and then the fragment serves only as a null
                // test: a null listener or fragment throws NullPointerException here rather than
                // later.
                homeAdapter.getClass();
                final HomeFragment f = (HomeFragment) homeAdapter.fragment;
                f.getClass();
                // An empty link does nothing. A link with no ":" opens the product list; a link
                // containing ":" is handed to the URL opener instead.
                if (!Intrinsics.areEqual(data.getLink(), "")) {
                    // Example: a link "list?cat=5" has no ":" and splits into one piece, so the
                    // in-app branch runs; a link "scheme:rest" splits into two pieces and goes to
                    // openUrl.
                    final List<String> splitStr = StringsKt.split(data.getLink(), new String[]{":"}, false, 0);
                    if (!splitStr.isEmpty()) {
                        // A link without ":" splits into a single piece, which is treated as an
                        // in-app list path rather than a URL.
                        if (splitStr.size() <= 1) {
                            // requireContext throws IllegalStateException if the fragment is no
                            // longer attached when the banner is tapped.
                            final Context c0 = f.requireContext();
                            final Intent intent2 = new Intent(c0, ProductListActivity.class);
                            final int n = 1;
                            final String link = data.getLink();
                            final List<String> splitStr2;
                            if (link != null) {
                                splitStr2 = StringsKt.split(link, new String[]{"?"}, false, 0);
                            }
                            else {
                                splitStr2 = null;
                            }
                            final Integer i;
                            if (splitStr2 != null) {
                                i = splitStr2.size();
                            }
                            else {
                                i = null;
                            }
                            Intrinsics.checkNotNull(i);
                            // Only text after the first "?" becomes the path. For "list?cat=5" the
                            // pieces are "list" and "cat=5", so path is "cat=5". With no "?" the
                            // list opens without path or title extras.
                            if (i > n) {
                                String key;
                                if (splitStr2 != null) {
                                    // With more than one "?", only the piece between the first and
                                    // second is used: "list?a=1?b=2" gives path "a=1" and drops
                                    // "b=2".
                                    key = splitStr2.get(n);
                                }
                                else {
                                    key = null;
                                }
                                intent2.putExtra("path", key);
                                intent2.putExtra("title", data.getTitle());
                            }
                            // return leaves onClick at once; nothing follows the switch, so it
                            // acts like break, and it keeps the openUrl call below from running.
                            f.startActivity(intent2);
                            return;
                        }
                        // Reached only when the link split into two or more pieces on ":"; the
                        // whole original link, not a piece, is handed over with the fragment's
                        // context.
                        util.PriceFormatter.openUrl(f.requireContext(), data.getLink());
                    }
                }
                break;
            }
            case 4: {
                // p is the item adapter and q the tapped brand, which is handed back to the
                // adapter's listener unchanged.
                final MultiItemAdapter this$4 = (MultiItemAdapter) p;
                final Brand brand = (Brand) q;
                final int initial_INDEX = ProductViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$4, "this$0");
                Intrinsics.checkNotNullParameter(brand, "$brand");
                // A null listener passes the cast and is caught by the test below, but a listener
                // of another type throws ClassCastException here.
                final ItemCallback itemCallback = (ItemCallback)this$4.listener;
                if (itemCallback != null) {
                    // A missing listener makes the click a no-op.
                    itemCallback.onItemReady(brand);
                    break;
                }
                break;
            }
            case 5: {
                // Same shape as the brand case with a category; here the listener must be a
                // HomeCallbacks and, inside the branch, the home adapter as well.
                final MultiItemAdapter this$5 = (MultiItemAdapter) p;
                final Category category = (Category) q;
                final int view_TYPE = PagerItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$5, "this$0");
                Intrinsics.checkNotNullParameter(category, "$category");
                final HomeCallbacks homeCallbacks = (HomeCallbacks) this$5.listener;
                if (homeCallbacks != null) {
                    // The callback is cast to the home adapter to reach its fragment, so this only
                    // works inside the home screen. Only the id and title are sent; the category
                    // link's query part is not added to the intent.
                    final HomeAdapter homeAdapter2 = (HomeAdapter) homeCallbacks;
                    // The fragment is read from the adapter and null-tested by getClass, as in the
                    // slide case.
                    final HomeFragment f2 = (HomeFragment) homeAdapter2.fragment;
                    f2.getClass();
                    final Context c2 = f2.requireContext();
                    // The category list screen is opened, keyed by id and title, rather than the
                    // plain product list that the slide and search cases use with a path.
                    final Intent intent3 = new Intent(c2, ProductListWhitCategoryActivity.class);
                    final int n2 = 1;
                    intent3.putExtra("id", category.getId());
                    intent3.putExtra("title", category.getTitle());
                    final String catogoryLink = category.getCatogory_link();
                    final List<String> splitStr3;
                    if (catogoryLink != null) {
                        splitStr3 = StringsKt.split(catogoryLink, new String[]{"?"}, false, 0);
                    }
                    else {
                        splitStr3 = null;
                    }
                    Integer j = 0;
                    if (splitStr3 != null) {
                        j = splitStr3.size();
                    }
                    Intrinsics.checkNotNull(j);
                    if (j > n2 && splitStr3 != null) {
                        final String s = splitStr3.get(n2);
                    }
                    // The intent is started whether or not the link had a query part; a null link
                    // leaves j at 0, so no split piece is read.
                    f2.startActivity(intent3);
                    break;
                }
                break;
            }
            case 6: {
                final MultiTypeAdapter this$6 = (MultiTypeAdapter) p;
                final ShowCaseComment showCaseComment = (ShowCaseComment) q;
                final int view_TYPE2 = CardItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$6, "this$0");
                // Unlike the brand and category cases, the listener below is cast and called with
                // no null test, so a missing listener throws NullPointerException on click.
                Intrinsics.checkNotNullParameter(showCaseComment, "$showCaseComment");
                ((ResultListener)this$6.listener).onResult(showCaseComment);
                break;
            }
            case 7: {
                // q is a showcase product; the listener must be a SlideCallback and a HomeAdapter
                // at once, since both casts are applied in one expression.
                final MultiTypeAdapter this$7 = (MultiTypeAdapter) p;
                final ShowCaseProduct showCaseProduct = (ShowCaseProduct) q;
                final int default_TYPE = BannerViewHolder.defaultType;
                Intrinsics.checkNotNullParameter(this$7, "this$0");
                Intrinsics.checkNotNullParameter(showCaseProduct, "$showCaseProduct");
                final HomeAdapter homeAdapter3 = (HomeAdapter) (SlideCallback) this$7.listener;
                homeAdapter3.getClass();
                final HomeFragment f3 = (HomeFragment) homeAdapter3.fragment;
                f3.getClass();
                // A minimal product is built from only the id and name, with every other field at
                // its default; the detail screen works from this partial object.
                final Product data2 = new Product(null, showCaseProduct.getProductId(), null, null, null, null, null, showCaseProduct.getProductName(), 0.0, null, null, null, null, false, false, null, false, false, false, "", 0, 0, null, null, null, null, null, null, null, null, Boolean.FALSE, "", "");
                final Context c3 = f3.requireContext();
                final Intent intent4 = new Intent(c3, ProductDetailActivity.class);
                // The same "data" key carries a Product in the search and order-detail cases, so
                // all three hand the detail screen the same kind of extra.
                intent4.putExtra("data", (Parcelable)data2);
                f3.startActivity(intent4);
                break;
            }
            case 8: {
                // Here p is the ad and q the detail activity, the reverse of most cases where p is
                // the screen.
                final AdsResponse it2 = (AdsResponse) p;
                final ProductDetailActivity this$8 = (ProductDetailActivity) q;
                Intrinsics.checkNotNullParameter(this$8, "this$0");
                // checkNotNull throws if the ad is null, so the opener below is never called
                // without one.
                Intrinsics.checkNotNull(it2);
                // The activity serves as both arguments to the ad opener.
                PriceFormatter.openAd(it2, this$8, this$8);
                break;
            }
            case 9: {
                // p is the detail activity and q a list of strings whose first element is a title
                // and second a link.
                final ProductDetailActivity this$9 = (ProductDetailActivity) p;
                final List<String> text = (List<String>) q;
                Intrinsics.checkNotNullParameter(this$9, "this$0");
                Intrinsics.checkNotNullParameter(text, "$text");
                // The list screen is started from the detail activity's own context, so it sits on
                // top of the detail screen in the back stack.
                final Intent intent5 = new Intent(this$9, ProductListActivity.class);
                final int i2 = 1;
                // The second element of the list is the link; the first is used as the title. A
                // list shorter than two throws IndexOutOfBoundsException.
                final String path = text.get(i2);
                // Example: text = ["Sale", "list?brand=3"] splits the link into "list" and
                // "brand=3", so the intent gets path "brand=3" and title "Sale"; a link with no
                // "?" gives one piece and neither extra.
                final List<String> list6;
                if (path != null) {
                    list6 = kotlin.text.StringsKt.split(path, new String[]{"?"}, false, 0);
                }
                else {
                    list6 = null;
                }
                final Integer size;
                if (list6 != null) {
                    size = list6.size();
                }
                else {
                    size = null;
                }
                Intrinsics.checkNotNull(size);
                // As with banner links, only the part after "?" is sent, and the title is added
                // only when a path exists.
                if (size > i2) {
                    intent5.putExtra("path", list6 != null ? list6.get(i2) : null);
                    intent5.putExtra("title", text.get(0));
                }
                this$9.startActivity(intent5);
                break;
            }
            case 2: {
                final AdsResponse it1 = (AdsResponse) p;
                // p is the ad and q the cart fragment that launches it.
                final CartFragment this$2 = (CartFragment) q;
                Intrinsics.checkNotNullParameter(it1, "$it1");
                // requireContext throws IllegalStateException if the cart fragment is detached
                // when the ad is tapped, so the opener is not reached then.
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                // The ad opener receives both the context and the fragment's second handle, taken
                // from the cart fragment.
                PriceFormatter.openAd(it1, this$2.requireContext(), this$2.getActivity());
                break;
            }
            case 3: {
                final CheckOutActivity this$3 = (CheckOutActivity) p;
                // p is the checkout screen and q the binding of its dialog, whose second and third
                // inputs are read and wired below.
                final DialogLayoutBinding $this$apply = (DialogLayoutBinding) q;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                // extraInfo holds the user's delivery data; it is read afresh at each use below
                // rather than once, so every read sees the view model's current value.
                final User user = (User) this$3.getViewModel().extraInfo.getValue();
                String address;
                if (user != null) {
                    address = user.getAddress();
                }
                else {
                    address = null;
                }
                // The third input's text is appended to the address sent to payment, and the same
                // field is refilled and watched after the block below.
                final EditText editText = $this$apply.thirdInput;
                payment:
                {
                    // StringsKt.isBlank treats a value of only spaces as blank, so "   " counts as
                    // no address and a null address fails as well.
                    if (address != null && !StringsKt.isBlank(address)) {
                        final User user2 = (User) this$3.getViewModel().extraInfo.getValue();
                        // The payment screen opens only when the address is non-blank, a province
                        // id is present and a delivery time has been chosen; any one missing falls
                        // through to the warnings below.
                        if ((user2 != null ? user2.getOstanid() : null) != null && this$3.getViewModel().isDeliveryEnabled) {
                            final Intent intent = new Intent(this$3, PaymentActivity.class);
                            // Extras: "data" is the price summary, "data3" the user record, and
                            // "data2" and "data4" the packed payment and delivery details built
                            // below.
                            intent.putExtra("data", (Parcelable) this$3.getViewModel().priceSummary.getValue());
                            intent.putExtra("data3", (Parcelable) this$3.getViewModel().extraInfo.getValue());
                            // Session.userId is shared static session state read at click time, so
                            // a change to it before the click changes the id sent.
                            final String userId = Session.userId;
                            String empty;
                            if (userId != null) {
                                empty = userId;
                            }
                            else {
                                // An absent session user id becomes an empty string so the payment
                                // data never carries a null id.
                                empty = "";
                            }
                            final User user4 = (User) this$3.getViewModel().extraInfo.getValue();
                            // String.valueOf turns a missing id into the text "null" rather than
                            // passing a null, so the payment data always holds a string here.
                            final String empty2 = String.valueOf(user4 != null ? user4.getOstanid() : null);
                            final User user5 = (User) this$3.getViewModel().extraInfo.getValue();
                            // The city id gets the same String.valueOf treatment as the province
                            // id, so a missing city becomes the text "null".
                            final String empty3 = String.valueOf(user5 != null ? user5.getCityid() : null);
                            final User user6 = (User) this$3.getViewModel().extraInfo.getValue();
                            String value;
                            // The postal code, unlike the two ids, falls back to an empty string
                            // when the user or the code is missing.
                            if (user6 == null || (value = user6.getCodeposti()) == null) {
                                value = "";
                            }
                            final StringBuilder sb = new StringBuilder();
                            final User user7 = (User) this$3.getViewModel().extraInfo.getValue();
                            // The stored address and the text of the third input field are joined
                            // with one space. If the user has no address the literal "null" would
                            // appear, but the guard above already requires a non-blank address.
                            final String string3 = sb.append(user7 != null ? user7.getAddress() : null).append(' ').append(editText.getText()).toString();
                            // UserDataForPayment is given, in order, the user id, province id,
                            // city id, postal code and combined address.
                            intent.putExtra("data2", new UserDataForPayment(empty, empty2, empty3, value, string3));
                            // Coupon and transport results are optional; when the holder's value
                            // is null the key is left out rather than sent as null.
                            if (this$3.getViewModel().lastResult.getValue() != null) {
                                intent.putExtra("coupon", (Parcelable) this$3.getViewModel().lastResult.getValue());
                            }
                            if (this$3.getViewModel().transportResult.getValue() != null) {
                                intent.putExtra("discount_code", (Parcelable) this$3.getViewModel().transportResult.getValue());
                            }
                            // The two delivery-mode flags go under the keys "boolean" and "hozuri"
                            // exactly as stored in the view model.
                            intent.putExtra("boolean", this$3.getViewModel().isCourier);
                            intent.putExtra("hozuri", this$3.getViewModel().isPickup);
                            final String orderCode = this$3.getViewModel().reference;
                            // keep only the digits of the order code
                            final StringBuilder sb2 = new StringBuilder();
                            // Every non-digit character is dropped, so "ORD-12/34" becomes "1234"
                            // and a code with no digits becomes an empty string.
                            for (int length = orderCode.length(), j = 0; j < length; ++j) {
                                final char char1 = orderCode.charAt(j);
                                if (Character.isDigit(char1)) {
                                    sb2.append(char1);
                                }
                            }
                            final String string4 = sb2.toString();
                            Intrinsics.checkNotNullExpressionValue(string4, "toString(...)");
                            // The digit-only code and orderNote are packed together as the
                            // delivery details under "data4".
                            final String deliverDate = this$3.getViewModel().orderNote;
                            intent.putExtra("data4", new DeliverDateForPayment(string4, deliverDate));
                            // The checkout screen finishes after handing off, so pressing back
                            // from payment does not return to checkout.
                            this$3.startActivity(intent);
                            this$3.finish();
                            // Leaving the labelled block skips the warning branch; the listener
                            // wiring after the block still runs on every path.
                            break payment;
                        }
                    }
                    // Reached when the address is blank, the province id is missing or no delivery
                    // time is set; extraInfo is read again to tell the address case apart.
                    final User user3 = (User) this$3.getViewModel().extraInfo.getValue();
                    final String address3;
                    if (user3 != null) {
                        address3 = user3.getAddress();
                    }
                    else {
                        address3 = null;
                    }
                    if (address3 != null && !StringsKt.isBlank(address3)) {
                        // With an address present, the only other reason to be here is an unset
                        // delivery time or a missing province id. Only the delivery time case
                        // shows a message; a missing province id produces no feedback.
                        if (!this$3.getViewModel().isDeliveryEnabled) {
                            final String string = this$3.getString(R.string.please_select_deliver_time);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            this$3.showWarningMessage(0, string);
                            // Selecting the third radio option and refreshing before clearing the
                            // wallet flag keeps the shown total in step with the wallet being
                            // turned off.
                            this$3.getBinding().radioGroup.check(this$3.getBinding().thirdRadio.getId());
                            // isCourier is cleared only after showDeliveryTimeDialog returns, so
                            // anything that call reads sees the earlier value.
                            this$3.showDeliveryTimeDialog();
                            this$3.getViewModel().isCourier = false;
                        }
                    }
                    else {
                        final String string2 = this$3.getString(R.string.please_add_address);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        // A blank or missing address shows only this info message; the
                        // delivery-time check is not reached in that case.
                        this$3.showInfoMessage(-1, string2);
                    }
                }
                // These listeners are attached on every click of this button, not once, so each
                // press adds another pair of text watchers to the two fields.
                final CheckoutClickListener checkoutClickListener = new CheckoutClickListener(this$3, 6);
                // The dialog's logo image gets a CheckoutClickListener with selector 6;
                // setOnClickListener replaces any earlier listener, so repeated presses leave just
                // one on the logo.
                $this$apply.logoImage.setOnClickListener((View.OnClickListener) checkoutClickListener);
                final TextView textView = $this$apply.secondInput;
                Intrinsics.checkNotNullExpressionValue(textView, "discountCodeEt");
                // EditTextWatcher selector 0 watches the second input and selector 1 the third;
                // both are built with the checkout screen.
                textView.addTextChangedListener(new EditTextWatcher(this$3 , 0));
                // The field is filled from the stored discount code before its watcher is added,
                // so this programmatic setText does not trigger that watcher.
                editText.setText((CharSequence)this$3.getViewModel().memo);
                editText.addTextChangedListener(new EditTextWatcher(this$3 , 1));
                break;
            }
            case 10: {
                // p is the item adapter and q a stock item; apart from the null checks, which
                // still throw on a null adapter or item, a click changes nothing.
                final MultiItemAdapter this$10 = (MultiItemAdapter) p;
                final StockItem stockItem = (StockItem) q;
                final int view_TYPE3 = ProductHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$10, "this$0");
                Intrinsics.checkNotNullParameter(stockItem, "$product");
                break;
            }
            case 11: {
                // p is the form's view model and q its activity; the three fields are read from
                // the view model, not from the views.
                final BrideRelViewModel this$11 = (BrideRelViewModel) p;
                final BrideRelActivity this$12 = (BrideRelActivity) q;
                final int default_INDEX2 = BrideRelActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$11, "$this_apply");
                Intrinsics.checkNotNullParameter(this$12, "this$0");
                // All three fields must be non-empty before a request is sent; otherwise a warning
                // is shown.
                if (this$11.placeOfIssue.length() > 0 && this$11.nationalCode.length() > 0 && this$11.fullName.length() > 0) {
                    final String nationalCode = this$11.nationalCode;
                    final String fullName = this$11.fullName;
                    final String placeOfIssue = this$11.placeOfIssue;
                    // Each check throws if its field is null; the label strings are only text for
                    // the failure message.
                    Intrinsics.checkNotNullParameter(nationalCode, "nationalCode");
                    Intrinsics.checkNotNullParameter(fullName, "birthDate");
                    Intrinsics.checkNotNullParameter(placeOfIssue, "olad");
                    final String a2 = Session.userId;
                    // With filled fields but no session user id, nothing is sent and no message is
                    // shown.
                    if (a2 != null && a2.length() != 0) {
                        final String a3 = Session.userId;
                        Intrinsics.checkNotNull(a3);
                        // The repository call is wrapped by asyncNetworkRequest and subscribed
                        // with a ViewModelObserver using selector 2, registered against the view
                        // model's disposables.
                        PriceFormatter.asyncNetworkRequest(this$11.repository.updateUserInfo(a3, nationalCode, fullName, placeOfIssue)).subscribe(new ViewModelObserver(this$11, this$11.disposables, 2));
                        break;
                    }
                }
                else {
                    // Any one empty field shows the same required-fields warning; which field is
                    // empty is not reported.
                    final String string5 = this$12.getString(R.string.required_stare_filds);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    this$12.showWarningMessage(0, string5);
                    break;
                }
                break;
            }

            case 18: {
                final ProductBannerAdapter this$19 = (ProductBannerAdapter) p;
                final BannerProfileItem data3 = (BannerProfileItem) q;
                Intrinsics.checkNotNullParameter(this$19, "this$0");
                Intrinsics.checkNotNullParameter(data3, "$data");
                // Here the banner adapter's listener must be the profile fragment, where the slide
                // case needs the home adapter; the same adapter class serves both, told apart only
                // by the selector.
                final ProfileFragment listener = (ProfileFragment) this$19.listener;
                // getClass is a null test on the fragment, which then supplies its context and
                // activity to the ad opener.
                listener.getClass();
                // A profile banner is wrapped as an ad with empty strings in the two unused slots,
                // so it follows the same opening path as real ads.
                util.PriceFormatter.openAd(new AdsResponse(data3.getBannerImg(), "", data3.getUrl(), ""), listener.requireContext(), listener.getActivity());
                break;
            }
            case 19: {
                final MultiTypeAdapter this$20 = (MultiTypeAdapter) p;
                final Mojavez item = (Mojavez) q;
                final int viewType5 = SectionViewHolder.viewType;
                Intrinsics.checkNotNullParameter(this$20, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The about-us activity is the adapter's listener both here and in the social
                // case.
                final AboutUsActivity aboutUsActivity = (AboutUsActivity) this$20.listener;
                aboutUsActivity.getClass();
                // An empty URL is ignored; any other value, even one that is not well formed, is
                // parsed and sent to a VIEW intent.
                final boolean b2 = Intrinsics.areEqual(item.getUrl(), "");
                // Only the exact empty string is skipped; a null URL is not equal to "" and goes
                // on to Uri.parse.
                if (!b2) {
                    final Uri parse = Uri.parse(item.getUrl());
                    final Intent intent8 = new Intent("android.intent.action.VIEW", parse);
                    // If no installed app can handle the VIEW intent, startActivity throws
                    // ActivityNotFoundException.
                    aboutUsActivity.startActivity(intent8);
                    break;
                }
                break;
            }
            case 20: {
                final MultiTypeAdapter this$21 = (MultiTypeAdapter) p;
                final SocialMedia item2 = (SocialMedia) q;
                final int viewType6 = SocialViewHolder.viewType;
                Intrinsics.checkNotNullParameter(this$21, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                final AboutUsActivity aboutUsActivity2 = (AboutUsActivity) this$21.listener;
                aboutUsActivity2.getClass();
                // There is no empty-URL guard here, unlike the licence case above.
                final Uri parse2 = Uri.parse(item2.getUrl());
                final Intent intent9 = new Intent("android.intent.action.VIEW", parse2);
                // As in the licence case, the intent is started from the activity with no check
                // that any app can handle it.
                aboutUsActivity2.startActivity(intent9);
                break;
            }
            case 12: {
                final MultiItemAdapter this$13 = (MultiItemAdapter) p;
                final SmallSearchBrand brand2 = (SmallSearchBrand) q;
                final int viewType = SearchItemHolder.viewType;
                Intrinsics.checkNotNullParameter(this$13, "this$0");
                Intrinsics.checkNotNullParameter(brand2, "$brand");
                // The search screen is the listener; a brand suggestion opens the plain product
                // list with the brand link's query part as its path.
                final SearchActivity searchActivity = (SearchActivity) this$13.listener;
                searchActivity.getClass();
                final Intent intent6 = new Intent(searchActivity, ProductListActivity.class);
                final int i3 = 1;
                // Example: link "brand?b=7" gives path "b=7"; a link "brand" gives no path but
                // still the title and the true "boolean" flag. A null link leaves j2 null, so
                // checkNotNull below throws before the list opens.
                final String link = brand2.getLink();
                final List<String> split;
                if (link != null) {
                    split = StringsKt.split(link, new String[] { "?" }, false, 0);
                }
                else {
                    split = null;
                }
                final Integer j2;
                if (split != null) {
                    j2 = split.size();
                }
                else {
                    j2 = null;
                }
                Intrinsics.checkNotNull(j2);
                // Unlike the banner case, the title and the "boolean" flag are always sent, even
                // when the link has no "?" part.
                if (j2 > i3) {
                    intent6.putExtra("path", split != null ? split.get(i3) : null);
                }
                intent6.putExtra("title", brand2.getTitle());
                intent6.putExtra("boolean", true);
                // Started from the search activity, which stays beneath the list in the back
                // stack.
                searchActivity.startActivity(intent6);
                break;
            }
            case 13: {
                final MultiTypeAdapter this$14 = (MultiTypeAdapter) p;
                final SmallSearchCat cat = (SmallSearchCat) q;
                final int viewType2 = SearchRowHolder.viewType;
                Intrinsics.checkNotNullParameter(this$14, "this$0");
                Intrinsics.checkNotNullParameter(cat, "$cat");
                // Category suggestions come from a MultiTypeAdapter row, yet open the same product
                // list with the same extras as brand suggestions.
                final SearchActivity searchActivity2 = (SearchActivity) this$14.listener;
                searchActivity2.getClass();
                final Intent intent7 = new Intent(searchActivity2, ProductListActivity.class);
                final int i4 = 1;
                final String link2 = cat.getLink();
                final List<String> split2;
                if (link2 != null) {
                    split2 = StringsKt.split(link2, new String[] { "?" }, false, 0);
                }
                else {
                    split2 = null;
                }
                final Integer j3;
                if (split2 != null) {
                    j3 = split2.size();
                }
                else {
                    j3 = null;
                }
                // As with brands, a null category link makes j3 null and this check throws.
                Intrinsics.checkNotNull(j3);
                // The same path rule as the brand case: text after the first "?" or no path at
                // all, while title and flag are always set.
                if (j3 > i4) {
                    intent7.putExtra("path", split2 != null ? split2.get(i4) : null);
                }
                intent7.putExtra("title", cat.getTitle());
                intent7.putExtra("boolean", true);
                searchActivity2.startActivity(intent7);
                break;
            }
            case 14: {
                final MultiTypeAdapter this$15 = (MultiTypeAdapter) p;
                final Custom custom = (Custom) q;
                final int viewType3 = SearchViewHolder.viewType;
                Intrinsics.checkNotNullParameter(this$15, "this$0");
                Intrinsics.checkNotNullParameter(custom, "$custom");
                // q is a listed search term; tapping it reruns the search through the search view
                // instead of opening a screen.
                final SearchActivity searchActivity3 = (SearchActivity) this$15.listener;
                searchActivity3.getClass();
                final SearchView searchView = searchActivity3.searchView;
                // The search view is set up later than this listener's creation; reaching this
                // with it still null throws instead of continuing.
                if (searchView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchView");
                    throw null;
                }
                // Passing true submits the query as well as filling it, so a search runs
                // immediately.
                searchView.setQuery(custom.getName(), true);
                final SearchBinding binding = searchActivity3.getBinding();
                final Collection collection = (Collection)searchActivity3.getSearchViewModel().getBrandResults().getValue();
                // The brand hint shows (0, VISIBLE) only when brand results already exist and are
                // non-empty; otherwise it is hidden (8, GONE). The results checked are those
                // present before the new search returns.
                final int n2 = collection != null && !collection.isEmpty() ? 0 : 8;
                binding.brandHint.setVisibility(n2);
                final SearchBinding binding2 = searchActivity3.getBinding();
                // Example: a name "Shoes" gives "Shoes", a space, then the in_brand string; the
                // text is set even when the hint was just hidden.
                final String s4 = custom.getName() + ' ' + searchActivity3.getString(R.string.in_brand);
                binding2.brandHint.setText((CharSequence)s4);
                break;
            }
            case 15: {
                final MultiItemAdapter this$16 = (MultiItemAdapter) p;
                final SmallSearchProduct product2 = (SmallSearchProduct) q;
                final int viewType4 = SearchProductHolder.viewType;
                Intrinsics.checkNotNullParameter(this$16, "this$0");
                Intrinsics.checkNotNullParameter(product2, "$product");
                // The product suggestion needs the search screen as listener, like the other
                // suggestion cases.
                final SearchActivity searchActivity4 = (SearchActivity) this$16.listener;
                searchActivity4.getClass();
                // This local o shadows the selector field o inside this case; the switch has
                // already chosen the case, so only the reads below see the Intent.
                Object o;
                // Only an explicit Boolean.TRUE routes to market regulation; false or null opens
                // product detail.
                if (Intrinsics.areEqual(product2.getBriderel(), Boolean.TRUE)) {
                    // The bride-rel intent gets no extras, so the suggestion's id, image and title
                    // are not passed to that screen.
                    o = new Intent(searchActivity4, BrideRelActivity.class);
                }
                else {
                    // This Product carries id, image and title; the showcase and order-detail
                    // cases leave the image slot null.
                    o = new Intent(searchActivity4, ProductDetailActivity.class);
                    ((Intent)o).putExtra("data", (Parcelable)new Product(null, product2.getId(), product2.getImage(), null, null, null, null, product2.getTitle(), 0.0, 0, null, null, null, false, false, null, false, false, false, "", 0, 0, null, null, null, null, null, null, null, null, Boolean.FALSE, "", ""));
                }
                // Both branches share this one start call, which is why o is typed Object and cast
                // back to Intent here.
                searchActivity4.startActivity((Intent)o);
                break;
            }
            case 16: {
                // p is the product list screen and q its binding; the divider view is cast to
                // ImageView and shows the layout toggle's icon.
                final ProductListActivity this$17 = (ProductListActivity) p;
                final HomeScreenBinding $this$apply2 = (HomeScreenBinding) q;
                final int default_INT = ProductListActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$17, "this$0");
                Intrinsics.checkNotNullParameter($this$apply2, "$this_apply");
                // A null productAdapter makes the click do nothing. Trace: type 2 becomes 1 with
                // two columns and the grid icon; the next click turns 1 into 2 with one column and
                // the square icon.
                if (this$17.productAdapter != null) {
                    // This toggles between two layouts. View type 1 uses two staggered columns;
                    // any other value switches to one column and is stored as 2.
                    if (this$17.productAdapter.defaultViewType != 1) {
                        ((ImageView) $this$apply2.divider).setImageResource(R.drawable.ic_grid_view_24);
                        this$17.productAdapter.defaultViewType = 1;
                        this$17.getClass();
                        // The layout manager is swapped right after the view type is stored, so
                        // the adapter and the grid stay in step.
                        $this$apply2.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                        break;
                    }
                    ((ImageView) $this$apply2.divider).setImageResource(R.drawable.ic_crop_square_24);
                    this$17.getClass();
                    // Here the layout manager is replaced before the type is stored, the reverse
                    // of the branch above; nothing in this method runs between the two steps.
                    $this$apply2.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                    this$17.productAdapter.defaultViewType = 2;
                    break;
                }
                break;
            }
            case 17: {
                // The category list screen uses its own binding fields, viewTypeBtn for the icon
                // and rvProductList for the list, but pairs icons and column counts the same way
                // as the product list.
                final ProductListWhitCategoryActivity this$18 = (ProductListWhitCategoryActivity) p;
                final ProductListWhitCategoryBinding $this$apply3 = (ProductListWhitCategoryBinding) q;
                final int default_INT2 = ProductListWhitCategoryActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$18, "this$0");
                Intrinsics.checkNotNullParameter($this$apply3, "$this_apply");
                // Trace: type 1 becomes 2 with one column and the square icon; any other type,
                // including 0, becomes 1 with two columns and the grid icon.
                if (this$18.productAdapter != null) {
                    // This is the same toggle as the product list, with the test inverted: type 1
                    // goes to a single column and type 2, anything else goes to two columns.
                    if (this$18.productAdapter.defaultViewType == 1) {
                        ((ImageView) $this$apply3.viewTypeBtn).setImageResource(R.drawable.ic_crop_square_24);
                        this$18.getClass();
                        ((RecyclerView) $this$apply3.rvProductList).setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                        this$18.productAdapter.defaultViewType = 2;
                        break;
                    }
                    ((ImageView) $this$apply3.viewTypeBtn).setImageResource(R.drawable.ic_grid_view_24);
                    this$18.productAdapter.defaultViewType = 1;
                    this$18.getClass();
                    ((RecyclerView) $this$apply3.rvProductList).setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    break;
                }
                break;
            }
            case 21: {
                final VerifyCodeFragment this$22 = (VerifyCodeFragment) p;
                // p is the code screen and q a login view model; the mobile number is read from q
                // while the resend goes through the fragment's own view model.
                final LoginViewModel $this_apply = (LoginViewModel) q;
                Intrinsics.checkNotNullParameter(this$22, "this$0");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                // A stored remaining time is used as it is; only a null value falls back to the
                // default below.
                final Long countdownTime = this$22.getViewModel().remainingMillis;
                long longValue;
                if (countdownTime != null) {
                    longValue = countdownTime;
                }
                else {
                    // 120000 ms is a two-minute fallback, used when the view model holds no
                    // countdown time.
                    longValue = 120000L;
                }
                // The timer starts before the mobile is resubmitted, and resend is hidden (4,
                // INVISIBLE) while the countdown button is shown, so it cannot be pressed again
                // during the countdown.
                new CodeCountDownTimer(this$22, longValue).start();
                // The countdown is already running when submitMobile is called, so it runs
                // whatever that call does.
                this$22.getViewModel().submitMobile($this_apply.mobile);
                ((MaterialButton)this$22.getBinding().retryBtn).setVisibility(4);
                ((MaterialButton)this$22.getBinding().countDownTv).setVisibility(0);
                break;
            }
            case 22: {
                final LoginViewModel $this_apply2 = (LoginViewModel) p;
                // p is the login view model holding all four password values, q the reset screen
                // that shows the messages.
                final ResetPasswordFragment2 this$23 = (ResetPasswordFragment2) q;
                Intrinsics.checkNotNullParameter($this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter(this$23, "this$0");
                // A reset is sent only when the new password is non-empty, matches its repeat, and
                // the typed temporary password matches the one the server sent. An empty temporary
                // password still passes if the server's is empty too.
                if ($this_apply2.newPassword.length() > 0 && Intrinsics.areEqual($this_apply2.repeatPassword, $this_apply2.newPassword) && Intrinsics.areEqual($this_apply2.tempPassword, $this_apply2.tmpPassword)) {
                    // resetPassword gets the view model's userId and the new password; the repeat
                    // and temporary values serve only the checks above.
                    $this_apply2.resetPassword($this_apply2.userId, $this_apply2.newPassword);
                    break;
                }
                // The checks below are independent, so several messages can be shown for one
                // click.
                if (!Intrinsics.areEqual($this_apply2.newPassword, $this_apply2.repeatPassword)) {
                    final String string6 = this$23.getString(R.string.error_password_rpeat_pass);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    this$23.showMessage(-1, string6);
                }
                if (!Intrinsics.areEqual($this_apply2.tempPassword, $this_apply2.tmpPassword)) {
                    final String string7 = this$23.getString(R.string.invalid_temp_password);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    this$23.showMessage(-1, string7);
                }
                // Example: new "abc", repeat "abd", typed temporary "" and server value "x" fail
                // the repeat match, the temporary match and the empty-temporary test, so three
                // messages appear; this empty-password test alone passes.
                if ($this_apply2.newPassword.length() == 0) {
                    final String string8 = this$23.getString(R.string.invalid_password);
                    Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                    this$23.showMessage(-1, string8);
                }
                if ($this_apply2.tempPassword.length() == 0) {
                    final String string9 = this$23.getString(R.string.add_temp_password);
                    Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                    this$23.showMessage(-1, string9);
                    break;
                }
                break;
            }
            case 26: {
                final BuySubscriptionActivity this$27 = (BuySubscriptionActivity) p;
                // p is the subscription screen and q the discount code field, the only input sent
                // with the request.
                final EditText editText = (EditText) q;
                Intrinsics.checkNotNullParameter(this$27, "this$0");
                final CheckoutViewModel viewModel = this$27.getViewModel();
                // The code is taken as typed, with no trimming or empty check, so an empty field
                // is sent as an empty code.
                final String string10 = editText.getText().toString();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(string10, "discountCode");
                // The loading flag is raised before the request is built, and the reset task passed
                // below clears that same flag.
                viewModel.tempOrderLoading.setValue(true);
                final String userId = Session.userId;
                // A missing session user id fails here, before any request is sent.
                Intrinsics.checkNotNull(userId);
                // The request goes through asyncNetworkRequest, as in the bride-rel case; its
                // first argument is a fixed string passed as is.
                final Single call = util.PriceFormatter.asyncNetworkRequest(viewModel.apiService.setSalesActionBasket("salessabad", string10, userId));
                final DelayedResetTask resetTask = new DelayedResetTask(viewModel, 1);
                final CheckoutObserver errorTask = new CheckoutObserver(viewModel, viewModel.disposables, 0);
                try {
                    // doFinally runs the reset task after success, error or disposal, so it runs
                    // in every outcome; CheckoutObserver with selector 0 receives the result.
                    call.doFinally(resetTask).subscribe(errorTask);
                } catch (NullPointerException e) {
                    throw e;
                }
                break;
            }
            case 23: {
                final MultiItemAdapter this$24 = (MultiItemAdapter) p;
                final Sale sale = (Sale) q;
                final int view_TYPE4 = OrderHistoryHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$24, "this$0");
                Intrinsics.checkNotNullParameter(sale, "$sale");
                // The listener must be both an OrderHistoryCallbacks and the order history
                // activity, since both casts apply.
                final OrderHistoryActivity orderHistoryActivity = (OrderHistoryActivity) (OrderHistoryCallbacks) this$24.listener;
                orderHistoryActivity.getClass();
                // The activity is finished before the URL opens; the binding's context is still
                // read afterwards to launch it.
                orderHistoryActivity.finish();
                final CartLayoutBinding binding3 = orderHistoryActivity.binding;
                // A null binding reaches the Kotlin uninitialized-property throw below instead of
                // opening the page.
                if (binding3 != null) {
                    final Context context = ((CoordinatorLayout)binding3.root).getContext();
                    // The base address comes from the system property brirenor.site.url, or its
                    // built-in default when unset; the sale id is added as salesid before the
                    // token.
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The session token goes into the query string of the transfer page.
                    util.PriceFormatter.openUrl(context, System.getProperty("brirenor.site.url", "https://shop.example/") + "api2/user/TransferPaid.jsp?salesid=" + sale.getId() + "&token=" + Session.token);
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 24: {
                final MultiItemAdapter this$25 = (MultiItemAdapter) p;
                final SaleDetail sale2 = (SaleDetail) q;
                final int view_TYPE5 = OrderDetailHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$25, "this$0");
                Intrinsics.checkNotNullParameter(sale2, "$sale");
                // The listener must be both an OrderHistoryDetailCallbacks and the order detail
                // activity.
                final OrderHistoryDetailActivity orderHistoryDetailActivity = (OrderHistoryDetailActivity) (OrderHistoryDetailCallbacks) this$25.listener;
                orderHistoryDetailActivity.getClass();
                // Rows without a product id do nothing on click.
                if (sale2.getProductId() != null) {
                    // The Product is built the same way as in the showcase case, from the row's
                    // product id and its product name, with the image left null.
                    final Product data4 = new Product(null, sale2.getProductId(), null, null, null, null, null, sale2.getProduct(), 0.0, null, null, null, null, false, false, null, false, false, false, "", 0, 0, null, null, null, null, null, null, null, null, Boolean.FALSE, "", "");
                    final Intent intent10 = new Intent(orderHistoryDetailActivity, ProductDetailActivity.class);
                    intent10.putExtra("data", (Parcelable)data4);
                    orderHistoryDetailActivity.startActivity(intent10);
                    break;
                }
                break;
            }
            // Every selector not listed above, including out-of-range values, lands here and is
            // treated as a tutorial row.
            default: {
                // p is the tutorial adapter and q the tapped tutorial; the adapter's listener must
                // be the tutorial activity.
                final MultiItemAdapter this$28 = (MultiItemAdapter) p;
                final Tutorial tutorial = (Tutorial) q;
                final int view_TYPE6 = TutorialHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$28, "this$0");
                Intrinsics.checkNotNullParameter(tutorial, "$tutorial");
                final TutorialActivity tutorialActivity = (TutorialActivity) this$28.listener;
                tutorialActivity.getClass();
                // The player is started from the tutorial activity, which stays beneath it in the
                // back stack.
                final Intent intent11 = new Intent(tutorialActivity, PlayerActivity.class);
                // The whole tutorial object is passed to the player as a Parcelable under "data".
                intent11.putExtra("data", (Parcelable)tutorial);
                tutorialActivity.startActivity(intent11);
                break;
            }
        }
    }
}
