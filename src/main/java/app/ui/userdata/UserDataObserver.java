/*
 * Kotlin single-argument callback that updates UserDataActivity from one kind of value, chosen by
 * kind. One kind reacts to a passed location settings check, two set the loading indicator, one
 * fills or hides the empty-state view, one reports the save result, one passes a location fix, and
 * the rest fill the province spinner.
 */
package app.ui.userdata;

import android.location.Location;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.click.FeedbackHelper;
import app.click.ResultEvent;

import comment.VariantItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import state.LocationState;

import com.google.android.gms.location.LocationSettingsResponse;

import app.log.Logger;

import app.model.EmptyState;
import app.model.MessageResponse;
import app.model.Ostan;

import online.brirenor.R;
import online.brirenor.ui.profile.userdata.UserDataActivity;


public final class UserDataObserver
        extends Lambda
        implements Function1 {
    public final int kind;
    public final UserDataActivity activity;

    public UserDataObserver(UserDataActivity activity, int kind) {
        // Declares an arity of one, matching Function1.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object t) {
        // Every branch returns Unit, the value Kotlin expects from a function that has no result.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                LocationSettingsResponse settings = (LocationSettingsResponse) t;
                Logger.log("Settings Location IS OK");
                // The static flag is set before the activity is notified, so startLocationUpdates
                // already sees location as enabled.
                LocationState.enabled = true;
                this.activity.startLocationUpdates();
                return unit;
            }
            case 1: {
                Boolean loading = (Boolean) t;
                // A null value throws here instead of failing later when unboxed.
                Intrinsics.checkNotNull(loading);
                boolean isLoading = loading.booleanValue();
                FeedbackHelper.showLoading(this.activity, isLoading);
                return unit;
            }
            case 2: {
                EmptyState dialog = (EmptyState) t;
                boolean shouldShow = dialog.isShow();
                FeedbackHelper.showEmptyState(this.activity, shouldShow, R.layout.view_empty_state);
                if (dialog.isShow()) {
                    // 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, so the keyboard stays closed while the
                    // empty state shows.
                    this.activity.getWindow().setSoftInputMode(3);
                    View contentView = this.activity.getBinding().root;
                    View rootView = null;
                    if (contentView != null) {
                        rootView = contentView.findViewWithTag("empty_state");
                    }
                    // With no view under the root tagged "empty_state", the message, button and
                    // listener are all skipped.
                    if (rootView != null) {
                        ((TextView)rootView.findViewById(R.id.emptyStateMessageTv)).setText(this.activity.getString(dialog.getMessageResId()));
                        // GONE, unlike INVISIBLE, leaves no space for the hidden button; the click
                        // listener below is set either way.
                        rootView.findViewById(R.id.emptyStateCtaBtn).setVisibility(dialog.isShowCallToActionButton() ? View.VISIBLE : View.GONE);
                        rootView.findViewById(R.id.emptyStateCtaBtn).setOnClickListener(new UserDataClickListener(this.activity, 3));
                    }
                }
                return unit;
            }
            case 3: {
                ResultEvent event = (ResultEvent) t;
                MessageResponse response = (MessageResponse) event.getContentIfNotHandled();
                if (response != null) {
                    // resCode is compared as the string "0". Success stores the message as the
                    // result and finishes. Any other code
                    // shows the error and keeps the screen open. A null response does nothing.
                    if (Intrinsics.areEqual(response.getResCode(), "0")) {
                        this.activity.setResultWithMessage(0, response.getMessage());
                        this.activity.finish();
                    } else {
                        this.activity.showWarningMessage(-1, response.getMessage());
                    }
                }
                return unit;
            }
            case 4: {
                Boolean loading2 = (Boolean) t;
                Intrinsics.checkNotNull(loading2);
                // Same as kind 1, but the Boolean is unboxed on the call.
                FeedbackHelper.showLoading(this.activity, loading2);
                return unit;
            }
            case 5: {
                Location loc = (Location) t;
                // A null fix is ignored.
                if (loc != null) {
                    this.activity.onLocationChanged(loc);
                }
                return unit;
            }
            default: {
                List cities = (List) t;
                ArrayList names = new ArrayList();
                Intrinsics.checkNotNull(cities);
                // Titles are added in list order, so spinner position n is element n of the list
                // passed to VariantItemClickListener.
                Iterator iterator = cities.iterator();
                while (iterator.hasNext()) {
                    // Each element must be an Ostan; any other type throws ClassCastException.
                    Ostan city = (Ostan) iterator.next();
                    names.add(city.getTitle());
                }
                ArrayAdapter adapter = new ArrayAdapter(this.activity, R.layout.spinner_list_item, names);
                this.activity.getBinding().provinceSpinner.setAdapter(adapter);
                this.activity.getBinding().provinceSpinner.setOnItemClickListener(new VariantItemClickListener(this.activity, 3, cities));
                return unit;
            }
        }
    }
}
