/*
 * Function that writes server data into the form binding, with the constructor overload choosing
 * the branch. Kind 0 fills national code, place of issue, birthdate and mobile from a User. Kind 1
 * handles a MessageResponse, taking titles and texts from the description held in results. A
 * result code of "0" shows the ok texts and hides the form. Any other code shows the failure
 * texts, hides the item list and reloads the user when a session token exists. Both paths call
 * refresh.
 */
package app.briderel.handlers;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartSummaryBinding;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.model.BrideRelDescResponse;
import app.model.MessageResponse;
import app.model.User;

import session.Session;

import kotlin.Unit;

import util.PriceFormatter;

public final class ProfileBindingHandler extends Lambda implements Function1 {
    public final int kind;
    public final CartSummaryBinding binding;
    public final BrideRelViewModel viewModel;

    /**
     * Only the argument order separates the two constructors: binding first gives kind 0, view
     * model first gives kind 1.
     */
    public ProfileBindingHandler(CartSummaryBinding cartSummaryBinding, BrideRelViewModel brideRelViewModel) {
        super(1);
        this.kind = 0;
        this.binding = cartSummaryBinding;
        this.viewModel = brideRelViewModel;
    }

    public ProfileBindingHandler(BrideRelViewModel brideRelViewModel, CartSummaryBinding cartSummaryBinding) {
        super(1);
        this.kind = 1;
        this.viewModel = brideRelViewModel;
        this.binding = cartSummaryBinding;
    }

    @Override // functions.Function1
    public final java.lang.Object invoke(java.lang.Object obj) {
        String olad;
        String okDesc;
        CartSummaryBinding cartSummaryBinding = this.binding;
        BrideRelViewModel brideRelViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                User user = (User) obj;
                String codemelli = user != null ? user.getCodemelli() : null;
                // A null user or a missing code falls back to what the user already typed, as kept
                // by ViewModelTextWatcher.
                if (codemelli == null) {
                    codemelli = brideRelViewModel.nationalCode;
                }
                ((TextInputEditText) cartSummaryBinding.nationalCodeInput).setText(codemelli);
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) cartSummaryBinding.placeOfIssueInput;
                if (user == null || (olad = user.getOlad()) == null) {
                    olad = brideRelViewModel.placeOfIssue;
                }
                // Passing false to setText sets the text without filtering the dropdown.
                autoCompleteTextView.setText(olad, false);
                String birthdate = null;
                String daySource;
                // The birthdate is split on "/" into day, month and year.
                // A string with fewer than two "/" throws. Example: "5/7/1370" gives "1370/7/5" below.
                if (user != null && (daySource = user.getBirthdate()) != null) {
                    birthdate = daySource.split("/")[0];
                }
                String strSubstring = null;
                String birthdate3 = null;
                String monthSource;
                if (user != null && (monthSource = user.getBirthdate()) != null) {
                    birthdate3 = monthSource.split("/")[1];
                }
                String yearSource;
                if (user != null && (yearSource = user.getBirthdate()) != null) {
                    strSubstring = yearSource.split("/")[2];
                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                }
                // All three parts come from the same non-null string, so once the day is set, the
                // month and year were also read; the field is written only then.
                if (birthdate != null) {
                    AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView) cartSummaryBinding.birthdateInput;
                    StringBuilder sb = new StringBuilder();
                    sb.append(strSubstring);
                    sb.append("/");
                    sb.append(birthdate3);
                    sb.append("/");
                    sb.append(birthdate);
                    autoCompleteTextView2.setText(sb.toString(), false);
                }
                TextInputEditText textInputEditText = (TextInputEditText) cartSummaryBinding.mobileInput;
                String mobile = user != null ? user.getMobile() : null;
                // Unlike the fields above, mobile has no view-model fallback and becomes empty
                // when missing.
                if (mobile == null) {
                    mobile = "";
                }
                textInputEditText.setText(mobile);
                break;
            default:
                MessageResponse messageResponse = (MessageResponse) obj;
                // The message branch needs the description in results; if that is still null, the
                // response is ignored and the screen is left as it is.
                BrideRelDescResponse brideRelDescResponse = (BrideRelDescResponse) ((MutableLiveData) brideRelViewModel.results).getValue();
                if (brideRelDescResponse != null) {
                    String desc = null;
                    // Only the exact string "0" counts as success; a null code or any other code
                    // takes the failure path.
                    if (Intrinsics.areEqual(messageResponse.getResCode(), "0")) {
                        String okTitle = brideRelDescResponse.getOkTitle();
                        brideRelViewModel.refresh();
                        // 8 is View.GONE, so the form is removed from the layout once the request
                        // is accepted.
                        cartSummaryBinding.formContainer.setVisibility(8);
                        okTitle = PriceFormatter.format(okTitle).toString();
                        ((TextView) cartSummaryBinding.titleText).setText(okTitle);
                        okDesc = brideRelDescResponse.getOkDesc();
                    } else {
                        String notTitle = brideRelDescResponse.getNotTitle();
                        String sessionId = Session.token;
                        if (sessionId != null) {
                            // The reply goes to ViewModelObserver kind 5; without a token, the
                            // user is not reloaded.
                            PriceFormatter.asyncNetworkRequest(brideRelViewModel.repository.getUser(sessionId)).subscribe(new ViewModelObserver(brideRelViewModel, brideRelViewModel.disposables, 5));
                        }
                        brideRelViewModel.refresh();
                        RecyclerView recyclerView = (RecyclerView) cartSummaryBinding.itemsList;
                        recyclerView.setVisibility(8);
                        notTitle = PriceFormatter.format(notTitle).toString();
                        ((TextView) cartSummaryBinding.titleText).setText(notTitle);
                        // okDesc ends up holding whichever description the branch picked, and that
                        // is formatted into descriptionText below.
                        okDesc = brideRelDescResponse.getNotDESC();
                    }
                    desc = PriceFormatter.format(okDesc).toString();
                    ((TextView) cartSummaryBinding.descriptionText).setText(desc);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
