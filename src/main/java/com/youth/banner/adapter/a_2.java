/*
 * Routes one view click to one of many handlers, chosen by the integer given at construction. The
 * handlers cover home banners, ads, checkout, search results, product lists, account screens,
 * order history, subscriptions and tutorials. Each instance holds two untyped objects whose real
 * types are fixed by that integer. onClick casts them back, then starts another activity with
 * extras, opens a URL or ad, changes views, or hands work to a view model. Callers must pair each
 * code with the matching object types, because a mismatch surfaces only as a ClassCastException
 * when the view is clicked.
 */
package com.youth.banner.adapter;

import stock.ProductHolder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.l1_2;

import com.google.android.material.button.MaterialButton;

import calls.ApiCall;

import app.account.ui.CodeCountDownTimer;
import app.account.ui.LoginViewModel;
import app.account.ui.ResetPasswordFragment2;
import app.account.ui.VerifyCodeFragment;

import app.adapter.BannerViewHolder;
import app.adapter.CardItemViewHolder;
import app.adapter.HomeAdapter;
import app.adapter.HomeCallbacks;
import app.adapter.ItemCallback;
import app.adapter.MultiItemAdapter;
import app.adapter.MultiTypeAdapter;
import app.adapter.PagerItemViewHolder;
import home.ProductViewHolder;
import app.adapter.ResultListener;
import app.adapter.SlideCallback;

import app.binding.DialogLayoutBinding;
import app.binding.HomeScreenBinding;
import databinding.SearchBinding;

import app.checkout.CheckoutClickListener;
import app.checkout.EditTextWatcher;

import app.click.ProductBannerAdapter;
import adapters.ProductListener;

import briderel.BrideRelCallback;
import app.briderel.handlers.BrideRelViewModel;

import app.model.AdsResponse;
import app.model.BannerProfileItem;
import app.model.Brand;
import app.model.Category;
import app.model.Custom;
import app.model.DeliverDateForPayment;
import app.model.Mojavez;
import app.model.Product;
import app.model.SaleDetail;
import app.model.Sale;
import app.model.ShowCaseComment;
import app.model.ShowCaseProduct;
import app.model.SmallSearchBrand;
import app.model.SmallSearchCat;
import app.model.SmallSearchProduct;
import app.model.SocialMedia;
import app.model.StockItem;
import app.model.Slide;
import app.model.Tutorial;
import app.model.User;
import app.model.UserDataForPayment;

import search.SearchCategoryListener;
import app.search.SearchItemHolder;
import search.SearchListener;
import app.search.SearchProductHolder;
import search.SearchProductListener;
import app.search.SearchRowHolder;
import search.SearchTypeListener;
import app.search.SearchViewHolder;

import observers.CallbackObserver;

import strings.StringUtils;

import utils.PriceFormatter;

import orders.OrderDetailHolder;
import orders.OrderDetailListener;
import orders.OrderHistoryHolder;
import orders.OrderHistoryListener;

import aboutus.AboutUsListener;
import aboutus.SectionViewHolder;
import aboutus.SocialListener;
import aboutus.SocialViewHolder;

import profile.ProfileListener;

import helpers.DataHelpers;

import tutorial.TutorialHolder;
import tutorial.TutorialListener;

import session.Session;

import layouts.DetailClickListener;

import subscription.CheckoutErrorTask;
import subscription.ui.CheckoutViewModel;
import subscription.ui.DelayedResetTask;

import bindings.CartLayoutBinding;

import y4.i_2;

import online.brirenor.R;
import online.brirenor.ui.cart.CartFragment;
import online.brirenor.ui.cart.checkout.CheckOutActivity;
import online.brirenor.ui.cart.checkout.PaymentActivity;
import online.brirenor.ui.home.HomeFragment;
import online.brirenor.ui.home.detail.ProductDetailActivity;
import online.brirenor.ui.home.briderel.BrideRelActivity;
import online.brirenor.ui.home.search.SearchActivity;
import online.brirenor.ui.productlist.ProductListActivity;
import online.brirenor.ui.productlist.ProductListWhitCategoryActivity;
import online.brirenor.ui.profile.ProfileFragment;
import online.brirenor.ui.profile.aboutus.AboutUsActivity;
import online.brirenor.ui.profile.oderhistory.OrderHistoryActivity;
import online.brirenor.ui.profile.oderhistory.OrderHistoryDetailActivity;
import online.brirenor.ui.profile.subscription.BuySubscriptionActivity;
import online.brirenor.ui.profile.tutorial.TutorialActivity;
import online.brirenor.ui.profile.tutorial.player.PlayerActivity;

import java.util.Collection;
import java.util.List;

/**
 * Click listener shared by several screens: {@link #o} selects the handler,
 * {@link #p} and {@link #q} carry the objects that handler works on.
 */
public final class a_2 implements View.OnClickListener{
    /**
     * Selects the branch in onClick: codes 0 to 26 each have their own case, and any other value
     * falls through to the tutorial handler in the default branch.
     */
    public final int o;
    /**
     * First carried object; depending on the code it is an adapter, activity, fragment, view
     * model, ad or panel view, and is cast back inside the matching case.
     */
    public final Object p;
    /**
     * Second carried object, usually the data item or view the handler acts on, for example a
     * Slide for code 1 or a list of link parts for code 9.
     */
    public final Object q;

