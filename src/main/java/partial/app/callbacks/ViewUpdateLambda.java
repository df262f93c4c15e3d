// partial: case 5 (the cart tab's free-delivery progress), case 6 (the home tab's loading: overlay,
// notification-permission prompt, end of pull to refresh), case 7 (the hamyari screen's cart
// counter), case 8 (signup map: the address sheet for a reverse-geocoded point), case 9 (the
// subscription discount button's progress) and the default (the user-data map's address sheet) of
// app/callbacks/ViewUpdateLambda.java, copied from it as they stand there. The whole class stays left
// out of the build until its other cases compile; drop this file then.
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.Window;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.color.MaterialColors;
import online.brirenor.databinding.FragmentHomeBinding;
import online.brirenor.ui.home.HomeFragment;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import app.account.ui.InputTextWatcher;
import app.account.ui.SignupFragment;
import app.ui.userdata.ActivityTextWatcher;
import online.brirenor.ui.profile.userdata.UserDataActivity;
import app.binding.HomeScreenBinding;
import app.binding.MapSheetBinding;
import app.cart.CartStateHolder;
import app.click.ResultEvent;
import app.model.Product;
import app.model.ShippingCost;
import app.post.PlaceholderClickListener;
import clicks.ActivityClickListener;
import clicks.ProductClickListener;
import comment.CartListViewModel;
import online.brirenor.R;
import online.brirenor.ui.cart.CartFragment;
import online.brirenor.ui.home.hamyari.HamyariActivity;
import app.click.ActionClickListener;
import app.model.MapIrReverseResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import online.brirenor.ui.profile.subscription.BuySubscriptionActivity;

