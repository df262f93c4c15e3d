/*
 * Binds one of three kinds of data to a product-detail screen through a single Kotlin Function1,
 * with the integer kind choosing the branch: an ad response, a list of related products, or a
 * Product. The ad and related branches write only to the ProductDetailBinding passed in. The
 * product branch also writes to the activity's own binding field and calls the activity for
 * strings, colors, its view model and the notify button. Every branch returns Unit, so an instance
 * fits any Kotlin (T) -> Unit callback.
 */
package comment;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.math.BigDecimal;
import java.util.List;

import app.binding.ProductDetailBinding;
import app.click.ProductAdapter;
import app.main.ImageLoader;
import binding.CartLayoutBinding;
import app.model.AdsResponse;
import app.model.Product;
import util.PriceFormatter;

import online.brirenor.R;
import online.brirenor.ui.home.detail.ProductDetailActivity;

public final class ProductDetailBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: 0 is the ad banner, 1 the related-products row, and any other
     * value the product fields.
     */
    public final int kind;
    public final ProductDetailActivity activity;
    public final ProductDetailBinding binding;

    /**
     * Always builds the product branch (kind 2); kinds 0 and 1 can only be had through the
     * three-argument constructor.
     */
    public ProductDetailBinder(ProductDetailBinding productDetailBinding, ProductDetailActivity productDetailActivity) {
        super(1);
        this.kind = 2;
        this.activity = productDetailActivity;
        this.binding = productDetailBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AdsResponse adsRes = (AdsResponse) obj;
                // A non-empty image URL shows the banner, wires its tap and close handlers and
                // loads the picture; an empty one hides the banner with GONE (8).
                if (adsRes.getImage().length() > 0) {
                    ((ConstraintLayout) this.binding.infoInclude.rootLayout).setVisibility(0);
                    CartLayoutBinding infoInclude = this.binding.infoInclude;
                    ((ConstraintLayout) infoInclude.rootLayout).setOnClickListener(new com.youth.banner.adapter.a_2(adsRes, 8, this.activity));
                    // The close button set below reuses ProductDetailToggleClickListener kind 0,
                    // which hides this same banner root.
                    ImageView imageView = (ImageView) infoInclude.imageView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
                    String image = adsRes.getImage();
                    // load the ad image asynchronously into the view
                    com.bumptech.glide.Glide.with(imageView).load(image).into(imageView);
                    ((ImageView) infoInclude.closeButton).setOnClickListener(new ProductDetailToggleClickListener(this.binding, 0));
                } else {
                    ((ConstraintLayout) this.binding.infoInclude.rootLayout).setVisibility(8);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                List it = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(it);
                // An empty list leaves the related section exactly as it was; it is not hidden
                // here, so the layout's own default decides.
                if (!it.isEmpty()) {
                    this.binding.relatedLayout.setVisibility(0);
                    ProductAdapter productAdapter = new ProductAdapter(kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) it), new ImageLoader(), this.activity, 0, false, "", false);
                    RecyclerView recyclerView = this.binding.relatedRecycler;
                    recyclerView.setVisibility(0);
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, giving a sideways-scrolling
                    // row.
                    recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, 0, false));
                    recyclerView.setAdapter(productAdapter);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Product product = (Product) obj;
                // The activity's binding is a lateinit property; if it is not set yet, this throws
                // UninitializedPropertyAccessException before any view is touched.
                ProductDetailBinding activityBinding = this.activity.binding;
                if (activityBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding.deliveryTv.setText("HOP-" + this.activity.getViewModel().productCode);
                String price = product.getPrice();
                // A null price is shown as 0; a non-null price must be numeric text, or the
                // BigDecimal constructor throws NumberFormatException.
                this.binding.subtitleTv.setText(PriceFormatter.format(price != null ? new BigDecimal(price) : Integer.valueOf(0)));
                ProductDetailActivity productDetailActivity6 = this.activity;
                kotlin.ranges.IntRange intRange = new kotlin.ranges.IntRange(1, 5);
                Double remaining = product.getRemaining();
                // Stock is truncated toward zero, so 3.9 becomes 3 and 0.5 becomes 0.
                Integer num = remaining != null ? Integer.valueOf((int) remaining.doubleValue()) : null;
                TextView ratingTv = this.binding.ratingTv;
                // Only stock of 1 to 5 inclusive gets the low-stock note: 3 gives the just string,
                // a space, 3, a space and the number_remaining string, while 0, 6 or null skip it.
                // Master products show the note in reviewsTv, others in ratingTv.
                if (num != null && intRange.contains(num.intValue())) {
                    if (product.getMaster()) {
                        TextView textView = this.binding.reviewsTv;
                        textView.setVisibility(0);
                        StringBuilder append = new StringBuilder().append(productDetailActivity6.getString(R.string.just)).append(' ');
                        Double remaining2 = product.getRemaining();
                        textView.setText(append.append(remaining2 != null ? Integer.valueOf((int) remaining2.doubleValue()) : null).append(' ').append(productDetailActivity6.getString(R.string.number_remaining)).toString());
                    } else {
                        ratingTv.setVisibility(0);
                        StringBuilder append2 = new StringBuilder().append(productDetailActivity6.getString(R.string.just)).append(' ');
                        Double remaining3 = product.getRemaining();
                        ratingTv.setText(append2.append(remaining3 != null ? Integer.valueOf((int) remaining3.doubleValue()) : null).append(' ').append(productDetailActivity6.getString(R.string.number_remaining)).toString());
                    }
                }
                Double remaining4 = product.getRemaining();
                // Truncated stock of 0, or a price string exactly equal to "0", turns the FAB into
                // a red alert button and hands it to setupNotifyButton; a price such as "0.0"
                // fails this text test.
                if (remaining4 != null && (int) remaining4.doubleValue() == 0 || kotlin.jvm.internal.Intrinsics.areEqual(product.getPrice(), "0")) {
                    String string = productDetailActivity6.getString(R.string.alert_in_available);
                    ExtendedFloatingActionButton fab = this.binding.fab;
                    fab.setText(string);
                    fab.setBackgroundColor(androidx.core.content.ContextCompat.getColor(productDetailActivity6, R.color.red));
                    productDetailActivity6.setupNotifyButton();
                }
                String price1 = product.getPrice();
                // This runs after the low-stock block, so its choice for ratingTv wins. A price
                // that truncates to 0, such as "0.5", hides ratingTv even if a note was just put
                // there, and a non-numeric price makes parseDouble throw. A null or empty price
                // skips this and leaves ratingTv unchanged.
                if (price1 != null && price1.length() != 0) {
                    String price2 = product.getPrice();
                    Integer priceValue = null;
                    if (price2 != null) {
                        priceValue = (int) Double.parseDouble(price2);
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(priceValue);
                    ratingTv.setVisibility(priceValue.intValue() > 0 ? 0 : 8);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Picks any branch by kind and is the only way to reach the ad (0) and related-products (1)
     * branches.
     */
    public ProductDetailBinder(ProductDetailBinding productDetailBinding, ProductDetailActivity productDetailActivity, int kind) {
        super(1);
        this.kind = kind;
        this.binding = productDetailBinding;
        this.activity = productDetailActivity;
    }
}
