/*
 * Fills one row of the subscription plan list from a ProductFull: its title, its price and, when a
 * discount applies, a struck-out old price next to the reduced one. The mode given at construction
 * picks the row of the shared ItemExpandableBinding: 0 uses the oneMount views, 1 the threeMount
 * views, 2 the sixMount views and any other value the oneYear views. invoke is the Function1 entry
 * point and passes its argument straight to bindPlan, where all four cases repeat the same steps
 * on different views.
 */
package subscription.ui;

import android.text.SpannableString;
import android.widget.TextView;

import java.math.BigDecimal;

import app.binding.ItemExpandableBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.model.ProductFull;

import kotlin.text.StringsKt;

import util.PriceFormatter;

import kotlin.jvm.internal.Lambda;

public final class PlanBinder extends Lambda implements Function1 {
    public final int mode;
    /**
     * Binding holding the views of all four plan rows; this binder only touches the row chosen by
     * mode.
     */
    public final ItemExpandableBinding subscriptionViews;

    public PlanBinder(ItemExpandableBinding itemExpandableBinding, int i) {
        super(1);
        this.mode = i;
        this.subscriptionViews = itemExpandableBinding;
    }

    /**
     * Expects discounts as a whole-number percentage string and price as a numeric string. When
     * discounts is exactly "0", the price is shown as parsed by BigDecimal. Otherwise the full
     * price is shown as the old price, and the new price is price minus that percentage of price,
     * worked out in int arithmetic.
     */
    public final void bindPlan(ProductFull productFull) {
        int mode = this.mode;
        // i and integer are declared outside the switch and start at 0 and null. Those are the
        // values used when price is not a whole number or discounts is null.
        int i = 0;
        Integer integer = null;
        ItemExpandableBinding itemExpandableBinding = this.subscriptionViews;
        switch (mode) {
            case 0:
                {
                    itemExpandableBinding.oneMountSubscriptionTitle.setText(productFull.getTitle());
                    // Only the exact string "0" counts as no discount. A null discounts value
                    // takes the else branch and then fails at checkNotNull. A value such as "00"
                    // also takes that branch but leaves the price unchanged.
                    boolean b = Intrinsics.areEqual(productFull.getDiscounts(), "0");
                    TextView priceView = itemExpandableBinding.oneMountSubscriptionPrice;
                    SpannableString string;
                    if (b) {
                        // new BigDecimal throws NumberFormatException for a price that is not
                        // numeric and NullPointerException for a null one.
                        string = PriceFormatter.formatPrice(new BigDecimal(productFull.getPrice()));
                    } else {
                        TextView oldPriceView = itemExpandableBinding.oneMountSubscriptionOldPrice;
                        // Visibility 0 is View.VISIBLE, so this path shows the old-price view.
                        oldPriceView.setVisibility(0);
                        oldPriceView.setText(PriceFormatter.formatPrice(new BigDecimal(productFull.getPrice())));
                        // strike-through
                        oldPriceView.setPaintFlags(16);
                        String price = productFull.getPrice();
                        Integer parsedPrice;
                        int intValue;
                        // toIntOrNull returns null for text that is not a whole number, such as
                        // "12.5". The computed price then falls back to a base of 0, while the
                        // old-price line above still shows the BigDecimal value.
                        if (price != null && (parsedPrice = StringsKt.toIntOrNull(price)) != null) {
                            intValue = parsedPrice;
                        } else {
                            intValue = 0;
                        }
                        // The price is parsed a second time into i. Both parses give the same
                        // number, which serves as the base and as the amount the percentage is
                        // taken of.
                        String price1 = productFull.getPrice();
                        if (price1 != null) {
                            Integer parsedPrice1 = StringsKt.toIntOrNull(price1);
                            if (parsedPrice1 != null) {
                                i = parsedPrice1;
                            }
                        }
                        String discounts = productFull.getDiscounts();
                        if (discounts != null) {
                            // Integer.parseInt throws NumberFormatException if discounts is not a
                            // whole number.
                            integer = Integer.parseInt(discounts);
                        }
                        Intrinsics.checkNotNull(integer);
                        // The multiplication runs before the division, so truncation happens once.
                        // Example: price 250000 with discounts "15" gives 15 * 250000 / 100 =
                        // 37500 off and shows 212500.
                        string = PriceFormatter.formatPrice(intValue - integer.intValue() * i / 100);
                    }
                    priceView.setText(string);
                    return;
                }
            case 1:
                {
                    // Same steps as case 0, applied to the threeMount title, price and old-price
                    // views.
                    itemExpandableBinding.threeMountSubscriptionTitle.setText(productFull.getTitle());
                    boolean b = Intrinsics.areEqual(productFull.getDiscounts(), "0");
                    TextView priceView = itemExpandableBinding.threeMountSubscriptionPrice;
                    SpannableString string;
                    if (b) {
                        string = PriceFormatter.formatPrice(new BigDecimal(productFull.getPrice()));
                    } else {
                        TextView oldPriceView = itemExpandableBinding.threeMountSubscriptionOldPrice;
                        oldPriceView.setVisibility(0);
                        oldPriceView.setText(PriceFormatter.formatPrice(new BigDecimal(productFull.getPrice())));
                        // strike-through
                        oldPriceView.setPaintFlags(16);
                        String price = productFull.getPrice();
                        Integer parsedPrice;
                        int intValue;
                        if (price != null && (parsedPrice = StringsKt.toIntOrNull(price)) != null) {
                            intValue = parsedPrice;
                        } else {
                            intValue = 0;
                        }
                        String price1 = productFull.getPrice();
                        if (price1 != null) {
                            Integer parsedPrice1 = StringsKt.toIntOrNull(price1);
                            if (parsedPrice1 != null) {
                                i = parsedPrice1;
                            }
                        }
                        String discounts = productFull.getDiscounts();
                        if (discounts != null) {
                            integer = Integer.parseInt(discounts);
                        }
                        Intrinsics.checkNotNull(integer);
                        string = PriceFormatter.formatPrice(intValue - integer.intValue() * i / 100);
                    }
                    priceView.setText(string);
                    return;
                }
            case 2:
                {
                    // Same steps as case 0, applied to the sixMount views.
                    itemExpandableBinding.sixMountSubscriptionTitle.setText(productFull.getTitle());
                    boolean b = Intrinsics.areEqual(productFull.getDiscounts(), "0");
                    TextView priceView = itemExpandableBinding.sixMountSubscriptionPrice;
                    SpannableString string;
                    if (b) {
                        string = PriceFormatter.formatPrice(new BigDecimal(productFull.getPrice()));
                    } else {
                        TextView oldPriceView = itemExpandableBinding.sixMountSubscriptionOldPrice;
                        oldPriceView.setVisibility(0);
                        oldPriceView.setText(PriceFormatter.formatPrice(new BigDecimal(productFull.getPrice())));
                        // strike-through
                        oldPriceView.setPaintFlags(16);
                        String price = productFull.getPrice();
                        Integer parsedPrice;
                        int intValue;
                        if (price != null && (parsedPrice = StringsKt.toIntOrNull(price)) != null) {
                            intValue = parsedPrice;
                        } else {
                            intValue = 0;
                        }
                        String price1 = productFull.getPrice();
                        if (price1 != null) {
                            Integer parsedPrice1 = StringsKt.toIntOrNull(price1);
                            if (parsedPrice1 != null) {
                                i = parsedPrice1;
                            }
                        }
                        String discounts = productFull.getDiscounts();
                        if (discounts != null) {
                            integer = Integer.parseInt(discounts);
                        }
                        Intrinsics.checkNotNull(integer);
                        string = PriceFormatter.formatPrice(intValue - integer.intValue() * i / 100);
                    }
                    priceView.setText(string);
                    return;
                }
            default:
                {
                    // Any mode other than 0, 1 or 2 binds the oneYear views with the same steps.
                    itemExpandableBinding.oneYearSubscriptionTitle.setText(productFull.getTitle());
                    boolean b = Intrinsics.areEqual(productFull.getDiscounts(), "0");
                    TextView priceView = itemExpandableBinding.oneYearSubscriptionPrice;
                    SpannableString string;
                    if (b) {
                        string = PriceFormatter.formatPrice(new BigDecimal(productFull.getPrice()));
                    } else {
                        TextView oldPriceView = itemExpandableBinding.oneYearSubscriptionOldPrice;
                        oldPriceView.setVisibility(0);
                        oldPriceView.setText(PriceFormatter.formatPrice(new BigDecimal(productFull.getPrice())));
                        // strike-through
                        oldPriceView.setPaintFlags(16);
                        String price = productFull.getPrice();
                        Integer parsedPrice;
                        int intValue;
                        if (price != null && (parsedPrice = StringsKt.toIntOrNull(price)) != null) {
                            intValue = parsedPrice;
                        } else {
                            intValue = 0;
                        }
                        String price1 = productFull.getPrice();
                        if (price1 != null) {
                            Integer parsedPrice1 = StringsKt.toIntOrNull(price1);
                            if (parsedPrice1 != null) {
                                i = parsedPrice1;
                            }
                        }
                        String discounts = productFull.getDiscounts();
                        if (discounts != null) {
                            integer = Integer.parseInt(discounts);
                        }
                        Intrinsics.checkNotNull(integer);
                        string = PriceFormatter.formatPrice(intValue - integer.intValue() * i / 100);
                    }
                    priceView.setText(string);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                bindPlan((ProductFull) obj);
                return unit;
            case 1:
                bindPlan((ProductFull) obj);
                return unit;
            case 2:
                bindPlan((ProductFull) obj);
                return unit;
            default:
                bindPlan((ProductFull) obj);
                return unit;
        }
    }
}
