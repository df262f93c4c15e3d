/*
 * Serves UserDataActivity as a permission and activity-result callback, a location-settings
 * failure listener and a dialog click listener. Granted permissions lead to a location settings
 * check. A pass goes to UserDataObserver kind 0, which starts location updates. A resolvable
 * failure comes back to onFailure, which opens the system resolution dialog. A picked search
 * address moves the marker and map to that point and asks both the activity and the view model to
 * reverse-geocode it.
 */
package app.ui.userdata;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import dev.shreyaspatil.MaterialDialog.AbstractDialog;
import dev.shreyaspatil.MaterialDialog.interfaces.DialogInterface;

import java.util.Map;

import kotlin.text.StringsKt;

import org.osmdroid.util.GeoPoint;

import app.common.DelayedAction;
import app.log.Logger;
import app.model.SearchAddressResponseItem;

import online.brirenor.data.repo.SuccessHandler;
import online.brirenor.ui.profile.userdata.UserDataActivity;

public final class UserDataCallback
        implements ActivityResultCallback, OnFailureListener, AbstractDialog.OnClickListener {
    /**
     * 0 reads a permission-result map; any other value reads an ActivityResult from the address
     * search. onClick and onFailure ignore it.
     */
    public final int kind;
    public final UserDataActivity activity;

    public UserDataCallback(UserDataActivity activity, int kind) {
        this.kind        = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Opens the platform's location source settings screen.
        activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    @Override
    public final void onFailure(Exception exception) {
        // Only resolvable failures are acted on; any other exception is dropped without a log.
        if (exception instanceof ResolvableApiException) {
            Logger.log("Settings Location addOnFailureListener call settings");
            try {
                ResolvableApiException resolvable = (ResolvableApiException) exception;
                PendingIntent pending = resolvable.getResolution();
                if (pending != null) {
                    // The system dialog's outcome returns to the activity under request code
                    // 20202.
                    activity.startIntentSenderForResult(pending.getIntentSender(), 20202, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException sendEx) {
                Logger.log("Settings Location sendEx??");
            }
        }
    }

    @Override
    public final void onActivityResult(Object data) {
        int i = kind;
        UserDataActivity activity = this.activity;
        switch (i) {
            case 0 -> {
                Map results = (Map) data;
                // granted starts true and is combined with each answer by AND, so one denial makes
                // it false and an empty map counts as granted; e.g. fine true and coarse false
                // give false.
                boolean granted = true;
                for (Object value : results.values()) {
                    boolean isGranted = (Boolean) value;
                    granted = granted && isGranted;
                }
                Logger.log("Permissions granted " + granted);
                if (granted) {
                    LocationSettingsRequest.Builder b = new LocationSettingsRequest.Builder();
                    LocationRequest request = activity.locationRequest;
                    // With no location request set, the settings check is built without one.
                    if (request != null) {
                        b.addLocationRequest(request);
                    }
                    Task<LocationSettingsResponse> taskObject = LocationServices.getSettingsClient(activity).checkLocationSettings(b.build());
                    // On success the observer sets LocationState.enabled and starts updates; on
                    // failure a kind 2 callback runs onFailure, which may show the resolution
                    // dialog.
                    UserDataObserver observer = new UserDataObserver(activity, 0);
                    SuccessHandler successListener = new SuccessHandler(14, observer);
                    // Passing the activity ties both listeners to its lifecycle, so they are
                    // removed when it stops.
                    taskObject.addOnSuccessListener(activity, successListener);
                    taskObject.addOnFailureListener(activity, new UserDataCallback(activity, 2));
                }
            }
            default -> {
                ActivityResult result = (ActivityResult) data;
                // -1 is Activity.RESULT_OK; a cancelled search leaves the map untouched.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    SearchAddressResponseItem item;
                    if (intent != null) {
                        item = (SearchAddressResponseItem) intent.getParcelableExtra("result");
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        String lat = item.getLat();
                        double longitude = 0.0;
                        Double parsedLat;
                        double latitude;
                        // A missing or unparsable coordinate falls back to 0.0, e.g. lat "35.69"
                        // with lon "abc" gives the point (35.69, 0.0).
                        if (lat != null && (parsedLat = StringsKt.toDoubleOrNull(lat)) != null) {
                            latitude = parsedLat;
                        } else {
                            latitude = 0.0;
                        }
                        String lon = item.getLon();
                        if (lon != null) {
                            Double parsedLon = StringsKt.toDoubleOrNull(lon);
                            if (parsedLon != null) {
                                longitude = parsedLon;
                            }
                        }
                        GeoPoint position = new GeoPoint(latitude, longitude);
                        activity.getMarker(position).setPosition(position);
                        // The same point feeds the activity's reverse geocode and the view
                        // model's, which also stores it as coordinates.
                        activity.reverseGeocode(position.getLatitude(), position.getLongitude());
                        activity.getViewModel().loadNearbyCities(position.getLatitude(), position.getLongitude());
                        // Because it is posted, the action runs only after this method has also
                        // set the zoom to 17 and locationFixed to true.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(activity, 24, position), 100L);
                        activity.getMap().getController().setZoom(17.0);
                        activity.locationFixed = true;
                    }
                }
            }
        }
    }
}
