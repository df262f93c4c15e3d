/*
 * Updates the product detail screen from one of two values, chosen when the updater is built: a
 * cart entry or the full product details. For a cart entry it switches between the counter header
 * and the floating button. It sets the remove icon, count text and progress bar, and tints and
 * wires the add button from the stock and maximum quantity in state.cartState. It can also show a
 * snackbar offering the wholesale price, using the product in state.productState. For product
 * details it fills prices, discount labels, slider images, brand, section and category links,
 * dates, the stock notice, the attribute table, the description, the variant chooser and icons,
 * and calls back into the activity for banner and notify-button setup. Both paths read the
 * LiveData values at call time, so without a loaded product the wholesale offer stays hidden.
 */
package comment;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



import util.PriceFormatter;

import app.click.ActionClickListener;
import app.click.DispatchingClickListener;
import app.post.PlaceholderClickListener;

import app.model.MasterItem;
import app.model.Product;
import app.model.ProductFull;
import app.model.SliderItem;

import app.binding.ProductDetailBinding;

import online.brirenor.R;
import online.brirenor.ui.home.detail.ProductDetailActivity;
import online.brirenor.view.MyImageView;

import app.main.ImageLoader;

/**
 * As a Kotlin Lambda of arity one implementing Function1, invoke receives a single untyped value
 * and casts it to the type its kind expects. Both branches return Unit.
 */
public final class ProductDetailUpdater extends Lambda implements Function1 {
    // 0 observes the cart item, any other value observes the product details
    public final int kind;
    /**
     * View model whose productState and cartState values are read during each call; the details
     * branch writes only selectedId.
     */
    public final ProductDetailViewModel state;
    /**
     * Screen views written by both branches; some steps go through activity.binding instead
     * (snackbar anchor, root context, fab icon, edtDegreeChooser).
     */
    public final ProductDetailBinding binding;

    /**
     * Supplies strings, colors, the imagePaths and sliderItems lists, the image loader, and the
     * setupBanner and setupNotifyButton callbacks.
     */
    public final ProductDetailActivity activity;

    /**
     * Details updater: kind 1 sends invoke to the default branch, which expects a ProductFull.
     * Only the parameter order (binding, activity, state) tells this constructor apart from the
     * cart one below.
     */
    public ProductDetailUpdater(ProductDetailBinding binding, ProductDetailActivity activity, ProductDetailViewModel state) {
        // Arity 1 for the Lambda base, matching the single invoke argument.
        super(1);
        this.kind = 1;
        this.binding = binding;
        this.activity = activity;
        this.state = state;
    }

