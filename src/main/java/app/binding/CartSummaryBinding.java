package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import online.brirenor.R;

/**
 * Binding of activity_bride_rel (BrideRelActivity): the scheme's title and text, the registration
 * form (national code, number of children, birth date, mobile, submit) and the product list.
 */
public final class CartSummaryBinding implements ViewBinding {
    public final CoordinatorLayout root;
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

    public CartSummaryBinding(CoordinatorLayout root) {
        this.root = root;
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

    public static CartSummaryBinding inflate(LayoutInflater inflater) {
        return new CartSummaryBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_bride_rel, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
