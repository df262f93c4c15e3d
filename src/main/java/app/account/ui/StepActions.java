/*
 * Callbacks for SignupFragment, chosen by kind. Kind 0 reacts to a successful location-settings
 * check by setting LocationState.enabled and starting location updates. Kind 1 handles a
 * MessageResponse result, and kind 2 toggles the loading indicator. Kind 3 forwards a non-null
 * Location to the fragment. Any other kind fills the province spinner from a list of Ostan items.
 * Every branch returns Unit.
 */
package app.account.ui;

import android.content.Intent;
import android.location.Location;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.MessageResponse;
import app.model.Ostan;
import app.click.ResultEvent;
import com.google.android.gms.location.LocationSettingsResponse;
import app.click.FeedbackHelper;
import app.log.Logger;
import state.LocationState;
import comment.VariantItemClickListener;

import online.brirenor.R;
import online.brirenor.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StepActions extends Lambda implements Function1 {
    public final int kind;
    public final SignupFragment fragment;

    public StepActions(SignupFragment signupFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = signupFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SignupFragment signupFragment = this.fragment;
        switch (i) {
            case 0:
                LocationSettingsResponse locationResult = (LocationSettingsResponse) obj;
                Logger.log("Settings Location IS OK");
                // The flag is static, so any other code reading LocationState.enabled sees the
                // change too.
                LocationState.enabled = true;
                signupFragment.startLocationUpdates();
                return unit;
            case 1:
                MessageResponse messageResponse = (MessageResponse) ((ResultEvent) obj).getContentIfNotHandled();
                if (messageResponse != null) {
                    // Only a res code equal to the string "0" counts as success. Null or any other
                    // code, such as "1", sends the message to showMessage with -1 instead.
                    boolean areEqual = Intrinsics.areEqual(messageResponse.getResCode(), "0");
                    String message = messageResponse.getMessage();
                    if (areEqual) {
                        signupFragment.showToast(0, message);
                        // On success it opens MainActivity and finishes the host activity, so
                        // pressing back does not return to signup.
                        signupFragment.startActivity(new Intent(signupFragment.getContext(), MainActivity.class));
                        signupFragment.requireActivity().finish();
                    } else {
                        signupFragment.showMessage(-1, message);
                    }
                }
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                FeedbackHelper.showLoading(signupFragment, bool);
                return unit;
            case 3:
                Location location = (Location) obj;
                // A null location is ignored.
                if (location != null) {
                    signupFragment.updateLocation(location);
                }
                return unit;
            default:
                // Titles are copied in list order, so spinner position n matches element n of the
                // list handed to VariantItemClickListener.
                ArrayList arrayList = new ArrayList();
                Iterable iterable = (List) obj;
                // A null list fails here with a NullPointerException before the spinner is
                // touched.
                Intrinsics.checkNotNull(iterable);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Ostan) it.next()).getTitle());
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter(signupFragment.getContext(), R.layout.spinner_list_item, arrayList);
                signupFragment.getBinding().provinceSpinner.setAdapter(arrayAdapter);
                // The click listener receives the original Ostan list, not the titles.
                signupFragment.getBinding().provinceSpinner.setOnItemClickListener(new VariantItemClickListener(signupFragment, 2, iterable));
                return unit;
        }
    }
}
