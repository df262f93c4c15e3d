// partial: modes 0 (signup) and 1 (UserDataActivity) of app/account/ui/ReverseGeocodeRunnable.java,
// copied from it as they stand there, less their last step: the follow-up
// runnable they post (androidx.activity.b_2) has no body in the tree. The whole class stays left out of the build until that runnable
// comes in; drop this file then.
package app.account.ui;

import online.brirenor.ui.profile.userdata.UserDataActivity;
import android.location.Address;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import app.model.AddressInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries one point, a target screen and a handler, and on run looks up the point's address in
 * Persian, keeps the first result's parts in the target's addressInfo field and logs the result's
 * details and joined address lines under the tag "Test".
 */
public final class ReverseGeocodeRunnable implements Runnable {
    /**
     * Chooses the target's type in run: 0 means a SignupFragment, and any other value means a
     * UserDataActivity.
     */
    public final int mode;
    public final double latitude;
    public final double longitude;
    /**
     * Cast in run to the type that mode names; a target of another type fails there with a
     * ClassCastException before any lookup.
     */
    public final Object target;
    public final Handler handler;

    public ReverseGeocodeRunnable(double latitude, double longitude, Object target, Handler handler, int mode) {
        this.mode = mode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.target = target;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Handler handler = this.handler;
        Object target = this.target;
        String addressText;
        // Both branches do the same steps and differ only in the target's type and the Context
        // handed to the Geocoder.
        switch (this.mode) {
            case 0:
                SignupFragment signupfragment = (SignupFragment) target;
                // Both checks throw before the locale or geocoder are touched, so a null target or
                // handler changes nothing.
                Intrinsics.checkNotNullParameter(signupfragment, "this$0");
                Intrinsics.checkNotNullParameter(handler, "$handler");
                // This sets the default locale of the whole JVM process, not just of this lookup,
                // and it stays set after run returns.
                Locale.setDefault(new Locale("fa"));
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context, and that exception is not caught here.
                android.location.Geocoder geocoder = new android.location.Geocoder(signupfragment.requireContext(), new Locale("fa"));
                try {
                    // A blocking call that asks for at most one result. IOException from the
                    // lookup service is caught below; an IllegalArgumentException for a latitude
                    // outside -90..90 or a longitude outside -180..180 is not caught.
                    java.util.List list = geocoder.getFromLocation(this.latitude, this.longitude, 1);
                    StringBuilder builder = new StringBuilder();
                    // Only the first result is used; a null or empty list (no lookup service)
                    // leaves the stored address unchanged and the text null.
                    if (list != null && list.size() > 0) {
                        Address address = (Address) list.get(0);
                        // This is -1 when the result has no address lines. The loop below then
                        // runs zero times and the text becomes "" rather than null.
                        int maxAddressLineIndex = address.getMaxAddressLineIndex();
                        // "شهرستان ری" is stored as "تهران"
                        signupfragment.addressInfo = new AddressInfo(address.getCountryName(), address.getAdminArea(), Intrinsics.areEqual(address.getSubAdminArea(), "شهرستان ری") ? "تهران" : address.getSubAdminArea(), address.getLocality(), address.getThoroughfare(), address.getPostalCode());
                        Log.d("Test", "CountryName: " + address.getCountryName());
                        Log.d("Test", "CountryCode: " + address.getCountryCode());
                        Log.d("Test", "PostalCode " + address.getPostalCode());
                        Log.d("Test", "FeatureName " + address.getFeatureName());
                        Log.d("Test", "City: " + address.getAdminArea());
                        Log.d("Test", "Locality: " + address.getLocality());
                        Log.d("Test", "Premises: " + address.getPremises());
                        Log.d("Test", "SubAdminArea: " + address.getSubAdminArea());
                        Log.d("Test", "SubLocality: " + address.getSubLocality());
                        Log.d("Test", "SubThoroughfare: " + address.getSubThoroughfare());
                        Log.d("Test", "getThoroughfare: " + address.getThoroughfare());
                        Log.d("Test", "Locale: " + address.getLocale());
                        // The lines are joined with ", " between them. For example, with lines "A"
                        // and "B" the max index is 1 and the text is "A, B".
                        for (int i = 0; i <= maxAddressLineIndex; i++) {
                            if (i != 0) {
                                builder.append(", ");
                            }
                            builder.append(address.getAddressLine(i));
                        }
                        addressText = builder.toString();
                    } else {
                        addressText = null;
                    }
                } catch (IOException e) {
                    addressText = null;
                }
                // An empty text from a result with no address lines is still logged, as "Address:
                // ".
                if (addressText != null) {
                    Log.d("Test", "Address: " + addressText);
                }
                return;
            default:
                // The branch for every mode other than 0.
                UserDataActivity userDataActivity = (UserDataActivity) target;
                Intrinsics.checkNotNullParameter(userDataActivity, "this$0");
                Intrinsics.checkNotNullParameter(handler, "$handler");
                Locale.setDefault(new Locale("fa"));
                // The activity itself serves as the Context, so unlike the fragment branch there
                // is no attachment check that can throw.
                android.location.Geocoder geocoder2 = new android.location.Geocoder(userDataActivity, new Locale("fa"));
                try {
                    // Works the same way as the lookup in mode 0: at most one result, with
                    // IOException caught below and a bad-range argument left to propagate.
                    java.util.List list2 = geocoder2.getFromLocation(this.latitude, this.longitude, 1);
                    StringBuilder builder2 = new StringBuilder();
                    // Only the first result is used; a null or empty list (no lookup service)
                    // leaves the stored address unchanged and the text null.
                    if (list2 != null && list2.size() > 0) {
                        Address address2 = (Address) list2.get(0);
                        int maxAddressLineIndex2 = address2.getMaxAddressLineIndex();
                        // "شهرستان ری" is stored as "تهران"
                        userDataActivity.addressInfo = new AddressInfo(address2.getCountryName(), address2.getAdminArea(), Intrinsics.areEqual(address2.getSubAdminArea(), "شهرستان ری") ? "تهران" : address2.getSubAdminArea(), address2.getLocality(), address2.getThoroughfare(), address2.getPostalCode());
                        Log.d("Test", "CountryName: " + address2.getCountryName());
                        Log.d("Test", "CountryCode: " + address2.getCountryCode());
                        Log.d("Test", "PostalCode " + address2.getPostalCode());
                        Log.d("Test", "FeatureName " + address2.getFeatureName());
                        Log.d("Test", "City: " + address2.getAdminArea());
                        Log.d("Test", "Locality: " + address2.getLocality());
                        Log.d("Test", "Premises: " + address2.getPremises());
                        Log.d("Test", "SubAdminArea: " + address2.getSubAdminArea());
                        Log.d("Test", "SubLocality: " + address2.getSubLocality());
                        Log.d("Test", "SubThoroughfare: " + address2.getSubThoroughfare());
                        Log.d("Test", "getThoroughfare: " + address2.getThoroughfare());
                        Log.d("Test", "Locale: " + address2.getLocale());
                        for (int i = 0; i <= maxAddressLineIndex2; i++) {
                            if (i != 0) {
                                builder2.append(", ");
                            }
                            builder2.append(address2.getAddressLine(i));
                        }
                        addressText = builder2.toString();
                    } else {
                        addressText = null;
                    }
                } catch (IOException e2) {
                    // As in mode 0, a failed lookup keeps the earlier addressInfo and skips the
                    // address log line.
                    addressText = null;
                }
                if (addressText != null) {
                    Log.d("Test", "Address: " + addressText);
                }
                return;
        }
    }
}