public final class ViewUpdateLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke, setLoading and bindAddress: 5, 6, 7 and 9 have their own
     * branches, and every other value, 8 included, goes to bindAddress.
     */
    public final int caseId;
    /**
     * Holds the main object for the chosen case: a HomeFragment for 6, a BuySubscriptionActivity
     * for setLoading's other cases, a HomeScreenBinding for 7, a MapSheetBinding for the address
     * cases, and the binding read in case 5.
     */
    public final Object target;
    /**
     * Second per-case input: a View for 6, a Button for the subscription branch, a
     * CartListViewModel for 7, a CartStateHolder for 5, and a SignupFragment or UserDataActivity
     * for the address sheet.
     */
    public final Object arg;
    /**
     * Third per-case input: a FragmentHomeBinding for 6, a ProgressBar for the subscription
     * branch, a HamyariActivity for 7, a CartFragment for 5, and the sheet's Dialog for the
     * address cases.
     */
    public final Object extra;

    /**
     * The super(1) call gives the Kotlin Lambda base an arity of one, which matches the single
     * argument that invoke takes. The id comes last but sets caseId, which picks the behaviour.
     */
    public ViewUpdateLambda(Object target, Object arg, Object extra, int id) { super(1); this.caseId = id; this.target = target; this.arg = arg; this.extra = extra; }

        /**
         * Shows or hides loading state; case 6 drives the home screen and every other caseId
         * drives the subscription purchase screen.
         */
        public final void setLoading(Boolean it) {
            // setLoading is reached only through invoke, for caseId 6 or 9, so the default branch
            // in practice serves case 9.
            switch (caseId) {
                case 6:
                    try {
                        // When loading finishes on API 33 or higher, ask for the notification
                        // permission if it is not yet granted; below 33 no runtime request is
                        // made.
                        if (!it) {
                            int i = HomeFragment.DEFAULT_COLOR;
                            if (Build.VERSION.SDK_INT < 33) {
                            } else if (ContextCompat.checkSelfPermission(((HomeFragment)target).requireContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                                ((HomeFragment)target).resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                            }
                        }
                        // The fragment's root view may be null when it has no view yet, so the
                        // overlay step is skipped then.
                        View rootView = ((HomeFragment)target).getView();
                        // Everything from here to the navigation bar color runs inside the try. A
                        // failure such as a root that is not a CoordinatorLayout is printed and
                        // skipped, and the refresh-finish step below still runs.
                        if (rootView != null) {
                            // The cast assumes the fragment's root layout is a CoordinatorLayout.
                            // The overlay is later added to it as a direct child.
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                            boolean loading = it;
                            Context context = ((HomeFragment)target).getContext();
                            if (context != null) {
                                // The overlay is found by its id, so later calls reuse the view
                                // that the first loading call added rather than stacking new ones.
                                View progressBar = coordinatorLayout.findViewById(R.id.home_progress_bar);
                                // The overlay is inflated lazily and only when loading starts, so
                                // hiding before any show does nothing instead of creating a view
                                // just to hide it.
                                if (progressBar == null && loading) {
                                    // Inflating against the coordinator with attachToRoot false
                                    // gives the overlay layout params from that parent. The
                                    // explicit addView on the next line then attaches it once.
                                    progressBar = LayoutInflater.from(context).inflate(R.layout.view_loading_home, coordinatorLayout, false);
                                    coordinatorLayout.addView(progressBar);
                                }
                                if (progressBar != null) {
                                    // Example: loading true shows the overlay and loading false
                                    // sets it to GONE. The view stays in the layout for the next
                                    // call to reuse.
                                    progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
                                }
                            }
                        }
                        // Without an attached activity there is no window, and the navigation bar
                        // color is left as it is.
                        Window window = null;
                        Activity activity = ((HomeFragment)target).getActivity();
                        if (activity != null) {
                            window = activity.getWindow();
                        }
                        if (window != null) {
                            int color;
                            if (it) {
                                // While loading, the navigation bar takes the theme's
                                // colorOnSecondary, resolved against the View passed as arg.
                                color = MaterialColors.getColor((View) arg, R.attr.colorOnSecondary);
                            } else {
                                // After loading, restore the saved navigation bar color, falling
                                // back to white when none was saved.
                                Integer num = ((HomeFragment)target).savedNavigationBarColor;
                                if (num != null) {
                                    color = num.intValue();
                                } else {
                                    color = ContextCompat.getColor(((HomeFragment)target).requireContext(), R.color.white);
                                }
                            }
                            // Runs for both states, so each loading change overwrites the bar
                            // color that the previous one set.
                            window.setNavigationBarColor(color);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Finishing the pull-to-refresh happens only when loading has ended; the 100
                    // and false are passed as given.
                    if (!it) {
                        ((FragmentHomeBinding) extra).refreshLayout.finishRefresh(100, true, Boolean.FALSE);
                        // Both paths return here, so the default branch never runs for case 6.
                        return;
                    }
                    return;
                default:
                    // The binding must have been set before this callback fires; otherwise an
                    // uninitialized-property error is raised.
                    if (((BuySubscriptionActivity)target).binding == null) {
                        // This call always throws, so the bare throw after it is never reached. It
                        // only lets the compiler see that the branch ends.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Button button = (Button)arg;
                    ProgressBar progressBar = (ProgressBar)extra;
                    // A null Boolean fails here with a NullPointerException, before the unboxing
                    // in the if below.
                    Intrinsics.checkNotNull(it);
                    // The button becomes INVISIBLE rather than GONE so the layout keeps its space
                    // while the progress bar shows.
                    if (it) {
                        button.setVisibility(View.INVISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        button.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        return;
                    }
            }
        }


        /**
         * Reached from invoke's default branch. Case 8 wires the sheet to a SignupFragment and
         * every other caseId wires it to a UserDataActivity; both fill the same MapSheetBinding
         * fields.
         */
        public final void bindAddress(MapIrReverseResponse it) {
            switch (caseId) {
                case 8:
                    // Both paths end up setting the address text, so a failed listener setup still
                    // shows the address.
                    try {
                        // The sheet's views are cast to TextInputEditText, and the null check
                        // fails fast with the field name if the binding lacks the view.
                        TextView plaqueEt = (TextInputEditText) ((MapSheetBinding) target).plaqueEt;
                        Intrinsics.checkNotNullExpressionValue(plaqueEt, "plaqueEt");
                        // The watcher gets the owning fragment plus an index: 0 for the plaque
                        // field here and 1 for the unit field below, so one watcher class serves
                        // both inputs.
                        plaqueEt.addTextChangedListener(new InputTextWatcher(((SignupFragment)arg), 0));
                        TextView unitEt = (TextInputEditText) ((MapSheetBinding) target).unitEt;
                        Intrinsics.checkNotNullExpressionValue(unitEt, "unitEt");
                        unitEt.addTextChangedListener(new InputTextWatcher(((SignupFragment)arg), 1));
                        ((MaterialButton) ((MapSheetBinding)target).saveBtn).setOnClickListener(new ActionClickListener(((Dialog)extra), ((SignupFragment)arg), ((MapSheetBinding)target), 12));
                        String primary = it.getPrimary();
                        String name = it.getName();
                        ((TextInputEditText)((MapSheetBinding)target).addressEt).setText((primary != null ? primary : "") + '\u060c' + (name != null ? name : ""));
                        return;
                    } catch (Exception e) {
                        String primary = it.getPrimary();
                        String name = it.getName();
                        ((TextInputEditText)((MapSheetBinding)target).addressEt).setText((primary != null ? primary : "") + '\u060c' + (name != null ? name : ""));
                        return;
                    }
                default:
                    // The default branch mirrors case 8 step by step, but with
                    // ActivityTextWatcher, a UserDataActivity and listener code 16 in place of 12.
                    try {
                        TextView plaqueEt = (TextInputEditText) ((MapSheetBinding) target).plaqueEt;
                        Intrinsics.checkNotNullExpressionValue(plaqueEt, "plaqueEt");
                        plaqueEt.addTextChangedListener(new ActivityTextWatcher(((UserDataActivity)arg), 0));
                        TextView unitEt = (TextInputEditText) ((MapSheetBinding) target).unitEt;
                        Intrinsics.checkNotNullExpressionValue(unitEt, "unitEt");
                        unitEt.addTextChangedListener(new ActivityTextWatcher(((UserDataActivity)arg), 1));
                        ((MaterialButton) ((MapSheetBinding)target).saveBtn).setOnClickListener(new ActionClickListener(((Dialog)extra), ((UserDataActivity)arg), ((MapSheetBinding)target), 16));
                        String primary = it.getPrimary();
                        String name = it.getName();
                        ((TextInputEditText)((MapSheetBinding)target).addressEt).setText((primary != null ? primary : "") + '\u060c' + (name != null ? name : ""));
                        return;
                    } catch (Exception e) {
                        String primary = it.getPrimary();
                        String name = it.getName();
                        ((TextInputEditText)((MapSheetBinding)target).addressEt).setText((primary != null ? primary : "") + '\u060c' + (name != null ? name : ""));
                        return;
                    }
            }
        }

    @Override
    public final Object invoke(Object it) {
        // Every branch returns this Unit, as a Kotlin Function1 with no result value must.
        Object result = Unit.INSTANCE;
        switch (caseId) {
            case 7: {
                // A null product means nothing is in the cart, so only the add layout shows.
                Product it2 = (Product) it;
                if (it2 != null) {
                    HomeScreenBinding binding = (HomeScreenBinding) target;
                    CartListViewModel cartListViewModel = (CartListViewModel)arg;
                    HamyariActivity hamyariActivity = (HamyariActivity)extra;
                    Integer count = it2.getCount();
                    // Example: a count of 2 shows the toolbar and hides the container; a count of
                    // 0 or a null count does the reverse (next line), so exactly one of the two is
                    // visible.
                    binding.toolbar.setVisibility(count != null && count.intValue() > 0 ? View.VISIBLE : View.GONE);
                    Integer count1 = it2.getCount();
                    ((LinearLayout)binding.container).setVisibility(count1 != null && count1.intValue() > 0 ? View.GONE : View.VISIBLE);
                    Integer count2 = it2.getCount();
                    // At a count of 1 the minus button shows a delete icon, since one more tap
                    // removes the item.
                    binding.backImage.setImageResource(count2 != null && count2.intValue() == 1 ? R.drawable.ic_delete : R.drawable.ic_baseline_remove_24);
                    binding.tertiaryText.setText(String.valueOf(it2.getCount()));
                    ((ProgressBar)binding.divider).setVisibility(it2.getProgressBarChangeCount() ? View.VISIBLE : View.GONE);
                    // The selected product is read fresh from this LiveData each time below. The
                    // three stock-and-cap checks all see its value as it is during this call.
                    MutableLiveData selectedProduct = cartListViewModel.selectedProduct;

                    // Plus button turns gray once the count reaches the stock or the maximum quantity.
                    Product product = (Product) selectedProduct.getValue();
                    Double remainingValue;
                    Integer remaining;
                    if (product != null && (remainingValue = product.getRemaining()) != null) {
                        // Remaining stock is truncated toward zero; example: 3.7 becomes 3.
                        remaining = (int) remainingValue.doubleValue();
                    } else {
                        remaining = null;
                    }
                    Context context;
                    int colorRes;
                    // areEqual treats two nulls as equal, so a null stock with a null count also
                    // takes the gray branch at the bottom.
                    if (!Intrinsics.areEqual(remaining, it2.getCount())) {
                        Integer currentCount = it2.getCount();
                        Product product2 = (Product) selectedProduct.getValue();
                        Integer maxQuantity;
                        int maxValue;
                        if (product2 != null && (maxQuantity = product2.getMaximunquantity()) != null) {
                            maxValue = maxQuantity;
                        } else {
                            maxValue = 0;
                        }
                        Product product3;
                        Integer maxQuantity2;
                        // The quantity cap counts only when it is greater than 0, so a missing or
                        // zero maximum never blocks the plus button.
                        if (currentCount != null && currentCount.intValue() == maxValue && (product3 = (Product) selectedProduct.getValue()) != null
                                && (maxQuantity2 = product3.getMaximunquantity()) != null
                                && maxQuantity2.intValue() > 0) {
                            // Example: stock 10, count 3 and a cap of 3 turn the button gray. The
                            // same case with a cap of 0 fails the cap check and takes the green
                            // branch below.
                            context = hamyariActivity.getBinding().rootView.getContext();
                            colorRes = R.color.darkGray;
                        } else {
                            context = hamyariActivity.getBinding().rootView.getContext();
                            colorRes = R.color.green;
                        }
                    } else {
                        // Reached when the count equals the truncated stock. Example: remaining
                        // 5.0 and count 5 turn the button gray whatever the cap is.
                        context = hamyariActivity.getBinding().rootView.getContext();
                        colorRes = R.color.darkGray;
                    }
                    // The plus button reuses one ImageView for its color and its click listener,
                    // so both follow the same stock and cap decision.
                    ImageView plusBtn = binding.avatar;
                    plusBtn.setColorFilter(ContextCompat.getColor(context, colorRes));

                    Product product4 = (Product) selectedProduct.getValue();
                    Double remainingValue2;
                    Integer remaining2;
                    if (product4 != null && (remainingValue2 = product4.getRemaining()) != null) {
                        remaining2 = (int) remainingValue2.doubleValue();
                    } else {
                        remaining2 = null;
                    }
                    int maxReachedVisibility;
                    // The max-reached note uses the same stock and cap rules as the plus button
                    // color, and the two must stay in step.
                    if (!Intrinsics.areEqual(remaining2, it2.getCount())) {
                        Integer currentCount2 = it2.getCount();
                        Product product5 = (Product) selectedProduct.getValue();
                        Integer maxQuantity3;
                        int maxValue2;
                        if (product5 != null && (maxQuantity3 = product5.getMaximunquantity()) != null) {
                            maxValue2 = maxQuantity3;
                        } else {
                            maxValue2 = 0;
                        }
                        // As with the color, a missing maximum becomes 0. A count of 0 then
                        // matches it, but the check below that the cap is above 0 keeps the note
                        // hidden.
                        if (currentCount2 != null && currentCount2.intValue() == maxValue2) {
                            Product product6 = (Product) selectedProduct.getValue();
                            if (product6 != null) {
                                Integer maxQuantity4 = product6.getMaximunquantity();
                                if (maxQuantity4 != null && maxQuantity4.intValue() > 0) {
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
                        // Stock equal to the count always shows the note, just as it always grays
                        // the plus button.
                        maxReachedVisibility = View.VISIBLE;
                    }
                    // Example: count 3 with a cap of 3 and stock 10 shows the note; count 2 in the
                    // same case hides it.
                    binding.topSpacer.setVisibility(maxReachedVisibility);

                    Product product7 = (Product) selectedProduct.getValue();
                    Integer remaining3 = null;
                    if (product7 != null) {
                        Double remainingValue3 = product7.getRemaining();
                        if (remainingValue3 != null) {
                            remaining3 = (int) remainingValue3.doubleValue();
                        }
                    }
                    View.OnClickListener listener;
                    // The labeled block lets the live-listener branch break out and skip the
                    // placeholder assignment. Every path that falls through, including stock equal
                    // to the count, ends with the placeholder.
                    pickListener: {
                        if (!Intrinsics.areEqual(remaining3, it2.getCount())) {
                            Integer currentCount3 = it2.getCount();
                            Product product8 = (Product) selectedProduct.getValue();
                            Integer maxQuantity5;
                            int maxValue3;
                            if (product8 != null && (maxQuantity5 = product8.getMaximunquantity()) != null) {
                                maxValue3 = maxQuantity5;
                            } else {
                                maxValue3 = 0;
                            }
                            Product product9;
                            Integer maxQuantity6;
                            // A live click listener is installed only when neither stock nor cap
                            // is reached; otherwise a placeholder listener is installed.
                            if (currentCount3 == null || currentCount3.intValue() != maxValue3 || (product9 = (Product) selectedProduct.getValue()) == null
                                    || (maxQuantity6 = product9.getMaximunquantity()) == null
                                    || maxQuantity6.intValue() <= 0) {
                                // Example: count 2, cap 3 and stock 10 reach here, so taps on the
                                // plus button go to this listener with the binding and activity.
                                listener = new ProductClickListener(binding, hamyariActivity, 1);
                                break pickListener;
                            }
                        }
                        // Installing a placeholder rather than clearing the listener replaces any
                        // live listener that an earlier update set.
                        listener = new PlaceholderClickListener(6);
                    }
                    plusBtn.setOnClickListener(listener);
                } else {
                    // With no product the toolbar is hidden and the container shown. The plus
                    // button's color and listener keep whatever the last non-null update set.
                    HomeScreenBinding binding = (HomeScreenBinding) target;
                    binding.toolbar.setVisibility(View.GONE);
                    ((LinearLayout)binding.container).setVisibility(View.VISIBLE);
                }
                // The minus listener is reset on every update, including when the product is null.
                View minusBtn = ((HomeScreenBinding) target).backImage;
                // The minus listener takes the activity and the code 6, and is set the same way
                // whether or not a product came in.
                minusBtn.setOnClickListener(new ActivityClickListener(((HamyariActivity)extra), 6));
                return result;
            }
            case 5: {
                // A null count leaves the free-delivery views unchanged.
                Number number = (Integer) ((ResultEvent) it).getContent();
                if (number != null) {
                    android.support.v4.media.b_2 cartBinding = (android.support.v4.media.b_2)target;
                    CartStateHolder stateHolder = (CartStateHolder)arg;
                    Fragment fragment = (CartFragment)extra;
                    // The value is the amount still needed for free delivery, in the same units as
                    // the shipping cost's threshold.
                    int leftToFreeDelivery = number.intValue();
                    // Zero or a negative amount left hides the progress row; a positive amount
                    // shows it only when a free-shipping threshold is known.
                    switch (leftToFreeDelivery) {
                        // Only an exact 0 lands here; negative amounts reach the else branch
                        // further down, which hides the same views.
                        case 0:
                            ((LinearProgressIndicator)cartBinding.g).setVisibility(View.GONE);
                            ((TextView)cartBinding.h).setVisibility(View.GONE);
                            break;
                        default:
                            if (leftToFreeDelivery > 0) {
                                Integer transportCostFree = null;
                                ShippingCost shippingCost = (ShippingCost)stateHolder.shippingLiveData.getValue();
                                if (shippingCost != null) {
                                    transportCostFree = Integer.valueOf(shippingCost.getTransportcostfree());
                                }
                                // This is null only when shippingLiveData has no value. A positive
                                // amount then leaves the views as they were, because no branch
                                // below touches them.
                                if (transportCostFree != null) {
                                    ((LinearProgressIndicator)cartBinding.g).setVisibility(View.VISIBLE);
                                    ((TextView)cartBinding.h).setVisibility(View.VISIBLE);
                                    ((TextView)cartBinding.h).setText(util.PriceFormatter.formatPrice(Integer.valueOf(leftToFreeDelivery)) + " " + fragment.getString(R.string.buy_another) + " " + fragment.getString(R.string.to) + " " + fragment.getString(R.string.free_delivery));
                                    ProgressBar progressBar = (LinearProgressIndicator)cartBinding.g;
                                    Integer num = null;
                                    ShippingCost shippingCost2 = (ShippingCost)stateHolder.shippingLiveData.getValue();
                                    if (shippingCost2 != null) {
                                        num = shippingCost2.getTransportcostfree();
                                    }
                                    // The LiveData is read again here, so this check depends on it
                                    // still holding the value that passed the null test above.
                                    Intrinsics.checkNotNull(num);
                                    // The bar's maximum is the full threshold, so its fill shows
                                    // how much of the threshold the cart already covers.
                                    progressBar.setMax(num.intValue());
                                    BaseProgressIndicator progressIndicator = (LinearProgressIndicator)cartBinding.g;
                                    ShippingCost shippingCost3 = (ShippingCost)stateHolder.shippingLiveData.getValue();
                                    Integer transportCostFree2 = null;
                                    if (shippingCost3 != null) {
                                        transportCostFree2 = shippingCost3.getTransportcostfree();
                                    }
                                    Intrinsics.checkNotNull(transportCostFree2);
                                    // Progress is the threshold minus what is left; example:
                                    // threshold 500000 and 120000 left gives 380000.
                                    progressIndicator.setProgress(transportCostFree2.intValue() - leftToFreeDelivery);
                                    break;
                                }
                            } else {
                                ((LinearProgressIndicator)cartBinding.g).setVisibility(View.GONE);
                                ((TextView)cartBinding.h).setVisibility(View.GONE);
                                break;
                            }
                    }
                }
                // Returns Unit even when the count was null and nothing changed.
                return result;
            }
            case 6: {
                // Cases 6 and 9 share setLoading, which uses caseId again to choose between the
                // home screen and the subscription screen.
                setLoading(((Boolean)it));
                return result;
            }
            case 9: {
                setLoading(((Boolean)it));
                return result;
            }
            default: {
                // Every caseId without its own branch here, 8 included, is treated as a
                // reverse-geocoding result and goes to bindAddress.
                bindAddress((MapIrReverseResponse) it);
                return result;
            }
        }
    }
}