    /**
     * Takes p before o, so call sites read as owner, code, item; nothing is checked here, so a
     * wrong pairing fails only when the view is clicked.
     */
    public a_2(Object p, int o, Object q) {
        this.o = o;
        this.p = p;
        this.q = q;
    }

    /**
     * Casts p and q to the types the current code expects and runs that branch; each branch ends
     * with break or return, so exactly one handler runs per click.
     */
    @Override
    public final void onClick(View view) {
        switch (o) {
            case 0: {
                // Hands the adapter, its l1_2 item and the clicked view to BannerAdapter; the work
                // happens there.
                BannerAdapter.a((BannerAdapter) p, (l1_2) q, view);
                break;
            }
            case 1: {
                final ProductBannerAdapter this$0 = (ProductBannerAdapter) p;
                final Slide data = (Slide) q;
                i_2.j(this$0, "this$0");
                i_2.j(data, "$data");
                // The slide adapter's listener is cast to HomeAdapter, and its fragment to
                // HomeFragment, which starts the next screen; any other listener type throws
                // ClassCastException.
                final HomeAdapter homeAdapter = (HomeAdapter) (ProductListener) this$0.listener;
                homeAdapter.getClass();
                final HomeFragment f = (HomeFragment) homeAdapter.fragment;
                f.getClass();
                // The link is tested against the empty string first; for slides that fail this
                // test, the click does nothing.
                if (!i_2.b(data.getLink(), "")) {
                    // Splitting on ':' separates in-app paths from scheme-style links: one part
                    // means an in-app product list, two or more parts means the link goes to
                    // openUrl below.
                    final List<String> splitStr = StringUtils.split(data.getLink(), new String[]{":"});
                    if (!splitStr.isEmpty()) {
                        // An empty split result skips both branches, so such a link is ignored.
                        if (splitStr.size() <= 1) {
                            final Context c0 = f.c0();
                            final Intent intent2 = new Intent(c0, ProductListActivity.class);
                            final int n = 1;
                            final String link = data.getLink();
                            final List<String> splitStr2;
                            // A null link leaves the split and its size null, so the size check
                            // below works on a null Integer.
                            if (link != null) {
                                splitStr2 = StringUtils.split(link, new String[]{"?"});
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
                            i_2.g(i);
                            // A link with one '?' splits into two parts, so size 2 is above 1 and
                            // the text after '?' becomes the path extra, with the slide title;
                            // without '?', the list screen starts with no extras.
                            if (i > n) {
                                String key;
                                if (splitStr2 != null) {
                                    key = splitStr2.get(n);
                                }
                                else {
                                    key = null;
                                }
                                intent2.putExtra("path", key);
                                intent2.putExtra("title", data.getTitle());
                            }
                            f.startActivity(intent2);
                            // Returns right after starting the list screen, so the external URL
                            // branch below is not reached.
                            return;
                        }
                        // Reached only when the link has at least two ':' parts, for example a
                        // link that carries a scheme; it is opened with the fragment's context.
                        PriceFormatter.openUrl(f.c0(), data.getLink());
                    }
                }
                break;
            }
            case 2: {
                final AdsResponse it1 = (AdsResponse) p;
                final CartFragment this$2 = (CartFragment) q;
                i_2.j(it1, "$it1");
                i_2.j(this$2, "this$0");
                // Passes the ad, plus two values taken from the cart fragment, to
                // PriceFormatter.openAd, which decides how the ad is shown.
                PriceFormatter.openAd(it1, this$2.c0(), this$2.v());
                break;
            }
            case 3: {
                final CheckOutActivity this$3 = (CheckOutActivity) p;
                // q is the checkout dialog's binding; its third input field holds the extra
                // address text and its second input field holds the discount code.
                final DialogLayoutBinding $this$apply = (DialogLayoutBinding) q;
                final int default_INDEX = CheckOutActivity.DEFAULT_INDEX;
                i_2.j(this$3, "this$0");
                i_2.j($this$apply, "$this_apply");
                final User user = (User) this$3.getViewModel().userData.d();
                String address;
                if (user != null) {
                    address = user.getAddress();
                }
                else {
                    address = null;
                }
                final EditText editText = $this$apply.thirdInputField;
                // The labelled block lets the success path break out past the warning branches and
                // still reach the dialog wiring that follows the block.
                payment:
                {
                    // Payment starts only with a non-blank address, a non-null Ostanid and a
                    // chosen delivery time; if any is missing, control falls to the warnings
                    // below.
                    if (address != null && !StringUtils.isBlank(address)) {
                        final User user2 = (User) this$3.getViewModel().userData.d();
                        if ((user2 != null ? user2.getOstanid() : null) != null && this$3.getViewModel().deliveryTimeSet) {
                            final Intent intent = new Intent(this$3, PaymentActivity.class);
                            // The checkout and user data go to PaymentActivity as Parcelable
                            // extras under the keys "data" and "data3".
                            intent.putExtra("data", (Parcelable) this$3.getViewModel().checkoutData.d());
                            intent.putExtra("data3", (Parcelable) this$3.getViewModel().userData.d());
                            final String userId = Session.userId;
                            String empty;
                            // A missing session user id is sent as an empty string rather than
                            // null.
                            if (userId != null) {
                                empty = userId;
                            }
                            else {
                                empty = "";
                            }
                            final User user4 = (User) this$3.getViewModel().userData.d();
                            // String.valueOf turns a missing Ostanid or Cityid into the text
                            // "null", not an empty string.
                            final String empty2 = String.valueOf(user4 != null ? user4.getOstanid() : null);
                            final User user5 = (User) this$3.getViewModel().userData.d();
                            final String empty3 = String.valueOf(user5 != null ? user5.getCityid() : null);
                            final User user6 = (User) this$3.getViewModel().userData.d();
                            String value;
                            // A missing user or missing Codeposti both become an empty postal
                            // value.
                            if (user6 == null || (value = user6.getCodeposti()) == null) {
                                value = "";
                            }
                            final StringBuilder sb = new StringBuilder();
                            final User user7 = (User) this$3.getViewModel().userData.d();
                            // The address sent to payment is the stored address, a space, then the
                            // text typed in the third input field; for example "Main St 4" and
                            // "Unit 2" give "Main St 4 Unit 2".
                            final String string3 = sb.append(user7 != null ? user7.getAddress() : null).append(' ').append(editText.getText()).toString();
                            intent.putExtra("data2", new UserDataForPayment(empty, empty2, empty3, value, string3));
                            // Coupon and discount extras are added only when present, so
                            // PaymentActivity finds those keys absent otherwise.
                            if (this$3.getViewModel().couponData.d() != null) {
                                intent.putExtra("coupon", (Parcelable) this$3.getViewModel().couponData.d());
                            }
                            if (this$3.getViewModel().discountCodeData.d() != null) {
                                intent.putExtra("discount_code", (Parcelable) this$3.getViewModel().discountCodeData.d());
                            }
                            // Wallet and Hozuri choices are passed as plain booleans under the
                            // keys "boolean" and "hozuri".
                            intent.putExtra("boolean", this$3.getViewModel().walletEnabled);
                            intent.putExtra("hozuri", this$3.getViewModel().hozuriEnabled);
                            final String orderCode = this$3.getViewModel().orderCode;
                            // keep only the digits of the order code
                            final StringBuilder sb2 = new StringBuilder();
                            // Scans each character and keeps only digits; for example an order
                            // code "ORD-12A34" becomes "1234".
                            for (int length = orderCode.length(), j = 0; j < length; ++j) {
                                final char char1 = orderCode.charAt(j);
                                if (Character.isDigit(char1)) {
                                    sb2.append(char1);
                                }
                            }
                            final String string4 = sb2.toString();
                            i_2.i(string4, "toString(...)");
                            final String deliverDate = this$3.getViewModel().deliverDate;
                            // The digit-only order code and the chosen delivery date travel
                            // together in one DeliverDateForPayment extra.
                            intent.putExtra("data4", new DeliverDateForPayment(string4, deliverDate));
                            this$3.startActivity(intent);
                            // finish removes the checkout screen, so going back from payment does
                            // not land on it again.
                            this$3.finish();
                            break payment;
                        }
                    }
                    final User user3 = (User) this$3.getViewModel().userData.d();
                    final String address3;
                    if (user3 != null) {
                        address3 = user3.getAddress();
                    }
                    else {
                        address3 = null;
                    }
                    // With an address present, only an unset delivery time is reported here; an
                    // address that is missing or blank gets the add-address message instead.
                    if (address3 != null && !StringUtils.isBlank(address3)) {
                        if (!this$3.getViewModel().deliveryTimeSet) {
                            final String string = this$3.getString(R.string.please_select_deliver_time);
                            i_2.i(string, "getString(...)");
                            this$3.showWarningMessage(0, string);
                            // On a missing delivery time, the third radio option is selected, the
                            // checkout is refreshed and wallet use is switched off before the user
                            // retries.
                            this$3.getBinding().radioGroup.check(this$3.getBinding().thirdRadio.getId());
                            this$3.refreshCheckout();
                            this$3.getViewModel().walletEnabled = false;
                        }
                    }
                    else {
                        final String string2 = this$3.getString(R.string.please_add_address);
                        i_2.i(string2, "getString(...)");
                        this$3.showInfoMessage(-1, string2);
                    }
                }
                // Runs after both the payment path and the warning path: wires the logo click
                // handler and the text watchers on the dialog fields.
                final CheckoutClickListener checkoutClickListener = new CheckoutClickListener((Object)this$3, 6);
                $this$apply.logoImage.setOnClickListener((View.OnClickListener) checkoutClickListener);
                final TextView textView = $this$apply.secondInputField;
                i_2.i(textView, "discountCodeEt");
                // Watcher mode 0 follows the discount code field and mode 1 follows the extra
                // address field.
                textView.addTextChangedListener(new EditTextWatcher((Object)this$3 , 0));
                // The saved discount code is written before the second watcher is attached, so
                // restoring it does not fire that watcher.
                editText.setText((CharSequence)this$3.getViewModel().discountCode);
                editText.addTextChangedListener(new EditTextWatcher((Object)this$3 , 1));
                break;
            }
            case 4: {
                final MultiItemAdapter this$4 = (MultiItemAdapter) p;
                final Brand brand = (Brand) q;
                final int initial_INDEX = ProductViewHolder.INITIAL_INDEX;
                i_2.j(this$4, "this$0");
                i_2.j(brand, "$brand");
                final ItemCallback itemCallback = (ItemCallback)this$4.listener;
                // A null listener makes the click a no-op; otherwise the brand is passed on
                // unchanged.
                if (itemCallback != null) {
                    itemCallback.onItemReady(brand);
                    break;
                }
                break;
            }
            case 5: {
                final MultiItemAdapter this$5 = (MultiItemAdapter) p;
                final Category category = (Category) q;
                final int view_TYPE = PagerItemViewHolder.VIEW_TYPE;
                i_2.j(this$5, "this$0");
                i_2.j(category, "$category");
                // The listener is cast to HomeCallbacks and then to HomeAdapter, so it must be the
                // home adapter for the cast to succeed.
                final HomeCallbacks homeCallbacks = (HomeCallbacks) this$5.listener;
                if (homeCallbacks != null) {
                    final HomeAdapter homeAdapter2 = (HomeAdapter) homeCallbacks;
                    final HomeFragment f2 = (HomeFragment) homeAdapter2.fragment;
                    f2.getClass();
                    final Context c2 = f2.c0();
                    final Intent intent3 = new Intent(c2, ProductListWhitCategoryActivity.class);
                    final int n2 = 1;
                    // The category list screen receives the category id and title as extras.
                    intent3.putExtra("id", category.getId());
                    intent3.putExtra("title", category.getTitle());
                    final String catogoryLink = category.getCatogory_link();
                    final List<String> splitStr3;
                    if (catogoryLink != null) {
                        // A null category link leaves the part count at 0 instead of null.
                        splitStr3 = StringUtils.split(catogoryLink, new String[]{"?"});
                    }
                    else {
                        splitStr3 = null;
                    }
                    Integer j = 0;
                    if (splitStr3 != null) {
                        j = splitStr3.size();
                    }
                    i_2.g(j);
                    if (j > n2 && splitStr3 != null) {
                        final String s = splitStr3.get(n2);
                    }
                    f2.startActivity(intent3);
                    break;
                }
                break;
            }
            case 6: {
                final MultiTypeAdapter this$6 = (MultiTypeAdapter) p;
                final ShowCaseComment showCaseComment = (ShowCaseComment) q;
                final int view_TYPE2 = CardItemViewHolder.VIEW_TYPE;
                i_2.j(this$6, "this$0");
                i_2.j(showCaseComment, "$showCaseComment");
                ((ResultListener)this$6.listener).onResult(showCaseComment);
                break;
            }
            case 7: {
                final MultiTypeAdapter this$7 = (MultiTypeAdapter) p;
                final ShowCaseProduct showCaseProduct = (ShowCaseProduct) q;
                final int default_TYPE = BannerViewHolder.defaultType;
                i_2.j(this$7, "this$0");
                i_2.j(showCaseProduct, "$showCaseProduct");
                final HomeAdapter homeAdapter3 = (HomeAdapter) (SlideCallback) this$7.listener;
                homeAdapter3.getClass();
                final HomeFragment f3 = (HomeFragment) homeAdapter3.fragment;
                f3.getClass();
                // Builds a minimal Product carrying only the show-case product id and name, with
                // the other fields null, false, zero or empty, so the detail screen can be opened
                // from a show-case card.
                final Product data2 = new Product(null, showCaseProduct.getProductId(), null, null, null, null, null, showCaseProduct.getProductName(), 0.0, null, null, null, null, false, false, null, false, false, false, "", 0, 0, null, null, null, null, null, null, null, null, null, null, null, -1073741824, 1, null);
                final Context c3 = f3.c0();
                final Intent intent4 = new Intent(c3, ProductDetailActivity.class);
                intent4.putExtra("data", (Parcelable)data2);
                f3.startActivity(intent4);
                break;
            }
            case 8: {
                final AdsResponse it2 = (AdsResponse) p;
                final ProductDetailActivity this$8 = (ProductDetailActivity) q;
                i_2.j(this$8, "this$0");
                i_2.g(it2);
                // The product detail activity is passed as both the second and third arguments of
                // openAd.
                PriceFormatter.openAd(it2, this$8, this$8);
                break;
            }
            case 9: {
                final ProductDetailActivity this$9 = (ProductDetailActivity) p;
                // q is a list of link parts: element 0 supplies the title and element 1 the link,
                // so the list needs at least two elements or get(1) throws.
                final List<String> text = (List<String>) q;
                i_2.j(this$9, "this$0");
                i_2.j(text, "$text");
                final Intent intent5 = new Intent(this$9, ProductListActivity.class);
                final int i2 = 1;
                // For example, ["Rings", "list?cat=7"] yields the path "cat=7" and the title
                // "Rings".
                final String path = text.get(i2);
                final List<String> list6;
                if (path != null) {
                    list6 = StringUtils.split(path, new String[]{"?"});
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
                i_2.g(size);
                // With no '?' in element 1, the list screen starts with no path or title extras.
                if (size > i2) {
                    intent5.putExtra("path", list6 != null ? list6.get(i2) : null);
                    intent5.putExtra("title", text.get(0));
                }
                this$9.startActivity(intent5);
                break;
            }
            case 10: {
                final MultiItemAdapter this$10 = (MultiItemAdapter) p;
                final StockItem stockItem = (StockItem) q;
                final int view_TYPE3 = ProductHolder.VIEW_TYPE;
                i_2.j(this$10, "this$0");
                i_2.j(stockItem, "$product");
                break;
            }
            case 11: {
                final BrideRelViewModel this$11 = (BrideRelViewModel) p;
                final BrideRelActivity this$12 = (BrideRelActivity) q;
                final int default_INDEX2 = BrideRelActivity.DEFAULT_INDEX;
                i_2.j(this$11, "$this_apply");
                i_2.j(this$12, "this$0");
                // Place of issue, national code and full name must all be non-empty; otherwise the
                // required-fields warning is shown and nothing is sent.
                if (this$11.placeOfIssue.length() > 0 && this$11.nationalCode.length() > 0 && this$11.fullName.length() > 0) {
                    final String nationalCode = this$11.nationalCode;
                    final String fullName = this$11.fullName;
                    final String placeOfIssue = this$11.placeOfIssue;
                    i_2.j(nationalCode, "nationalCode");
                    i_2.j(fullName, "birthDate");
                    i_2.j(placeOfIssue, "olad");
                    final String a2 = Session.userId;
                    // The request is sent only when the session user id is non-empty; without one
                    // the click does nothing and shows no message.
                    if (a2 != null && a2.length() != 0) {
                        final String a3 = Session.userId;
                        i_2.g(a3);
                        // The repository call is wrapped as an ApiCall, and its outcome goes to
                        // BrideRelCallback, built with the view model and its continuation.
                        PriceFormatter.toApiCall(this$11.repository.fetchBrideRel(a3, nationalCode, fullName, placeOfIssue)).subscribe(new BrideRelCallback(this$11, this$11.continuation, 2));
                        break;
                    }
                }
                else {
                    final String string5 = this$12.getString(R.string.required_stare_filds);
                    i_2.i(string5, "getString(...)");
                    this$12.showWarningMessage(0, string5);
                    break;
                }
                break;
            }
            case 12: {
                final MultiItemAdapter this$13 = (MultiItemAdapter) p;
                final SmallSearchBrand brand2 = (SmallSearchBrand) q;
                final int viewType = SearchItemHolder.viewType;
                i_2.j(this$13, "this$0");
                i_2.j(brand2, "$brand");
                // The listener must be the SearchActivity itself, which starts the brand's product
                // list.
                final SearchActivity searchActivity = (SearchActivity) (SearchListener) this$13.listener;
                searchActivity.getClass();
                final Intent intent6 = new Intent(searchActivity, ProductListActivity.class);
                final int i3 = 1;
                final String link = brand2.getLink();
                final List<String> split;
                if (link != null) {
                    split = StringUtils.split(link, new String[] { "?" });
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
                i_2.g(j2);
                // The path is the text after '?'; unlike the home slide handler, the title is set
                // even when there is no '?' part.
                if (j2 > i3) {
                    intent6.putExtra("path", split != null ? split.get(i3) : null);
                }
                intent6.putExtra("title", brand2.getTitle());
                // The search result handlers set the "boolean" extra to true when opening
                // ProductListActivity.
                intent6.putExtra("boolean", true);
                searchActivity.startActivity(intent6);
                break;
            }
            case 13: {
                final MultiTypeAdapter this$14 = (MultiTypeAdapter) p;
                final SmallSearchCat cat = (SmallSearchCat) q;
                final int viewType2 = SearchRowHolder.viewType;
                i_2.j(this$14, "this$0");
                i_2.j(cat, "$cat");
                // Same flow as the brand result above, but for a category row taken from the
                // search category listener.
                final SearchActivity searchActivity2 = (SearchActivity) (SearchCategoryListener) this$14.listener;
                searchActivity2.getClass();
                final Intent intent7 = new Intent(searchActivity2, ProductListActivity.class);
                final int i4 = 1;
                final String link2 = cat.getLink();
                final List<String> split2;
                if (link2 != null) {
                    split2 = StringUtils.split(link2, new String[] { "?" });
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
                i_2.g(j3);
                // For a category link such as "cat?id=3", the two-part split puts "id=3" in the
                // path extra.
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
                i_2.j(this$15, "this$0");
                i_2.j(custom, "$custom");
                final SearchActivity searchActivity3 = (SearchActivity) (SearchTypeListener) this$15.listener;
                searchActivity3.getClass();
                final SearchView searchView = searchActivity3.searchView;
                // A searchView that has not been set is not tolerated: this branch ends in a
                // throw.
                if (searchView == null) {
                    i_2.U("searchView");
                    throw null;
                }
                // The second argument true makes SearchView submit the query as well as fill it
                // in.
                searchView.setQuery(custom.getName(), true);
                final SearchBinding binding = searchActivity3.getBinding();
                final Collection collection = (Collection)searchActivity3.getSearchViewModel().brandResults.d();
                // The brand hint is shown (0, VISIBLE) only when brand results exist and are
                // non-empty; otherwise it is hidden with 8 (GONE).
                final int n2 = collection != null && !collection.isEmpty() ? 0 : 8;
                binding.brandHint.setVisibility(n2);
                final SearchBinding binding2 = searchActivity3.getBinding();
                // The hint text is the chosen name, a space, then the localized "in brand" string.
                final String s4 = custom.getName() + ' ' + searchActivity3.getString(R.string.in_brand);
                binding2.brandHint.setText((CharSequence)s4);
                break;
            }
            case 15: {
                final MultiItemAdapter this$16 = (MultiItemAdapter) p;
                final SmallSearchProduct product2 = (SmallSearchProduct) q;
                final int viewType4 = SearchProductHolder.viewType;
                i_2.j(this$16, "this$0");
                i_2.j(product2, "$product");
                final SearchActivity searchActivity4 = (SearchActivity) (SearchProductListener) this$16.listener;
                searchActivity4.getClass();
                Object o;
                // Products whose Briderel flag matches Boolean.TRUE open BrideRelActivity with no
                // extras; all others open the detail screen.
                if (i_2.b(product2.getBriderel(), Boolean.TRUE)) {
                    o = new Intent(searchActivity4, BrideRelActivity.class);
                }
                else {
                    // The stub Product carries the search result's id, image and title, with the
                    // other fields left at empty defaults.
                    o = new Intent(searchActivity4, ProductDetailActivity.class);
                    ((Intent)o).putExtra("data", (Parcelable)new Product(null, product2.getId(), product2.getImage(), null, null, null, null, product2.getTitle(), 0.0, 0, null, null, null, false, false, null, false, false, false, "", 0, 0, null, null, null, null, null, null, null, null, null, null, null, -1073479680, 1, null));
                }
                searchActivity4.startActivity((Intent)o);
                break;
            }
            case 16: {
                final ProductListActivity this$17 = (ProductListActivity) p;
                final HomeScreenBinding $this$apply2 = (HomeScreenBinding) q;
                final int default_INT = ProductListActivity.DEFAULT_INT;
                i_2.j(this$17, "this$0");
                i_2.j($this$apply2, "$this_apply");
                // A null product adapter makes the toggle a no-op.
                if (this$17.productAdapter != null) {
                    // Toggles the layout: any type other than 1 switches to two grid columns with
                    // the grid icon and type 1; type 1 switches to one column with the square icon
                    // and type 2.
                    if (this$17.productAdapter.defaultViewType != 1) {
                        ((ImageView) $this$apply2.divider).setImageResource(R.drawable.ic_grid_view_24);
                        this$17.productAdapter.defaultViewType = 1;
                        this$17.getClass();
                        // A new StaggeredGridLayoutManager is built on each toggle, with span 2
                        // for grid mode and span 1 for single column.
                        $this$apply2.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2));
                        break;
                    }
                    ((ImageView) $this$apply2.divider).setImageResource(R.drawable.ic_crop_square_24);
                    this$17.getClass();
                    $this$apply2.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1));
                    this$17.productAdapter.defaultViewType = 2;
                    break;
                }
                break;
            }
            case 17: {
                final ProductListWhitCategoryActivity this$18 = (ProductListWhitCategoryActivity) p;
                final DetailClickListener $this$apply3 = (DetailClickListener) q;
                final int default_INT2 = ProductListWhitCategoryActivity.DEFAULT_INT;
                i_2.j(this$18, "this$0");
                i_2.j($this$apply3, "$this_apply");
                if (this$18.productAdapter != null) {
                    // Mirrors the product list toggle with the test reversed, so type 1 goes to
                    // one column and type 2, and any other type goes to a two-column grid and type
                    // 1.
                    if (this$18.getProductAdapter().defaultViewType == 1) {
                        ((ImageView) $this$apply3.toggleImage).setImageResource(R.drawable.ic_crop_square_24);
                        this$18.getClass();
                        ((RecyclerView) $this$apply3.productList).setLayoutManager(new StaggeredGridLayoutManager(1));
                        this$18.getProductAdapter().defaultViewType = 2;
                        break;
                    }
                    ((ImageView) $this$apply3.toggleImage).setImageResource(R.drawable.ic_grid_view_24);
                    this$18.getProductAdapter().defaultViewType = 1;
                    this$18.getClass();
                    ((RecyclerView) $this$apply3.productList).setLayoutManager(new StaggeredGridLayoutManager(2));
                    break;
                }
                break;
            }
            case 18: {
                final ProductBannerAdapter this$19 = (ProductBannerAdapter) p;
                final BannerProfileItem data3 = (BannerProfileItem) q;
                i_2.j(this$19, "this$0");
                i_2.j(data3, "$data");
                final ProfileFragment listener = (ProfileFragment) (ProfileListener) this$19.listener;
                listener.getClass();
                // The profile banner is wrapped in an AdsResponse, with its image, empty strings
                // and its URL, so it can use the same ad opener as the other banners.
                PriceFormatter.openAd(new AdsResponse(data3.getBannerImg(), "", data3.getUrl(), ""), listener.c0(), listener.v());
                break;
            }
            case 19: {
                final MultiTypeAdapter this$20 = (MultiTypeAdapter) p;
                final Mojavez item = (Mojavez) q;
                final int viewType5 = SectionViewHolder.viewType;
                i_2.j(this$20, "this$0");
                i_2.j(item, "$item");
                final AboutUsActivity aboutUsActivity = (AboutUsActivity) (AboutUsListener) this$20.listener;
                aboutUsActivity.getClass();
                final boolean b2 = i_2.b(item.getUrl(), "");
                // An empty license URL leaves the click with no effect; any other value is opened
                // with a generic VIEW intent.
                if (!b2) {
                    final Uri parse = Uri.parse(item.getUrl());
                    final Intent intent8 = new Intent("android.intent.action.VIEW", parse);
                    aboutUsActivity.startActivity(intent8);
                    break;
                }
                break;
            }
            case 20: {
                final MultiTypeAdapter this$21 = (MultiTypeAdapter) p;
                final SocialMedia item2 = (SocialMedia) q;
                final int viewType6 = SocialViewHolder.viewType;
                i_2.j(this$21, "this$0");
                i_2.j(item2, "$item");
                final AboutUsActivity aboutUsActivity2 = (AboutUsActivity) (SocialListener) this$21.listener;
                aboutUsActivity2.getClass();
                // Social links are parsed and opened without an empty-URL check.
                final Uri parse2 = Uri.parse(item2.getUrl());
                final Intent intent9 = new Intent("android.intent.action.VIEW", parse2);
                aboutUsActivity2.startActivity(intent9);
                break;
            }
            case 21: {
                final VerifyCodeFragment this$22 = (VerifyCodeFragment) p;
                final LoginViewModel $this_apply = (LoginViewModel) q;
                final int initial_INDEX2 = VerifyCodeFragment.INITIAL_INDEX;
                i_2.j(this$22, "this$0");
                i_2.j($this_apply, "$this_apply");
                final Long countdownTime = this$22.getViewModel().countdownTime;
                long longValue;
                // With no saved countdown in the view model, the timer falls back to 120000 ms,
                // that is two minutes.
                if (countdownTime != null) {
                    longValue = countdownTime;
                }
                else {
                    longValue = 120000L;
                }
                // The timer starts before the mobile number is submitted again.
                new CodeCountDownTimer(this$22, longValue).start();
                this$22.getViewModel().submitMobile($this_apply.mobile);
                ((MaterialButton)this$22.getBinding().resendButton).setVisibility(4);
                ((MaterialButton)this$22.getBinding().countdownButton).setVisibility(0);
                break;
            }
            case 22: {
                final LoginViewModel $this_apply2 = (LoginViewModel) p;
                final ResetPasswordFragment2 this$23 = (ResetPasswordFragment2) q;
                final int unset = ResetPasswordFragment2.UNSET;
                i_2.j($this_apply2, "$this_apply");
                i_2.j(this$23, "this$0");
                // Reset runs only when the password is non-empty, matches its confirmation, and
                // the temporary password matches its confirmation; the token from the view model
                // goes with the request.
                if ($this_apply2.password.length() > 0 && i_2.b($this_apply2.confirmPassword, $this_apply2.password) && i_2.b($this_apply2.tempPassword, $this_apply2.confirmTempPassword)) {
                    $this_apply2.resetPassword($this_apply2.token, $this_apply2.password);
                    break;
                }
                // Each failed check below shows its own message, so several can appear at once;
                // for example an empty password with an empty confirmation shows only the
                // invalid-password message.
                if (!i_2.b($this_apply2.password, $this_apply2.confirmPassword)) {
                    final String string6 = this$23.getString(R.string.error_password_rpeat_pass);
                    i_2.i(string6, "getString(...)");
                    this$23.showMessage(-1, string6);
                }
                if (!i_2.b($this_apply2.tempPassword, $this_apply2.confirmTempPassword)) {
                    final String string7 = this$23.getString(R.string.invalid_temp_password);
                    i_2.i(string7, "getString(...)");
                    this$23.showMessage(-1, string7);
                }
                if ($this_apply2.password.length() == 0) {
                    final String string8 = this$23.getString(R.string.invalid_password);
                    i_2.i(string8, "getString(...)");
                    this$23.showMessage(-1, string8);
                }
                // An empty temporary password adds its own message, even when both temporary
                // fields are equal.
                if ($this_apply2.tempPassword.length() == 0) {
                    final String string9 = this$23.getString(R.string.add_temp_password);
                    i_2.i(string9, "getString(...)");
                    this$23.showMessage(-1, string9);
                    break;
                }
                break;
            }
            case 23: {
                final MultiItemAdapter this$24 = (MultiItemAdapter) p;
                final Sale sale = (Sale) q;
                final int view_TYPE4 = OrderHistoryHolder.VIEW_TYPE;
                i_2.j(this$24, "this$0");
                i_2.j(sale, "$sale");
                final OrderHistoryActivity orderHistoryActivity = (OrderHistoryActivity) (OrderHistoryListener) this$24.listener;
                orderHistoryActivity.getClass();
                // finish is called first; the binding's context is still used afterwards, because
                // finish does not destroy the activity at once.
                orderHistoryActivity.finish();
                final CartLayoutBinding binding3 = orderHistoryActivity.binding;
                if (binding3 != null) {
                    final Context context = ((CoordinatorLayout)binding3.coordinatorLayout).getContext();
                    i_2.i(context, "getContext(...)");
                    // The transfer-payment page is opened with a URL built from the sale id and
                    // the session token as query parameters.
                    PriceFormatter.openUrl(context, "https://store.example/api2/user/TransferPaid.jsp?salesid=" + sale.getId() + "&token=" + Session.token);
                    break;
                }
                // A binding that was never set ends this branch in a throw.
                i_2.U("binding");
                throw null;
            }
            case 24: {
                final MultiItemAdapter this$25 = (MultiItemAdapter) p;
                final SaleDetail sale2 = (SaleDetail) q;
                final int view_TYPE5 = OrderDetailHolder.VIEW_TYPE;
                i_2.j(this$25, "this$0");
                i_2.j(sale2, "$sale");
                final OrderHistoryDetailActivity orderHistoryDetailActivity = (OrderHistoryDetailActivity) (OrderDetailListener) this$25.listener;
                orderHistoryDetailActivity.getClass();
                // Order lines without a product id do nothing; otherwise a stub Product built from
                // the id and product name opens the detail screen.
                if (sale2.getProductId() != null) {
                    final Product data4 = new Product(null, sale2.getProductId(), null, null, null, null, null, sale2.getProduct(), 0.0, null, null, null, null, false, false, null, false, false, false, "", 0, 0, null, null, null, null, null, null, null, null, null, null, null, -1073741824, 1, null);
                    final Intent intent10 = new Intent(orderHistoryDetailActivity, ProductDetailActivity.class);
                    intent10.putExtra("data", (Parcelable)data4);
                    orderHistoryDetailActivity.startActivity(intent10);
                    break;
                }
                break;
            }
            case 25: {
                final RelativeLayout panel = (RelativeLayout) p;
                final TextView this$26 = (TextView) q;
                final int default_INDEX3 = BuySubscriptionActivity.DEFAULT_INDEX;
                int visibility;
                // Flips the panel between VISIBLE (0) and GONE (8), then reads the new state to
                // choose the arrow icon.
                if (panel.getVisibility() == 0) {
                    visibility = 8;
                }
                else {
                    visibility = 0;
                }
                panel.setVisibility(visibility);
                int n6;
                if (panel.getVisibility() == 0) {
                    n6 = R.drawable.ic_navigate_up;
                }
                else {
                    n6 = R.drawable.ic_navigate_down;
                }
                final int i5 = n6;
                // The up or down arrow goes in the end slot of the title's relative compound
                // drawables, with the other slots cleared.
                this$26.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, i5, 0);
                break;
            }
            case 26: {
                final BuySubscriptionActivity this$27 = (BuySubscriptionActivity) p;
                final EditText editText = (EditText) q;
                i_2.j(this$27, "this$0");
                final CheckoutViewModel viewModel = this$27.getViewModel();
                final String string10 = editText.getText().toString();
                viewModel.getClass();
                i_2.j(string10, "discountCode");
                // loadingData is given true before the request, and the DelayedResetTask and
                // CheckoutErrorTask given to CallbackObserver receive the outcome.
                viewModel.loadingData.j(true);
                final String userId = Session.userId;
                i_2.g(userId);
                // The typed discount code and the session user id are sent through the
                // repository's applyDiscount call.
                final ApiCall call = PriceFormatter.toApiCall(viewModel.repository.applyDiscount("salessabad", string10, userId));
                final DelayedResetTask resetTask = new DelayedResetTask(viewModel, 1);
                final CheckoutErrorTask errorTask = new CheckoutErrorTask(viewModel, viewModel.continuation, 0);
                try {
                    call.subscribe(new CallbackObserver(errorTask, resetTask));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw DataHelpers.wrapFailure(e, "subscribeActual failed", e);
                }
                break;
            }
            // Catches code 27 and any other value outside 0 to 26, and opens the tutorial in
            // PlayerActivity.
            default: {
                final MultiItemAdapter this$28 = (MultiItemAdapter) p;
                final Tutorial tutorial = (Tutorial) q;
                final int view_TYPE6 = TutorialHolder.VIEW_TYPE;
                i_2.j(this$28, "this$0");
                i_2.j(tutorial, "$tutorial");
                final TutorialActivity tutorialActivity = (TutorialActivity) (TutorialListener) this$28.listener;
                tutorialActivity.getClass();
                final Intent intent11 = new Intent(tutorialActivity, PlayerActivity.class);
                // The tutorial object itself is passed as the Parcelable "data" extra.
                intent11.putExtra("data", (Parcelable)tutorial);
                tutorialActivity.startActivity(intent11);
                break;
            }
        }
    }
}
