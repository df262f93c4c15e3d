/*
 * A one-argument function for the product detail screen that fills either the related-products row
 * or the stock notice, depending on the variant given at construction. Variant 0 takes a list of
 * products. When the list is not empty, it shows the related label and a RecyclerView fed by a new
 * ProductAdapter. Any other variant takes a Product and updates the low-stock text and the
 * add-to-cart button from its remaining quantity and price. Each call returns Unit.
 */
package app.post;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductDetailCompactBinding;
import app.click.ProductAdapter;
import kotlin.collections.CollectionsKt;
import app.main.ImageLoader;
import app.model.Product;
import kotlin.ranges.IntRange;
import androidx.core.content.ContextCompat;
import util.PriceFormatter;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import online.brirenor.R;
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri;

public final class ProductDetailLambda extends Lambda
        implements Function1 {
    public final int variant;
    public final ProductDetailCompactBinding binding;
    public final ProductDetailActivityHozuri activity;

    public ProductDetailLambda(ProductDetailCompactBinding binding, ProductDetailActivityHozuri activity, int variant) {
        super(1);
        this.variant = variant;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        ProductDetailActivityHozuri activity = this.activity;
        ProductDetailCompactBinding binding = this.binding;
        switch (variant) {
            case 0: {
                Collection products = (List) object;
                // A null list throws here, and an empty list leaves the label and the recycler as
                // they were.
                Objects.requireNonNull(products);
                if (!products.isEmpty()) {
                    binding.relatedLabel.setVisibility(View.VISIBLE);
                    ProductAdapter productAdapter = new ProductAdapter(CollectionsKt.toMutableList(products),
                            new ImageLoader(),
                            this.activity, 0, false, "", false);
                    RecyclerView recyclerView = binding.relatedRecycler;
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    recyclerView.setAdapter(productAdapter);
                }
                return unit;
            }
            default: {
                Product product = (Product) object;
                // IntRange(1, 5) includes both ends, and remaining is truncated first. So 4.7
                // becomes 4 and shows "just 4" with the number suffix, while 0.5 becomes 0 and 6.0
                // becomes 6, both outside the range.
                IntRange range = new IntRange(1, 5);
                Double remaining = product.getRemaining();
                Integer remainingCount;
                if (remaining != null) {
                    remainingCount = (int) remaining.doubleValue();
                } else {
                    remainingCount = null;
                }
                // Only a few items left: show "just N remaining"
                if (remainingCount != null && range.contains(remainingCount.intValue())) {
                    binding.remainingTv.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder().append(activity.getString(R.string.just)).append(' ');
                    Double remaining1 = product.getRemaining();
                    String text = builder.append(remaining1 != null ? Integer.valueOf((int) remaining1.doubleValue()) : null)
                            .append(' ').append(activity.getString(R.string.number_remaining)).toString();
                    binding.remainingTv.setText(text);
                }
                Double remaining2 = product.getRemaining();
                // The condition groups as (remaining is non-null and truncates to 0) or (price
                // equals "0"). A null remaining with any other price leaves the button untouched.
                // Either matching case switches the button to the red unavailable label and sets
                // up the notify button.
                if (remaining2 != null && (int) remaining2.doubleValue() == 0 || Objects.equals(product.getPrice(), "0")) {
                    binding.addToCartFab.setText(activity.getString(R.string.alert_in_available));
                    int color = ContextCompat.getColor(activity, R.color.red);
                    binding.addToCartFab.setBackgroundColor(color);
                    activity.setupNotifyButton();
                }
                return unit;
            }
        }
    }
}
