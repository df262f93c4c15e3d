/*
 * A one-argument function that binds data for the product detail screen into its compact binding;
 * the constructor overload used fixes which job it does. The overload that takes the binding first
 * receives a Product or null. It updates the quantity stepper, the add-to-cart button and the
 * limit indicators by comparing the count with the remaining stock and the maximum quantity of the
 * product held in the view model's postHolder. The overload that takes the view model first
 * receives a ProductFull and fills the whole page: title, image banner, brand, section and
 * category links, prices, dates, stock note, attributes, description, advice mode and variants.
 * Each call returns Unit.
 */
package app.post;

import android.content.Context;
import android.net.Uri;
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

import app.binding.ProductDetailCompactBinding;
import app.click.ActionClickListener;
import app.click.DispatchingClickListener;
import app.click.ProductBannerAdapter;
import app.main.ImageLoader;

import app.model.MasterItem;
import app.model.Product;
import app.model.ProductFull;
import app.model.SliderItem;
import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;
import util.PriceFormatter;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ZoomOutPageTransformer;
import com.youth.banner.util.BannerUtils;

import comment.VariantItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import online.brirenor.R;
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri;
import online.brirenor.view.MyImageView;

public final class ProductDetailBindLambda extends Lambda
        implements Function1 {
    /**
     * 0 selects the quantity binding and 1 the full product binding; only the choice of
     * constructor overload sets it.
     */
    public final int variant;
    public final ProductDetailCompactBinding binding;
    public final PostDetailViewModel viewModel;
    public final ProductDetailActivityHozuri activity;

    /**
     * The argument order binding, view model, activity selects variant 0.
     */
    public ProductDetailBindLambda(ProductDetailCompactBinding binding, PostDetailViewModel viewModel, ProductDetailActivityHozuri activity) {
        super(1);
        this.variant = 0;
        this.binding = binding;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    /**
     * The argument order view model, activity, binding selects variant 1; both overloads store the
     * same three references.
     */
    public ProductDetailBindLambda(PostDetailViewModel viewModel, ProductDetailActivityHozuri activity, ProductDetailCompactBinding binding) {
        super(1);
        this.variant = 1;
        this.viewModel = viewModel;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        ProductDetailCompactBinding binding = this.binding;
        ProductDetailActivityHozuri activity = this.activity;
        PostDetailViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0: {
                Product product = (Product) object;
                // A null product hides the count layout and shows the add-to-cart button. This is
                // the same visible state that a null count or a count of 0 or less produces below.
                if (product != null) {
                    View countLayout = binding.countLayout;
                    Integer count = product.getCount();
                    // The count layout and the add-to-cart button are mutually exclusive: a count
                    // above 0 shows the stepper and hides the button, and a null or non-positive
                    // count does the opposite.
                    countLayout.setVisibility(count != null && count.intValue() > 0 ? View.VISIBLE : View.GONE);
                    Integer count1 = product.getCount();
                    int fabVisibility = count1 != null && count1.intValue() > 0 ? View.GONE : View.VISIBLE;
                    binding.addToCartFab.setVisibility(fabVisibility);
                    Integer count2 = product.getCount();
                    // Only a count of exactly 1 shows the delete icon; any other count, including
                    // null, shows the minus icon.
                    int decreaseIcon = count2 != null && count2.intValue() == 1 ? R.drawable.ic_delete
                            : R.drawable.ic_baseline_remove_24;
                    binding.decreaseIv.setImageResource(decreaseIcon);
                    binding.countTv.setText(String.valueOf(product.getCount()));
                    binding.countProgress.setVisibility(product.getProgressBarChangeCount() ? View.VISIBLE : View.GONE);
                    MutableLiveData postHolder = viewModel.postHolder;

                    // The count is at its limit when it equals the remaining stock
                    // or the maximum allowed quantity (if one is set)
                    Product current = (Product) postHolder.getValue();
                    Double remaining;
                    Integer remainingCount;
                    if (current != null && (remaining = current.getRemaining()) != null) {
                        // The remaining stock is truncated to an int before the comparison, so 3.9
                        // becomes 3. If postHolder holds nothing or its remaining value is null,
                        // remainingCount stays null.
                        remainingCount = (int) remaining.doubleValue();
                    } else {
                        remainingCount = null;
                    }
                    boolean atLimit;
                    // Worked example: remaining 3.0 with count 3 sets atLimit at once. Remaining
                    // 10.0 with count 5 and maximum quantity 5 passes the second test, which is
                    // also true. A null maximum becomes 0, but the maximum > 0 check then fails.
                    // If remainingCount and the count are both null, Objects.equals treats them as
                    // equal and atLimit is true.
                    if (Objects.equals(remainingCount, product.getCount())) {
                        atLimit = true;
                    } else {
                        Integer count3 = product.getCount();
                        Product current1 = (Product) postHolder.getValue();
                        Integer maximum;
                        int maxQuantity;
                        if (current1 != null && (maximum = current1.getMaximunquantity()) != null) {
                            maxQuantity = maximum;
                        } else {
                            maxQuantity = 0;
                        }
                        Product current2;
                        Integer maximum1;
                        atLimit = count3 != null && count3.intValue() == maxQuantity
                                && (current2 = (Product) postHolder.getValue()) != null
                                && (maximum1 = current2.getMaximunquantity()) != null
                                && maximum1.intValue() > 0;
                    }
                    Context context = activity.binding.rootView.getContext();
                    // At the limit the increase icon is tinted dark gray; otherwise it is tinted
                    // green.
                    int color = ContextCompat.getColor(context, atLimit ? R.color.darkGray : R.color.green);
                    ImageView increaseIv = binding.increaseIv;
                    increaseIv.setColorFilter(color);

                    Product current3 = (Product) postHolder.getValue();
                    Double remaining1;
                    Integer remainingCount1;
                    if (current3 != null && (remaining1 = current3.getRemaining()) != null) {
                        remainingCount1 = (int) remaining1.doubleValue();
                    } else {
                        remainingCount1 = null;
                    }
                    int maxReachedVisibility;
                    // This repeats the atLimit test, reading postHolder again. The max-reached
                    // view is visible when the count equals the truncated remaining stock or
                    // equals a maximum quantity above 0, and gone in every other case.
                    if (!Objects.equals(remainingCount1, product.getCount())) {
                        Integer count3 = product.getCount();
                        Product current4 = (Product) postHolder.getValue();
                        Integer maximum;
                        int maxQuantity;
                        if (current4 != null && (maximum = current4.getMaximunquantity()) != null) {
                            maxQuantity = maximum;
                        } else {
                            maxQuantity = 0;
                        }
                        if (count3 != null && count3.intValue() == maxQuantity) {
                            Product current5 = (Product) postHolder.getValue();
                            if (current5 != null) {
                                Integer maximum1 = current5.getMaximunquantity();
                                if (maximum1 != null && maximum1.intValue() > 0) {
                                    maxReachedVisibility = View.VISIBLE;
                                } else {
                                    maxReachedVisibility = View.GONE;
                                }
                            } else {
                                maxReachedVisibility = View.GONE;
                            }
                        } else {
                            maxReachedVisibility = View.GONE;
                        }
                    } else {
                        maxReachedVisibility = View.VISIBLE;
                    }
                    binding.maxReachedView.setVisibility(maxReachedVisibility);

                    Product current6 = (Product) postHolder.getValue();
                    Double remaining2;
                    Integer remainingCount2;
                    if (current6 != null && (remaining2 = current6.getRemaining()) != null) {
                        remainingCount2 = (int) remaining2.doubleValue();
                    } else {
                        remainingCount2 = null;
                    }
                    boolean limitReached;
                    // The same limit test runs a third time to choose the increase button's click
                    // handler.
                    if (Objects.equals(remainingCount2, product.getCount())) {
                        limitReached = true;
                    } else {
                        Integer count3 = product.getCount();
                        Product current7 = (Product) postHolder.getValue();
                        Integer maximum;
                        int maxQuantity;
                        if (current7 != null && (maximum = current7.getMaximunquantity()) != null) {
                            maxQuantity = maximum;
                        } else {
                            maxQuantity = 0;
                        }
                        Product current8;
                        Integer maximum1;
                        limitReached = count3 != null && count3.intValue() == maxQuantity
                                && (current8 = (Product) postHolder.getValue()) != null
                                && (maximum1 = current8.getMaximunquantity()) != null
                                && maximum1.intValue() > 0;
                    }
                    View.OnClickListener listener;
                    // At the limit the increase button gets a PlaceholderClickListener; below it,
                    // a StockToggleClickListener built with the binding and the activity.
                    if (limitReached) {
                        listener = new PlaceholderClickListener(2);
                    } else {
                        listener = new StockToggleClickListener(binding, activity, 1);
                    }
                    increaseIv.setOnClickListener(listener);
                } else {
                    binding.countLayout.setVisibility(View.GONE);
                    binding.addToCartFab.setVisibility(View.VISIBLE);
                }
                // The decrease handler is attached whether or not a product arrived, so it is set
                // even while the stepper is hidden.
                binding.decreaseIv.setOnClickListener(new DetailClickListener(activity, 7));
                return unit;
            }
            default: {
                ProductFull product = (ProductFull) object;
                String majorshoppingPrice = product.getMajorshopping_price();
                if (majorshoppingPrice != null && !StringsKt.isBlank(majorshoppingPrice)) {
                    Objects.equals(product.getMajorshopping_price(), "0");
                }
                // For a non-master product, lastQuery takes the id of the Product held in
                // postHolder, or null when nothing is held. Master products leave it unchanged.
                if (!product.getMaster()) {
                    Product selected = (Product) viewModel.postHolder.getValue();
                    viewModel.lastQuery = selected != null ? selected.getId() : null;
                }
                // sliderItems is emptied before it is refilled, so a repeated call does not stack
                // banner pages.
                activity.sliderItems.clear();
                binding.titleTv.setText(product.getTitle());
                binding.toolbarTitleTv.setText(product.getTitle());
                // Only the first entry of getImages() is read, as a comma-separated list of image
                // paths, so the list needs at least one entry. Empty pieces are skipped. Each kept
                // path goes into imageUrls and becomes a slider item with the site base URL in
                // front. Example: "a.jpg,,b.jpg" yields two slides.
                Iterator iterator = StringsKt.split((CharSequence) product.getImages().get(0), new String[]{","}, false, 0).iterator();
                ArrayList sliderItems;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // sliderItems is assigned before the exit test, so it holds the activity's
                    // list when the loop breaks and can then be handed to the adapter.
                    sliderItems = activity.sliderItems;
                    if (!hasNext) {
                        break;
                    }
                    String image = (String) iterator.next();
                    if (image.length() > 0) {
                        activity.imageUrls.add(image);
                        sliderItems.add(new SliderItem("https://shop.example/".concat(image)));
                    }
                }
                ProductDetailCompactBinding activityBinding = activity.binding;
                // The banner gets a fresh adapter over sliderItems, a circle indicator with 4 dp
                // spacing and radius 0, and a zoom-out page transition. It is also registered as a
                // lifecycle observer of the activity.
                ProductBannerAdapter bannerAdapter = new ProductBannerAdapter(sliderItems,
                        new ImageLoader(),
                        activity);
                Banner banner = activityBinding.banner;
                banner.setAdapter(bannerAdapter);
                banner.setIndicator(new CircleIndicator(activity));
                banner.setIndicatorSpace(BannerUtils.dp2px(4.0F));
                banner.setIndicatorRadius(0);
                banner.setPageTransformer(new ZoomOutPageTransformer());
                banner.addBannerLifecycleObserver(activity);

                // The brand value is the "brand" query parameter of the branch link and is null if
                // that parameter is absent. It goes to the brand row's click listener together
                // with the product.
                String brand = Uri.parse(product.getBranch_link()).getQueryParameter("brand");
                View brandLil = binding.brandLil;
                PriceFormatter.fadeIn(brandLil);
                brandLil.setOnClickListener(new ActionClickListener(brand, activity, product, 7));

                Uri sectionUri = Uri.parse(product.getSection_link());
                String section = sectionUri.getQueryParameter("sec");
                // The "sec" parameter becomes an Integer when present, and a non-numeric value
                // makes parseInt throw. The category's "cat" value, by contrast, is passed on as a
                // string.
                Integer sectionId = section != null ? Integer.valueOf(Integer.parseInt(section)) : null;
                String sectionCaption = sectionUri.getQueryParameter("caption");
                TextView sectionTv = binding.sectionTv;
                sectionTv.setText(sectionCaption);
                PriceFormatter.fadeIn(sectionTv);
                sectionTv.setOnClickListener(new DispatchingClickListener(sectionId, this.activity, sectionCaption, product, 3));

                Uri categoryUri = Uri.parse(product.getCatogory_link());
                String category = categoryUri.getQueryParameter("cat");
                String categoryCaption = categoryUri.getQueryParameter("caption");
                TextView categoryTv = binding.categoryTv;
                categoryTv.setText(categoryCaption);
                PriceFormatter.fadeIn(categoryTv);
                categoryTv.setOnClickListener(new DispatchingClickListener(category, this.activity, categoryCaption, product, 4));

                String discounts = product.getDiscounts();
                View discountContainer = binding.discountContainer;
                View originalPriceContainer = binding.originalPriceContainer;
                // Discounts is a numeric string, and only a value above 0 shows the original price
                // and the discount badge. Adding 0.49 before roundToInt pushes most fractions up:
                // 12.1 becomes 12.59 and shows 13%, while 12.0 becomes 12.49 and shows 12%.
                if (discounts != null && Double.parseDouble(product.getDiscounts()) > 0.0) {
                    originalPriceContainer.setVisibility(View.VISIBLE);
                    discountContainer.setVisibility(View.VISIBLE);
                    String percent = kotlin.math.MathKt.roundToInt(Double.parseDouble(product.getDiscounts()) + 0.49) + "%";
                    TextView discountPercentTv = binding.discountPercentTv;
                    discountPercentTv.setText(percent);
                    discountPercentTv.setVisibility(View.VISIBLE);
                    // strike through the original price
                    binding.priceTv.setPaintFlags(16);
                }

                String pro = product.getPro();
                // A non-empty production date shows both date lines with their labels, the second
                // filled from getExp. A null or empty one hides the whole dates layout.
                if (pro != null && pro.length() != 0) {
                    String productionDate = activity.getString(R.string.pro_date) + " " + product.getPro();
                    binding.productionDateTv.setText(productionDate);
                    String expirationDate = activity.getString(R.string.end_date) + " " + product.getExp();
                    binding.expirationDateTv.setText(expirationDate);
                } else {
                    binding.datesLayout.setVisibility(View.GONE);
                }

                // Stock is a numeric string truncated toward zero, so "0.4" counts as 0. Zero
                // stock or a price of "0" switches the add-to-cart button to the red unavailable
                // state and sets up the notify button. It also hides both price containers, which
                // overrides the discount display set above.
                int stockCount = (int) Double.parseDouble(product.getStock());
                ExtendedFloatingActionButton addToCartFab = binding.addToCartFab;
                if (stockCount == 0 || Objects.equals(product.getPrice(), "0")) {
                    addToCartFab.setText(activity.getString(R.string.alert_in_available));
                    addToCartFab.setBackgroundColor(ContextCompat.getColor(activity, R.color.red));
                    activity.setupNotifyButton();
                    originalPriceContainer.setVisibility(View.GONE);
                    discountContainer.setVisibility(View.GONE);
                }
                // A price of "0" or "1" makes the price layout invisible, while the layout still
                // takes its space.
                if (Objects.equals(product.getPrice(), "0") || Objects.equals(product.getPrice(), "1")) {
                    binding.priceLayout.setVisibility(View.INVISIBLE);
                }

                String stock = product.getStock();
                Integer stockValue;
                if (stock != null) {
                    stockValue = (int) Double.parseDouble(stock);
                } else {
                    stockValue = null;
                }
                Objects.requireNonNull(stockValue);
                int stockAmount = stockValue;
                TextView remainingTv = binding.remainingTv;
                // Only truncated stock from 1 to 5 shows the low-stock note; 0 and values of 6 or
                // more leave it unchanged.
                if (stockAmount < 6) {
                    String stock1 = product.getStock();
                    Double stockDouble;
                    if (stock1 != null) {
                        stockDouble = Double.parseDouble(stock1);
                    } else {
                        stockDouble = null;
                    }
                    Objects.requireNonNull(stockDouble);
                    if ((int) stockDouble.doubleValue() > 0) {
                        remainingTv.setVisibility(View.VISIBLE);
                        // The note is the "just" string, the raw stock string, then a suffix. "3"
                        // parses as an int and takes number_remaining, while "2.5" and also "3.0"
                        // fail toIntOrNull and take kilo_remaining.
                        String stock2 = product.getStock();
                        StringBuilder builder = new StringBuilder();
                        builder.append(activity.getString(R.string.just));
                        builder.append(' ');
                        builder.append(product.getStock());
                        builder.append(' ');
                        // whole numbers are counted items, fractions are weights
                        int suffix = StringsKt.toIntOrNull(stock2) != null ? R.string.number_remaining
                                : R.string.kilo_remaining;
                        remainingTv.setText(builder.append(activity.getString(suffix)).toString());
                    }
                }

                binding.brandNameTv.setText(product.getBranch_name());
                String branchName = product.getBranch_name();
                // The brand image is loaded only for a non-empty branch name, from the base URL
                // followed by the branch image path, through the activity's imageLoader holder.
                if (branchName != null && branchName.length() != 0) {
                    ImageLoader imageLoader = (ImageLoader) activity.imageLoader.getValue();
                    MyImageView brandImageIv = binding.brandImageIv;
                    String url = new StringBuilder("https://shop.example/").append(product.getBranch_image()).toString();
                    imageLoader.load(brandImageIv, url);
                }

                // Attributes arrive as one string, with rows split on "$" and cells within a row
                // split on "!". Example: "Color!Red$Size!L" gives two rows of two cells each.
                // Kotlin's split always returns at least one element, so get(0), which is logged,
                // exists even for an empty string.
                List attributes = StringsKt.split(product.getAttrsstr(), new String[]{"$"}, false, 0);
                logging.LogKt.log((String) attributes.get(0));
                new TableLayout.LayoutParams(-2, -2);
                // One row params object and one cell params object are built, each using the
                // activity's small margin, and every row and every cell shares them.
                ViewGroup.MarginLayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                rowParams.setMargins(0, PriceFormatter.smallMargin(activity), 0, PriceFormatter.smallMargin(activity));
                FrameLayout.LayoutParams tableParams = new FrameLayout.LayoutParams(-1, -2);
                TableLayout attributesTable = binding.attributesTable;
                attributesTable.setLayoutParams(tableParams);
                ViewGroup.MarginLayoutParams cellParams = new TableRow.LayoutParams(-2, -2);
                cellParams.setMargins(PriceFormatter.smallMargin(activity), PriceFormatter.smallMargin(activity),
                        PriceFormatter.smallMargin(activity), PriceFormatter.smallMargin(activity));
                // The table is emptied first, so binding again replaces its rows instead of
                // appending to them.
                attributesTable.removeAllViews();
                Iterator rowIterator = attributes.iterator();
                int index = 0;
                while (rowIterator.hasNext()) {
                    Object attribute = rowIterator.next();
                    int nextIndex = index + 1;
                    // This is Kotlin's indexed-iteration guard against the index turning negative
                    // after int overflow.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Iterable cells = StringsKt.split((String) attribute, new String[]{"!"}, false, 0);
                    TableRow row = new TableRow(activity);
                    row.setLayoutParams(rowParams);
                    for (String cell : (Iterable<String>) cells) {
                        // Empty cells, such as those from a trailing "!", are skipped, so a row
                        // can hold fewer cells than its neighbours.
                        if (cell.length() > 0) {
                            TextView cellTv = new TextView(activity);
                            cellTv.setText(cell);
                            cellTv.setLayoutParams(cellParams);
                            row.addView(cellTv);
                        }
                    }
                    // Rows at even positions (0, 2, 4 and so on) get a blue-gray background, which
                    // stripes the table starting from the first row.
                    if (index % 2 == 0) {
                        row.setBackgroundColor(ContextCompat.getColor(activity, R.color.blue_gray));
                    }
                    attributesTable.addView(row);
                    index = nextIndex;
                }

                // Header clicks toggle the sections through ExpandToggleListener: variant 0 for
                // the attributes table and 1 for the description text.
                binding.attributesHeaderTv.setOnClickListener(new ExpandToggleListener(binding, 0));
                String text = product.getText();
                // A null text becomes an empty string, so cleanText always receives a non-null
                // argument.
                String description = PriceFormatter.cleanText(text == null ? "" : text);
                binding.descriptionTv.setText(description);
                binding.descriptionHeaderTv.setOnClickListener(new ExpandToggleListener(binding, 1));

                // Only Boolean.TRUE triggers advice mode; null counts as false. It runs after the
                // stock check, so it replaces any unavailable label. The button gets a new label,
                // a royal blue colour, a different click handler and no icon, and the low-stock
                // note is made invisible.
                if (Objects.equals(product.getAdviceproduct(), Boolean.TRUE)) {
                    addToCartFab.setText(activity.getString(R.string.advice));
                    addToCartFab.setBackgroundColor(ContextCompat.getColor(activity, R.color.royalBlue));
                    addToCartFab.setOnClickListener(new DetailClickListener(activity, 8));
                    remainingTv.setVisibility(View.INVISIBLE);
                    activity.binding.addToCartFab.setIcon(null);
                }
                logging.LogKt.log(product.toString());

                View variantsLayout = binding.variantsLayout;
                // The variants block starts out visible only for master products; the checks below
                // can still hide it.
                variantsLayout.setVisibility(product.getMaster() ? View.VISIBLE : View.GONE);
                Collection masters = product.getMasters();
                if (masters != null && !masters.isEmpty()) {
                    ArrayList<String> titles = new ArrayList<>();
                    // Only variants with truncated stock above 0 and a price other than "0" enter
                    // the dropdown, and a null title is listed as an empty string. A non-master
                    // product with variants also fills the dropdown, although its layout stays
                    // hidden.
                    for (MasterItem master : product.getMasters()) {
                        if ((int) Double.parseDouble(master.getStock()) > 0 && !Objects.equals(master.getPrice(), "0")) {
                            String title = master.getTitle();
                            if (title == null) {
                                title = "";
                            }
                            titles.add(title);
                        }
                    }
                    ArrayAdapter adapter = new ArrayAdapter<>(activity, R.layout.list_item, titles);
                    activity.binding.variantsDropdown.setAdapter(adapter);
                    VariantItemClickListener variantListener = new VariantItemClickListener(activity, 1, product);
                    activity.binding.variantsDropdown.setOnItemClickListener(variantListener);
                }
                // Zero stock hides the variants block, even for a master product.
                if ((int) Double.parseDouble(product.getStock()) == 0) {
                    variantsLayout.setVisibility(View.GONE);
                }
                // A master product with no variants listed hides the block and sets up the notify
                // button.
                if (product.getMaster()) {
                    Collection masters1 = product.getMasters();
                    if (masters1 == null || masters1.isEmpty()) {
                        variantsLayout.setVisibility(View.GONE);
                        activity.setupNotifyButton();
                    }
                }
                return unit;
            }
        }
    }
}
