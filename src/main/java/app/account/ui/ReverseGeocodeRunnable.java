/*
 * Turns a latitude and longitude into an address on whatever thread runs it, stores the first
 * match as an AddressInfo on one of two screens, then posts a follow-up task to the given handler.
 * The mode chosen at construction picks the screen: 0 expects target to be a signupFragment, and
 * any other value expects a UserDataActivity. Both branches take the same steps. They set the
 * default locale to "fa", call e on an r_2 built with that locale, convert the first Address, log
 * its parts and joined lines, and finally post a b_2 that carries the screen.
 */
package app.account.ui;

import android.location.Address;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import app.model.AddressInfo;

import online.brirenor.ui.profile.userdata.UserDataActivity;

public final class ReverseGeocodeRunnable implements Runnable {
    /**
     * Only 0 has its own branch; every other value, negative ones included, runs the
     * UserDataActivity branch.
     */
    public final int mode;
    public final double latitude;
    public final double longitude;
    /**
     * Cast in run() to the type that mode selects, so an object of the other type throws
     * ClassCastException there.
     */
    public final Object target;
    /**
     * Receives the follow-up task once the lookup ends, so that task runs on the handler's thread
     * instead of the thread running this runnable.
     */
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
        switch (this.mode) {
            case 0:
                signupFragment signupfragment = (signupFragment) target;
                int defaultIndex = signupFragment.DEFAULT_INDEX;
                y4.i_2.j(signupfragment, "this$0");
                y4.i_2.j(handler, "$handler");
                // Locale.setDefault changes the default for the whole process, not only this
                // lookup, and it stays "fa" after run returns.
                Locale.setDefault(new Locale("fa"));
                androidx.emoji2.text.r_2 geocoder = new androidx.emoji2.text.r_2(new Locale("fa"));
                try {
                    // Only IOException from this call is caught; any other exception ends run
                    // early, so the field is not set and nothing is posted.
                    ArrayList list = geocoder.e(this.latitude, this.longitude);
                    StringBuilder builder = new StringBuilder();
                    // With an empty list, cityRepository keeps whatever it held before, and only
                    // the post below still happens.
                    if (list.size() > 0) {
                        Address address = (Address) list.get(0);
                        int maxAddressLineIndex = address.getMaxAddressLineIndex();
                        // "شهرستان ری" is stored as "تهران"
                        signupfragment.cityRepository = new AddressInfo(address.getCountryName(), address.getAdminArea(), y4.i_2.b(address.getSubAdminArea(), "شهرستان ری") ? "تهران" : address.getSubAdminArea(), address.getLocality(), address.getThoroughfare(), address.getPostalCode());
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
                        // The bound is inclusive, so a last index of 1 joins lines "A" and "B"
                        // into "A, B". Android reports -1 when there are no lines, which leaves
                        // the text empty rather than null.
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
                // The joined text is only logged; cityRepository is built from the Address fields,
                // not from this string.
                if (addressText != null) {
                    Log.d("Test", "Address: " + addressText);
                }
                // Reached after a match, an empty list or an IOException alike, so the posted task
                // can find cityRepository unchanged from before this run.
                handler.post(new androidx.activity.b_2(18, signupfragment));
                return;
            default:
                // Same steps as mode 0, except that the result goes to addressList and the posted
                // b_2 gets 19 instead of 18.
                UserDataActivity userDataActivity = (UserDataActivity) target;
                int defaultCode = UserDataActivity.defaultCode;
                y4.i_2.j(userDataActivity, "this$0");
                y4.i_2.j(handler, "$handler");
                Locale.setDefault(new Locale("fa"));
                androidx.emoji2.text.r_2 geocoder2 = new androidx.emoji2.text.r_2(new Locale("fa"));
                try {
                    ArrayList list = geocoder2.e(this.latitude, this.longitude);
                    StringBuilder builder = new StringBuilder();
                    if (list.size() > 0) {
                        Address address2 = (Address) list.get(0);
                        int maxAddressLineIndex2 = address2.getMaxAddressLineIndex();
                        // "شهرستان ری" is stored as "تهران"
                        userDataActivity.addressList = new AddressInfo(address2.getCountryName(), address2.getAdminArea(), y4.i_2.b(address2.getSubAdminArea(), "شهرستان ری") ? "تهران" : address2.getSubAdminArea(), address2.getLocality(), address2.getThoroughfare(), address2.getPostalCode());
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
                                builder.append(", ");
                            }
                            builder.append(address2.getAddressLine(i));
                        }
                        addressText = builder.toString();
                    } else {
                        addressText = null;
                    }
                } catch (IOException e) {
                    addressText = null;
                }
                if (addressText != null) {
                    Log.d("Test", "Address: " + addressText);
                }
                // As in mode 0, this post happens whether or not an address was found, so
                // addressList may still hold its earlier value.
                handler.post(new androidx.activity.b_2(19, userDataActivity));
                return;
        }
    }
}