    /**
     * Picks the branch by kind. A value of the wrong type for that kind fails the cast at the
     * start of the branch.
     */
    @Override
    public final Object invoke(final Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The cart branch; the value may be null, which the else branch at the end
                // handles.
                Product cartItem = (Product) value;
                if (cartItem != null) {
                    View headerlayout = this.binding.headerlayout;
                    Integer count = cartItem.getCount();
                    // A null count is treated as zero for the wholesale comparison.
                    int currentCount = count != null ? count.intValue() : 0;
                    // The wholesale threshold comes from the loaded product. A missing product, a
                    // null count or non-numeric text such as "ten" gives 0, so currentCount < 0
                    // never holds and no offer appears. For "10" the threshold is 10.
                    ProductFull product = (ProductFull) this.state.productState.getValue();
                    String majorshoppingCount;
                    Integer parsedMajorCount;
                    int majorCount;
                    if (product != null && (majorshoppingCount = product.getMajorshopping_count()) != null
                            && (parsedMajorCount = kotlin.text.StringsKt.toIntOrNull(majorshoppingCount)) != null) {
                        majorCount = parsedMajorCount;
                    } else {
                        majorCount = 0;
                    }
                    // offers the wholesale discount while the count is below the wholesale amount
                    if (currentCount < majorCount && !cartItem.getProgressBarChangeCount()) {
                        // An empty cart entry (count 0 or null) gets no offer. While
                        // getProgressBarChangeCount is true the offer is skipped, and the same
                        // flag shows the progress bar further down.
                        Integer positiveCount = cartItem.getCount();
                        if (positiveCount != null && positiveCount.intValue() > 0) {
                            MutableLiveData productData = this.state.productState;
                            ProductFull current = (ProductFull) productData.getValue();
                            String majorshoppingPrice;
                            if (current != null) {
                                majorshoppingPrice = current.getMajorshopping_price();
                            } else {
                                majorshoppingPrice = null;
                            }
                            // The offer needs a wholesale price that is neither null, blank nor
                            // exactly "0".
                            if (majorshoppingPrice != null && !kotlin.text.StringsKt.isBlank(majorshoppingPrice)) {
                                ProductFull currentAgain = (ProductFull) productData.getValue();
                                if (!Objects.equals(currentAgain != null ? currentAgain.getMajorshopping_price() : null, "0")) {
                                    ProductFull details = (ProductFull) productData.getValue();
                                    if (details != null) {
                                        String price = details.getPrice();
                                        Integer priceValue;
                                        if (price != null) {
                                            // Keeps only the digit characters, so "20,000" becomes
                                            // "20000" before parsing. Separators, signs and
                                            // decimal points are all dropped.
                                            StringBuilder builder = new StringBuilder();
                                            int length = price.length();
                                            for (int i = 0; i < length; i++) {
                                                char charAt = price.charAt(i);
                                                if (Character.isDigit(charAt)) {
                                                    builder.append(charAt);
                                                }
                                            }
                                            String digits = builder.toString();
                                            priceValue = Integer.parseInt(digits);
                                        } else {
                                            priceValue = null;
                                        }
                                        String majorPrice = details.getMajorshopping_price();
                                        Integer majorPriceValue;
                                        if (majorPrice != null) {
                                            StringBuilder builder = new StringBuilder();
                                            int length = majorPrice.length();
                                            for (int i = 0; i < length; i++) {
                                                char charAt = majorPrice.charAt(i);
                                                if (Character.isDigit(charAt)) {
                                                    builder.append(charAt);
                                                }
                                            }
                                            String digits = builder.toString();
                                            majorPriceValue = Integer.parseInt(digits);
                                        } else {
                                            majorPriceValue = null;
                                        }
                                        int priceDifference;
                                        if (priceValue != null) {
                                            int priceInt = priceValue;
                                            // Multiplies by 100 before the integer division below
                                            // so the quotient is a whole percent. With price 20000
                                            // and wholesale 18000 this is 200000, and 200000 /
                                            // 20000 gives 10.
                                            priceDifference = (priceInt - majorPriceValue.intValue()) * 100;
                                        } else {
                                            priceDifference = 1;
                                        }
                                        // Extra discount is the wholesale percent minus the
                                        // current discount. A 10% wholesale discount minus a 4%
                                        // current discount shows 6. getDiscounts is parsed as a
                                        // double and the result is truncated to a whole percent.
                                        int extraDiscount = (int) (priceDifference / priceValue.intValue()
                                                - Double.parseDouble(details.getDiscounts()));
                                        // The wholesale count is parsed again here, strictly this
                                        // time, to work out how many more units reach it.
                                        int majorshoppingCountValue = Integer.parseInt(details.getMajorshopping_count());
                                        Integer countNow = cartItem.getCount();
                                        Integer countValue;
                                        if (countNow != null) {
                                            countValue = countNow.intValue();
                                        } else {
                                            countValue = null;
                                        }
                                        // Units still needed for the wholesale price. With a
                                        // wholesale count of 10 and 3 in the cart this is 7. The
                                        // same number goes into the message and into the add
                                        // action.
                                        int remainingToMajor = majorshoppingCountValue - countValue.intValue();
                                        ProductDetailBinding activityBinding = this.activity.binding;
                                        // The message is the extra percent, fixed text, the units
                                        // still needed, and more fixed text.
                                        String message = extraDiscount
                                                + " \u062f\u0631\u0635\u062f \u062a\u062e\u0641\u06cc\u0641 \u0628\u06cc\u0634\u062a\u0631 \u0628\u0627 \u062e\u0631\u06cc\u062f "
                                                + remainingToMajor + " \u0639\u062f\u062f \u062f\u06cc\u06af\u0631 ";
                                        // A duration of -1 is Snackbar.LENGTH_SHORT. The snackbar
                                        // attaches to the header of the activity's own binding.
                                        com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(activityBinding.headerlayout, message, -1);
                                        // The action is labelled with R.string.add, and
                                        // AddMoreClickListener receives the number of units still
                                        // needed.
                                        snackbar.setAction(this.activity.getString(R.string.add),
                                                new AddMoreClickListener(this.activity, remainingToMajor));
                                        // Anchoring to the header places the snackbar above it
                                        // rather than over it.
                                        snackbar.setAnchorView(this.activity.binding.headerlayout);
                                        Integer countToShow = cartItem.getCount();
                                        // The snackbar is shown only for a positive count, so an
                                        // empty cart never sees it even if the checks above
                                        // passed.
                                        if (countToShow.intValue() > 0) {
                                            snackbar.show();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The counter header is VISIBLE (0) only for a positive count, otherwise GONE
                    // (8).
                    Integer headerCount = cartItem.getCount();
                    headerlayout.setVisibility(headerCount != null && headerCount.intValue() > 0 ? 0 : 8);
                    Integer fabCount = cartItem.getCount();
                    // The floating button uses the opposite rule, so at any time exactly one of
                    // the header and the button is shown.
                    int fabVisibility = fabCount != null && fabCount.intValue() > 0 ? 8 : 0;
                    this.binding.fab.setVisibility(fabVisibility);
                    Integer iconCount = cartItem.getCount();
                    // At a count of 1 the remove button shows the delete icon; at any other count
                    // it shows the minus icon.
                    int removeIcon = iconCount != null && iconCount.intValue() == 1 ? R.drawable.ic_delete
                            : R.drawable.ic_baseline_remove_24;
                    this.binding.removeIv.setImageResource(removeIcon);
                    String countText = String.valueOf(cartItem.getCount());
                    this.binding.countTv.setText(countText);
                    // The progress bar follows getProgressBarChangeCount: VISIBLE while it is
                    // true, GONE otherwise.
                    int progressVisibility = cartItem.getProgressBarChangeCount() ? 0 : 8;
                    this.binding.progressBar.setVisibility(progressVisibility);
                    MutableLiveData cartData = this.state.cartState;

                    // add button color: gray once the stock or the maximum quantity is reached
                    Product cartValue = (Product) cartData.getValue();
                    Double remaining;
                    Integer remainingCount;
                    if (cartValue != null && (remaining = cartValue.getRemaining()) != null) {
                        remainingCount = (int) remaining.doubleValue();
                    } else {
                        remainingCount = null;
                    }
                    boolean limitReached;
                    // The limit is reached when the truncated remaining stock equals the count
                    // (remaining 5.0 with count 5), or when the count equals a positive
                    // maximunquantity (max 3 with count 3). A null or zero maximunquantity never
                    // triggers the second test.
                    if (!Objects.equals(remainingCount, cartItem.getCount())) {
                        Integer countNow = cartItem.getCount();
                        Product cartValue1 = (Product) cartData.getValue();
                        Integer maximunquantity;
                        int maxValue;
                        if (cartValue1 != null && (maximunquantity = cartValue1.getMaximunquantity()) != null) {
                            maxValue = maximunquantity;
                        } else {
                            maxValue = 0;
                        }
                        Product cartValue2;
                        Integer maximunquantity1;
                        limitReached = countNow != null && countNow.intValue() == maxValue
                                && (cartValue2 = (Product) cartData.getValue()) != null
                                && (maximunquantity1 = cartValue2.getMaximunquantity()) != null
                                && maximunquantity1.intValue() > 0;
                    } else {
                        limitReached = true;
                    }
                    Context context = this.activity.binding.root.getContext();
                    // The add icon turns darkGray at the limit and green otherwise.
                    int colorRes = limitReached ? R.color.darkGray : R.color.green;
                    int color = androidx.core.content.ContextCompat.getColor(context, colorRes);
                    ImageView addIv = this.binding.addIv;
                    addIv.setColorFilter(color);

                    // Repeats the same limit test for maxQuantityTv, so the label is visible
                    // exactly when the add icon is gray.
                    Product cartValue3 = (Product) cartData.getValue();
                    Double remaining1;
                    Integer remainingCount1;
                    if (cartValue3 != null && (remaining1 = cartValue3.getRemaining()) != null) {
                        remainingCount1 = (int) remaining1.doubleValue();
                    } else {
                        remainingCount1 = null;
                    }
                    int maxVisibility;
                    // Equal remaining stock and count shows the label at once; otherwise it needs
                    // the count to equal a positive maximum quantity.
                    if (!Objects.equals(remainingCount1, cartItem.getCount())) {
                        Integer countNow = cartItem.getCount();
                        Product cartValue4 = (Product) cartData.getValue();
                        Integer maximunquantity;
                        int maxValue;
                        if (cartValue4 != null && (maximunquantity = cartValue4.getMaximunquantity()) != null) {
                            maxValue = maximunquantity;
                        } else {
                            maxValue = 0;
                        }
                        if (countNow != null && countNow.intValue() == maxValue) {
                            Product cartValue5 = (Product) cartData.getValue();
                            if (cartValue5 != null) {
                                Integer maximunquantity1 = cartValue5.getMaximunquantity();
                                if (maximunquantity1 != null && maximunquantity1.intValue() > 0) {
                                    maxVisibility = 0;
                                } else {
                                    maxVisibility = 8;
                                }
                            } else {
                                maxVisibility = 8;
                            }
                        } else {
                            maxVisibility = 8;
                        }
                    } else {
                        maxVisibility = 0;
                    }
                    this.binding.maxQuantityTv.setVisibility(maxVisibility);

                    // A third copy of the limit test chooses the click listener. All three copies
                    // must stay in step, or the color, the label and the click behavior will
                    // disagree.
                    Product cartValue6 = (Product) cartData.getValue();
                    Double remaining2;
                    Integer remainingCount2;
                    if (cartValue6 != null && (remaining2 = cartValue6.getRemaining()) != null) {
                        remainingCount2 = (int) remaining2.doubleValue();
                    } else {
                        remainingCount2 = null;
                    }
                    View.OnClickListener listener;
                    boolean addBlocked;
                    if (!Objects.equals(remainingCount2, cartItem.getCount())) {
                        Integer countNow = cartItem.getCount();
                        Product cartValue7 = (Product) cartData.getValue();
                        Integer maximunquantity;
                        int maxValue;
                        if (cartValue7 != null && (maximunquantity = cartValue7.getMaximunquantity()) != null) {
                            maxValue = maximunquantity;
                        } else {
                            maxValue = 0;
                        }
                        Product cartValue8;
                        Integer maximunquantity1;
                        addBlocked = countNow != null && countNow.intValue() == maxValue
                                && (cartValue8 = (Product) cartData.getValue()) != null
                                && (maximunquantity1 = cartValue8.getMaximunquantity()) != null
                                && maximunquantity1.intValue() > 0;
                    } else {
                        addBlocked = true;
                    }
                    // At the limit the add button gets a PlaceholderClickListener instead of the
                    // BindingClickListener it has otherwise.
                    if (addBlocked) {
                        listener = new PlaceholderClickListener(28);
                    } else {
                        listener = new BindingClickListener(this.binding, this.activity, 1);
                    }
                    addIv.setOnClickListener(listener);
                } else {
                    // With no cart entry the header is hidden and the floating button shown, the
                    // same pair as a zero count.
                    this.binding.headerlayout.setVisibility(8);
                    this.binding.fab.setVisibility(0);
                }
                // The remove listener is set on every call, whether or not a cart entry exists.
                this.binding.removeIv.setOnClickListener(new ProductDetailClickListener(this.activity, 7));
                return unit;
            }
            default: {
                // The details branch, which dereferences the product directly.
                ProductFull product = (ProductFull) value;
                String majorshoppingPrice = product.getMajorshopping_price();
                // The wholesale price row is shown only when the wholesale price is non-blank and
                // not exactly "0"; otherwise majorPriceTv keeps its previous state.
                if (majorshoppingPrice != null && !kotlin.text.StringsKt.isBlank(majorshoppingPrice)
                        && !Objects.equals(product.getMajorshopping_price(), "0")) {
                    String price = product.getPrice();
                    Integer priceValue;
                    if (price != null) {
                        StringBuilder builder = new StringBuilder();
                        int length = price.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = price.charAt(i);
                            if (Character.isDigit(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        String digits = builder.toString();
                        priceValue = Integer.parseInt(digits);
                    } else {
                        priceValue = null;
                    }
                    String majorPrice = product.getMajorshopping_price();
                    Integer majorPriceValue;
                    if (majorPrice != null) {
                        StringBuilder builder = new StringBuilder();
                        int length = majorPrice.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = majorPrice.charAt(i);
                            if (Character.isDigit(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        String digits = builder.toString();
                        majorPriceValue = Integer.parseInt(digits);
                    } else {
                        majorPriceValue = null;
                    }
                    int priceDifference;
                    if (priceValue != null) {
                        int priceInt = priceValue;
                        priceDifference = (priceInt - majorPriceValue.intValue()) * 100;
                    } else {
                        priceDifference = 1;
                    }
                    // A zero price gives 0 here instead of dividing. With price 20000 and
                    // wholesale 18000 the result is 10.
                    int majorDiscountPercent = priceValue.intValue() != 0 ? priceDifference / priceValue.intValue() : 0;
                    String price1 = product.getPrice();
                    SpannableString discountedText;
                    if (price1 != null) {
                        StringBuilder builder = new StringBuilder();
                        int length = price1.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = price1.charAt(i);
                            if (Character.isDigit(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        String digits = builder.toString();
                        float priceFloat = Integer.parseInt(digits);
                        float discountFloat = Float.parseFloat(product.getDiscounts());
                        String price2 = product.getPrice();
                        Integer priceValue2;
                        if (price2 != null) {
                            StringBuilder builder1 = new StringBuilder();
                            int length1 = price2.length();
                            for (int i = 0; i < length1; i++) {
                                char charAt = price2.charAt(i);
                                if (Character.isDigit(charAt)) {
                                    builder1.append(charAt);
                                }
                            }
                            String digits1 = builder1.toString();
                            priceValue2 = Integer.parseInt(digits1);
                        } else {
                            priceValue2 = null;
                        }
                        // The price minus the discount percent of itself, computed in float: 15000
                        // at a discount of 10 gives 15000 - 1500 = 13500.
                        discountedText = PriceFormatter.formatPrice(priceFloat - discountFloat * priceValue2.intValue() / 100);
                    } else {
                        discountedText = null;
                    }
                    String.valueOf(discountedText);
                    String majorPrice2 = product.getMajorshopping_price();
                    SpannableString majorPriceText;
                    if (majorPrice2 != null) {
                        StringBuilder builder = new StringBuilder();
                        int length = majorPrice2.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = majorPrice2.charAt(i);
                            if (Character.isDigit(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        String digits = builder.toString();
                        // The wholesale price is shown from its digits only, so "18,000" is
                        // formatted as 18000.
                        majorPriceText = PriceFormatter.formatPrice(Integer.parseInt(digits));
                    } else {
                        majorPriceText = null;
                    }
                    String majorPriceString = String.valueOf(majorPriceText);
                    this.binding.majorPriceTv.setVisibility(0);
                    // The line is the R.string.omdeh1 label, a space, then the formatted wholesale
                    // price; String.valueOf turns the SpannableString into its text.
                    String majorPriceLine = this.activity.getString(R.string.omdeh1) + " " + majorPriceString;
                    this.binding.majorPriceTv.setText(majorPriceLine);
                }
                // For a product that is not a master, selectedId takes the cart entry's id, or
                // null when the cart is empty.
                if (!product.getMaster()) {
                    Product cartValue = (Product) this.state.cartState.getValue();
                    this.state.selectedId = cartValue != null ? cartValue.getId() : null;
                }
                // The slider list is emptied before it is refilled, so repeated calls replace the
                // banner images instead of stacking them.
                this.activity.sliderItems.clear();
                this.binding.footerTv2.setText(product.getTitle());
                // Only a product that is both master and superi shows priceFooterTv. It uses a
                // fixed prefix followed by the price, reduced by digitsOnly and passed in as a
                // BigDecimal.
                if (product.getMaster() && product.getSuperi()) {
                    TextView priceFooterTv = this.binding.priceFooterTv;
                    priceFooterTv.setVisibility(0);
                    priceFooterTv.setText("\u0647\u0631 \u06a9\u06cc\u0644\u0648: "
                            + PriceFormatter.formatPrice(new BigDecimal(PriceFormatter.digitsOnly(product.getPrice()))));
                }
                this.binding.footerTv3.setText(product.getTitle());
                // Only the first element of getImages is read, as a comma-separated list.
                // "a.jpg,,b.jpg" yields two images, because empty pieces are skipped.
                Iterator iterator = kotlin.text.StringsKt.split((CharSequence) product.getImages().get(0), new String[]{","}, false, 0)
                        .iterator();
                ArrayList sliderItems;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    sliderItems = this.activity.sliderItems;
                    if (!hasNext) {
                        break;
                    }
                    String imagePath = (String) iterator.next();
                    if (imagePath.length() > 0) {
                        // Each path is stored as given in imagePaths, while the slider item gets
                        // it appended to the shop's base address.
                        this.activity.imagePaths.add(imagePath);
                        sliderItems.add(new SliderItem("https://shop.example/".concat(imagePath)));
                    }
                }
                // The banner is set up once, after the loop, with the complete list.
                this.activity.setupBanner(sliderItems);

                // The brand is the "brand" query parameter of branch_link, or null when the link
                // has none. The row fades in and its listener receives the brand and the product.
                String brand = Uri.parse(product.getBranch_link()).getQueryParameter("brand");
                View brandLil = this.binding.brandLil;
                PriceFormatter.fadeIn(brandLil);
                brandLil.setOnClickListener(new ActionClickListener(brand, this.activity, product, 6));

                Uri sectionUri = Uri.parse(product.getSection_link());
                String sec = sectionUri.getQueryParameter("sec");
                // The section id is parsed to an Integer, or null when "sec" is absent; the
                // category id below stays a String.
                Integer sectionId = sec != null ? Integer.valueOf(Integer.parseInt(sec)) : null;
                String sectionCaption = sectionUri.getQueryParameter("caption");
                TextView sectionTv = this.binding.sectionTv;
                // The section and category captions come from the "caption" query parameter of
                // their own links.
                sectionTv.setText(sectionCaption);
                PriceFormatter.fadeIn(sectionTv);
                sectionTv.setOnClickListener(new DispatchingClickListener(sectionId, this.activity, sectionCaption, product, 1));

                Uri categoryUri = Uri.parse(product.getCatogory_link());
                String categoryId = categoryUri.getQueryParameter("cat");
                String categoryCaption = categoryUri.getQueryParameter("caption");
                TextView categoryTv = this.binding.categoryTv;
                categoryTv.setText(categoryCaption);
                PriceFormatter.fadeIn(categoryTv);
                categoryTv.setOnClickListener(new DispatchingClickListener(categoryId, this.activity, categoryCaption, product, 2));

                String discounts = product.getDiscounts();
                TextView priceTv = this.binding.subtitleTv;
                View starImage = this.binding.starImage;
                TextView discountLabelTv = this.binding.discountLabelTv;
                SpannableString priceText;
                // With a positive discount the label, star and percent badge are shown, the full
                // price is struck through, and the discounted price goes into priceTv.
                if (discounts != null && Double.parseDouble(product.getDiscounts()) > 0.0) {
                    discountLabelTv.setVisibility(0);
                    starImage.setVisibility(0);
                    // Adding 0.49 before roundToInt pushes most fractions up: 4.2 becomes 4.69 and
                    // shows 5, while 4.0 becomes 4.49 and shows 4.
                    String percent = kotlin.math.MathKt.roundToInt(Double.parseDouble(product.getDiscounts()) + 0.49) + "%";
                    TextView discountPercentTv = this.binding.discountPercentTv;
                    discountPercentTv.setText(percent);
                    discountPercentTv.setVisibility(0);
                    String price = product.getPrice();
                    SpannableString oldPriceText;
                    if (price != null) {
                        StringBuilder builder = new StringBuilder();
                        int length = price.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = price.charAt(i);
                            if (Character.isDigit(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        String digits = builder.toString();
                        oldPriceText = PriceFormatter.formatPrice(Integer.parseInt(digits));
                    } else {
                        oldPriceText = null;
                    }
                    TextView warrantyTv = this.binding.warrantyTv;
                    // warrantyTv holds the price before the discount, formatted from its digits
                    // only.
                    warrantyTv.setText(oldPriceText);
                    // strike-through for the price before the discount
                    warrantyTv.setPaintFlags(16);
                    String price1 = product.getPrice();
                    if (price1 == null) {
                        priceText = null;
                    } else {
                        StringBuilder builder = new StringBuilder();
                        int length = price1.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = price1.charAt(i);
                            if (Character.isDigit(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        String digits = builder.toString();
                        float priceFloat = Integer.parseInt(digits);
                        float discountFloat = Float.parseFloat(product.getDiscounts());
                        String price2 = product.getPrice();
                        Integer priceValue;
                        if (price2 != null) {
                            StringBuilder builder1 = new StringBuilder();
                            int length1 = price2.length();
                            for (int i = 0; i < length1; i++) {
                                char charAt = price2.charAt(i);
                                if (Character.isDigit(charAt)) {
                                    builder1.append(charAt);
                                }
                            }
                            String digits1 = builder1.toString();
                            priceValue = Integer.parseInt(digits1);
                        } else {
                            priceValue = null;
                        }
                        // Same percent rule as above: 15000 at 10 shows 13500.
                        Number number = priceFloat - discountFloat * priceValue.intValue() / 100;
                        priceText = PriceFormatter.formatPrice(number);
                    }
                } else {
                    // Without a positive discount the plain price is shown, and the label, star
                    // and badge are left as they were.
                    String price = product.getPrice();
                    if (price == null) {
                        priceText = null;
                    } else {
                        StringBuilder builder = new StringBuilder();
                        int length = price.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = price.charAt(i);
                            if (Character.isDigit(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        String digits = builder.toString();
                        Number number = Integer.parseInt(digits);
                        priceText = PriceFormatter.formatPrice(number);
                    }
                }
                priceTv.setText(priceText);

                SpannableString footerPriceText;
                // The footer price repeats the main price rule independently, so changes to one
                // must be made to the other.
                if (product.getDiscounts() != null && Double.parseDouble(product.getDiscounts()) > 0.0) {
                    String price = product.getPrice();
                    if (price == null) {
                        footerPriceText = null;
                    } else {
                        StringBuilder builder = new StringBuilder();
                        int length = price.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = price.charAt(i);
                            if (Character.isDigit(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        String digits = builder.toString();
                        int priceInt = Integer.parseInt(digits);
                        String discountsText = product.getDiscounts();
                        StringBuilder builder1 = new StringBuilder();
                        int length1 = discountsText.length();
                        for (int i = 0; i < length1; i++) {
                            char charAt = discountsText.charAt(i);
                            if (Character.isDigit(charAt)) {
                                builder1.append(charAt);
                            }
                        }
                        String digits1 = builder1.toString();
                        // Same percent formula as the main price: 20000 at 4% shows 19200.
                        float footerPrice = priceInt - Float.parseFloat(discountsText) * priceInt / 100;
                        footerPriceText = PriceFormatter.formatPrice(footerPrice);
                    }
                } else {
                    String price = product.getPrice();
                    if (price == null) {
                        footerPriceText = null;
                    } else {
                        StringBuilder builder = new StringBuilder();
                        int length = price.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = price.charAt(i);
                            if (Character.isDigit(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        String digits = builder.toString();
                        int footerPrice = Integer.parseInt(digits);
                        footerPriceText = PriceFormatter.formatPrice(footerPrice);
                    }
                }
                // The footer shows the discounted price when there is a discount, otherwise the
                // plain price.
                this.binding.footerTv4.setText(footerPriceText);

                String pro = product.getPro();
                // A non-empty production date shows both dates with their labels; an empty or null
                // one hides the whole dates layout.
                if (pro != null && pro.length() != 0) {
                    String productionDate = this.activity.getString(R.string.pro_date) + " " + product.getPro();
                    this.binding.productionDateTv.setText(productionDate);
                    String expirationDate = this.activity.getString(R.string.end_date) + " " + product.getExp();
                    this.binding.expirationDateTv.setText(expirationDate);
                } else {
                    this.binding.datesLayout.setVisibility(8);
                }

                // Stock is parsed as a double and truncated, so "0.5" counts as out of stock here.
                int stockCount = (int) Double.parseDouble(product.getStock());
                ExtendedFloatingActionButton fab = this.binding.fab;
                // Out of stock, or a price of exactly "0", turns the floating button red with the
                // R.string.alert_in_available text and calls setupNotifyButton. It runs after the
                // discount block, so it hides the label and star even if that block showed them.
                if (stockCount == 0 || Objects.equals(product.getPrice(), "0")) {
                    fab.setText(this.activity.getString(R.string.alert_in_available));
                    fab.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.red));
                    this.activity.setupNotifyButton();
                    discountLabelTv.setVisibility(8);
                    starImage.setVisibility(8);
                }
                // "sub" re-shows the label and star in flat_yellow with its own text. Because it
                // runs after the out-of-stock step, this styling wins over the hiding there.
                if (Objects.equals(product.getAdviceproducttext(), "sub")) {
                    discountLabelTv.setVisibility(0);
                    starImage.setVisibility(0);
                    starImage.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.flat_yellow));
                    discountLabelTv.setText("\u0648\u06cc\u0698\u0647 \u0633\u062a\u0627\u0631\u0647");
                    discountLabelTv.setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.flat_yellow));
                }
                // A price of "0" or "1" hides the price as INVISIBLE (4), which keeps its space in
                // the layout.
                if (Objects.equals(product.getPrice(), "0") || Objects.equals(product.getPrice(), "1")) {
                    priceTv.setVisibility(4);
                }

                String stock = product.getStock();
                Integer stockValue;
                if (stock != null) {
                    stockValue = (int) Double.parseDouble(stock);
                } else {
                    stockValue = null;
                }
                // The stock notice appears only when truncated stock is between 1 and 5; at 6 or
                // more, or at 0, remainingTv is left unchanged.
                int stockInt = stockValue;
                TextView remainingTv = this.binding.remainingTv;
                if (stockInt < 6) {
                    String stock1 = product.getStock();
                    Double stockDouble;
                    if (stock1 != null) {
                        stockDouble = Double.parseDouble(stock1);
                    } else {
                        stockDouble = null;
                    }
                    if ((int) stockDouble.doubleValue() > 0) {
                        remainingTv.setVisibility(0);
                        String stock2 = product.getStock();
                        StringBuilder builder;
                        int unitRes;
                        // whole numbers are counted items, anything else is weighed in kilos
                        if ((kotlin.text.StringsKt.toIntOrNull(stock2) == null ? 0 : 1) != 0) {
                            builder = new StringBuilder();
                            builder.append(this.activity.getString(R.string.just));
                            builder.append(' ');
                            builder.append(product.getStock());
                            builder.append(' ');
                            unitRes = R.string.number_remaining;
                        } else {
                            builder = new StringBuilder();
                            builder.append(this.activity.getString(R.string.just));
                            builder.append(' ');
                            builder.append(product.getStock());
                            builder.append(' ');
                            unitRes = R.string.kilo_remaining;
                        }
                        // The notice is R.string.just, a space, the stock text as given, a space,
                        // then the unit string.
                        remainingTv.setText(builder.append(this.activity.getString(unitRes)).toString());
                    }
                }

                // The brand name is always set, but the brand image is loaded only for a non-empty
                // name, from the base address plus getBranch_image.
                this.binding.brandNameTv.setText(product.getBranch_name());
                String branchName = product.getBranch_name();
                if (branchName != null && branchName.length() != 0) {
                    ImageLoader imageLoader = (ImageLoader) this.activity.imageLoader.getValue();
                    MyImageView brandImageIv = this.binding.brandImageIv;
                    String brandImageUrl = new StringBuilder("https://shop.example/")
                            .append(product.getBranch_image()).toString();
                    imageLoader.load(brandImageIv, brandImageUrl);
                }

                // Attribute rows are separated by "$" in attrsstr; the first row is logged.
                List<String> attributes = kotlin.text.StringsKt.split(product.getAttrsstr(), new String[]{"$"}, false, 0);
                logging.LogKt.log((String) attributes.get(0));
                new TableLayout.LayoutParams(-2, -2);
                // One row params object, one table params object and one cell params object are
                // built and shared by every row and cell. Rows fill the width with smallMargin
                // above and below, and cells get smallMargin on all four sides.
                ViewGroup.MarginLayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                rowParams.setMargins(0, PriceFormatter.smallMargin(this.activity), 0, PriceFormatter.smallMargin(this.activity));
                FrameLayout.LayoutParams tableParams = new FrameLayout.LayoutParams(-1, -2);
                TableLayout attrsTable = this.binding.attrsTable;
                attrsTable.setLayoutParams(tableParams);
                ViewGroup.MarginLayoutParams cellParams = new TableRow.LayoutParams(-2, -2);
                cellParams.setMargins(PriceFormatter.smallMargin(this.activity), PriceFormatter.smallMargin(this.activity),
                        PriceFormatter.smallMargin(this.activity), PriceFormatter.smallMargin(this.activity));
                Iterator attributeIterator = attributes.iterator();
                int rowIndex = 0;
                // one table row per "$" entry, one cell per "!" part, every other row tinted
                while (attributeIterator.hasNext()) {
                    Object attribute = attributeIterator.next();
                    int nextIndex = rowIndex + 1;
                    // Cells within a row are separated by "!", and empty cells are skipped.
                    // "Color!Red$Size!L" gives a tinted row Color, Red and a plain row Size, L.
                    Iterable cells = kotlin.text.StringsKt.split((String) attribute, new String[]{"!"}, false, 0);
                    TableRow row = new TableRow(this.activity);
                    row.setLayoutParams(rowParams);
                    for (String cell : (Iterable<String>) cells) {
                        if (cell.length() > 0) {
                            TextView cellTv = new TextView(this.activity);
                            cellTv.setText(cell);
                            cellTv.setLayoutParams(cellParams);
                            row.addView(cellTv);
                        }
                    }
                    // Rows at even index (0, 2, 4 and so on) get the blue_gray background.
                    if (rowIndex % 2 == 0) {
                        row.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.blue_gray));
                    }
                    attrsTable.addView(row);
                    rowIndex = nextIndex;
                }

                // The attribute and description "more" links share one listener class, told apart
                // by modes 1 and 2.
                ProductDetailToggleClickListener attrsToggle = new ProductDetailToggleClickListener(this.binding, 1);
                this.binding.attrsMoreTv.setOnClickListener(attrsToggle);
                String text = product.getText();
                // A null text is treated as empty before cleanText.
                String description = PriceFormatter.cleanText(text == null ? "" : text);
                this.binding.descriptionReadMore.setText(description);
                ProductDetailToggleClickListener descriptionToggle = new ProductDetailToggleClickListener(this.binding, 2);
                this.binding.descriptionMoreTv.setOnClickListener(descriptionToggle);

                // Only Boolean.TRUE counts, so null is ignored. Running after the out-of-stock
                // step, this overrides the floating button's text, color and listener, hides the
                // stock notice as INVISIBLE and clears the button icon.
                if (Objects.equals(product.getAdviceproduct(), Boolean.TRUE)) {
                    fab.setText(this.activity.getString(R.string.advice));
                    fab.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.royalBlue));
                    fab.setOnClickListener(new ProductDetailClickListener(this.activity, 8));
                    remainingTv.setVisibility(4);
                    this.activity.binding.fab.setIcon(null);
                }
                logging.LogKt.log(product.toString());
                // The variant layout starts visible only for a master product; the checks below
                // may hide it again.
                int variantVisibility = product.getMaster() ? 0 : 8;
                View variantLayout = this.binding.variantLayout;
                variantLayout.setVisibility(variantVisibility);
                Collection masters = product.getMasters();
                // The chooser lists only masters whose truncated stock is positive and whose price
                // is not "0", so positions in the chooser count only the kept masters.
                if (masters != null && !masters.isEmpty()) {
                    ArrayList<String> variantTitles = new ArrayList<>();
                    for (MasterItem master : product.getMasters()) {
                        if ((int) Double.parseDouble(master.getStock()) > 0 && !Objects.equals(master.getPrice(), "0")) {
                            StringBuilder builder = new StringBuilder();
                            String title = master.getTitle();
                            if (title == null) {
                                title = "";
                            }
                            StringBuilder titleBuilder = builder.append(title).append('(');
                            String price = master.getPrice();
                            // Each entry is the title (null becomes empty), then the price in
                            // parentheses: title "Small" with price "12000.0" gives Small( +
                            // formatPrice(12000) + ).
                            variantTitles.add(titleBuilder.append(price != null
                                    ? (Object) PriceFormatter.formatPrice(Integer.valueOf((int) Double.parseDouble(price)))
                                    : (Object) null).append(')').toString());
                        }
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this.activity, R.layout.list_item, variantTitles);
                    this.activity.binding.edtDegreeChooser.setAdapter(adapter);
                    // The item listener receives the product so that a choice can be tied back to
                    // it.
                    VariantItemClickListener variantListener = new VariantItemClickListener(this.activity, 0, product);
                    this.activity.binding.edtDegreeChooser.setOnItemClickListener(variantListener);
                }
                // Zero truncated stock hides the variant layout even for a master.
                if ((int) Double.parseDouble(product.getStock()) == 0) {
                    variantLayout.setVisibility(8);
                }
                // A master with no masters listed hides the variant layout and sets up the notify
                // button.
                if (product.getMaster()) {
                    Collection masterList = product.getMasters();
                    if (masterList == null || masterList.isEmpty()) {
                        variantLayout.setVisibility(8);
                        this.activity.setupNotifyButton();
                    }
                }

                String mabnamarket = product.getMabnamarket();
                MyImageView refrigeratorIconIv = this.binding.refrigeratorIconIv;
                // Each of "88", "89" and "90" loads its own icon; any other value hides the icon
                // view.
                switch (mabnamarket) {
                    case "88": {
                        ImageLoader.load(refrigeratorIconIv, "https://shop.example/DownloadCenter/index4/i88.png");
                        break;
                    }
                    case "89": {
                        ImageLoader.load(refrigeratorIconIv, "https://shop.example/DownloadCenter/index4/i89.png");
                        break;
                    }
                    case "90": {
                        ImageLoader.load(refrigeratorIconIv, "https://shop.example/DownloadCenter/index4/i90.png");
                        break;
                    }
                    default:
                        refrigeratorIconIv.setVisibility(8);
                        break;
                }

                // Disadvantage text is split on "|". Only exactly two parts show the first as text
                // and pass both to the click listener; "a|b|c" or text without "|" leaves the view
                // untouched.
                List<String> disadvantage = kotlin.text.StringsKt.split(product.getDisadvantage(), new String[]{"|"}, false, 0);
                if (disadvantage.size() == 2) {
                    TextView disadvantageTv = this.binding.disadvantageTv;
                    disadvantageTv.setVisibility(0);
                    disadvantageTv.setText((CharSequence) disadvantage.get(0));
                    disadvantageTv.setOnClickListener(new com.youth.banner.adapter.a_2(this.activity, 9, disadvantage));
                }
                return unit;
            }
        }
    }

    /**
     * Cart updater: kind 0 sends invoke to the cart branch, which expects a Product or null. Its
     * parameter order (binding, state, activity) is what selects this constructor.
     */
    public ProductDetailUpdater(ProductDetailBinding binding, ProductDetailViewModel state, ProductDetailActivity activity) {
        super(1);
        this.kind = 0;
        this.binding = binding;
        this.state = state;
        this.activity = activity;
    }
}
