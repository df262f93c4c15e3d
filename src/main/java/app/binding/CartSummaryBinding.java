/*
 * One class serves two layouts. The one-argument constructor looks each form view up by id under
 * root. The longer constructor runs that lookup first and then stores the summary row's views
 * given by the caller; when the one-argument constructor is used alone, the summary fields stay
 * null. getRoot returns whichever root was passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import online.brirenor.R;

/**
 * Binding of activity_bride_rel (BrideRelActivity): the scheme's title and text, the registration
 * form (national code, number of children, birth date, mobile, submit) and the product list; and,
 * through the second constructor, of item_purchase_detail (CartAdapter's summary row).
 */
public final class CartSummaryBinding implements ViewBinding {
    public final ViewGroup root;
    /**
     * Typed as plain View, so callers cast to the widget type they need.
     */
    public final View backBtn;
    public final View titleText;
    public final View descriptionText;
    public final View formContainer;
    public final View nationalCodeInput;
    public final View placeOfIssueInput;
    public final View birthdateInput;
    public final View mobileInput;
    public final View submitBtn;
    public final View itemsList;

    public CartSummaryBinding(ViewGroup root) {
        this.root = root;
        // findViewById returns null when an id is not under root, so each of these fields is null
        // for a tree that lacks that id.
        backBtn = root.findViewById(R.id.back_btn);
        titleText = root.findViewById(R.id.title_tv);
        descriptionText = root.findViewById(R.id.desc_tv);
        formContainer = root.findViewById(R.id.form_container);
        nationalCodeInput = root.findViewById(R.id.national_code_et);
        placeOfIssueInput = root.findViewById(R.id.olad_et);
        birthdateInput = root.findViewById(R.id.birthdate_et);
        mobileInput = root.findViewById(R.id.mobile_et);
        submitBtn = root.findViewById(R.id.submit_btn);
        itemsList = root.findViewById(R.id.products_rv);
    }

    /**
     * Not final, and set only by the second constructor.
     */
    public RelativeLayout discountRl;
    public TextView discountTv;
    public TextView payableTv;
    public RelativeLayout shippingRl;
    public TextView shippingTv;
    public TextView textView02;
    public TextView totalPriceTv;
    public View view3;
    public View view30;
    public View view4;

    public CartSummaryBinding(LinearLayout root, RelativeLayout discountRl, TextView discountTv, TextView payableTv,
            RelativeLayout shippingRl, TextView shippingTv, TextView textView02, TextView totalPriceTv, View view3,
            View view30, View view4) {
        // this(root) runs first, so the id lookups also run on the summary row's LinearLayout, and
        // only then are the summary fields assigned.
        this(root);
        this.discountRl = discountRl;
        this.discountTv = discountTv;
        this.payableTv = payableTv;
        this.shippingRl = shippingRl;
        this.shippingTv = shippingTv;
        this.textView02 = textView02;
        this.totalPriceTv = totalPriceTv;
        this.view3 = view3;
        this.view30 = view30;
        this.view4 = view4;
    }

    public static CartSummaryBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false inflates a detached tree. The result is cast to
        // CoordinatorLayout, so the layout's top element must be one or the cast throws.
        return new CartSummaryBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_bride_rel, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
