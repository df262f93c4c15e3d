/*
 * Forwards location fixes from a LocationCallback to whichever screen registered it. Only the last
 * location in each result is used, and results without one are dropped.
 */
package app.account.ui;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import online.brirenor.ui.profile.userdata.UserDataActivity;

/**
 * Location callback tagged by the screen it serves; tag 0 passes each fix to SignupFragment, tag 1
 * to UserDataActivity.
 */
public final class TaggedValue extends LocationCallback {
    public final int tag;
    public final Object value;

    public TaggedValue(int i, Object obj) {
        this.tag = i;
        this.value = obj;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // Any tag other than 1 casts value to SignupFragment, so a value of another type fails
        // with a ClassCastException.
        if (locationResult.getLastLocation() != null && tag == 1) {
            ((UserDataActivity) value).onLocationChanged(locationResult.getLastLocation());
        } else if (locationResult.getLastLocation() != null) {
            ((SignupFragment) value).updateLocation(locationResult.getLastLocation());
        }
    }
}
