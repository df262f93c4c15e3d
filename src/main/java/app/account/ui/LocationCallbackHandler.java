/*
 * Drives the signup screen's location setup through one class that serves two callback interfaces,
 * with the kind given at construction choosing the branch that runs. A permission result whose
 * entries are all granted starts a device location-settings check. That check's success goes to a
 * StepActions wrapped in a SuccessHandler, and its failure comes back to a new instance of this
 * class, which may launch the system's resolution screen. An activity result carrying a picked
 * address moves the fragment's marker, map and view model to that point. All state read or written
 * lives in the SignupFragment passed in.
 */
package app.account.ui;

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

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.common.DelayedAction;
import app.log.Logger;
import app.model.SearchAddressResponseItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import online.brirenor.data.repo.SuccessHandler;

/**
 * Location callbacks for SignupFragment: a settings check failure (kind 2) and two activity results,
 * split by kind.
 */
public final class LocationCallbackHandler implements ActivityResultCallback, OnFailureListener {
   /**
    * In onActivityResult, 0 reads a permission map and any non-zero value reads an ActivityResult;
    * onFailure does not look at it.
    */
   public final int kind;
   public final SignupFragment fragment;

   public LocationCallbackHandler(SignupFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * Only a ResolvableApiException is acted on, and any other failure ends silently. The
    * resolution is started with the activity's startIntentSenderForResult and request code 20202,
    * so the user's choice arrives in the activity's onActivityResult rather than in this handler.
    */
   @Override
   public final void onFailure(Exception exception) {
      SignupFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(exception, "exception");
      if (exception instanceof ResolvableApiException) {
         Logger.log("Settings Location addOnFailureListener call settings");

         try {
            ResolvableApiException apiException = (ResolvableApiException) exception;
            android.app.Activity activity = fragment.requireActivity();
            PendingIntent resolution = apiException.getResolution();
            // Without a resolution intent, nothing is launched.
            if (resolution != null) {
               activity.startIntentSenderForResult(resolution.getIntentSender(), 20202, null, 0, 0, 0);
            }
         } catch (IntentSender.SendIntentException sendException) {
            // A resolution that can no longer be sent is only logged, and the flow stops here.
            Logger.log("Settings Location sendEx??");
         }
      }
   }

   /**
    * The Object result is cast by kind alone, so each instance must be registered with a launcher
    * of the matching result type: a Map of permissions for kind 0, an ActivityResult otherwise.
    */
   @Override
   public final void onActivityResult(Object result) {
      int kind = this.kind;
      SignupFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            Map permissions = (Map) result;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // True only when every requested permission was granted
            boolean granted = true;
            // An empty map keeps granted true, so the settings check still runs. Once any value is
            // false, granted stays false: {fine=true, coarse=false} gives false whatever the
            // iteration order.
            Iterator iterator = permissions.values().iterator();
            while (iterator.hasNext()) {
               boolean value = (Boolean) iterator.next();
               if (granted && value) {
                  continue;
               }
               granted = false;
            }

            Logger.log("Permissions granted " + granted);
            // With any permission denied, only the log line above runs.
            if (granted) {
               LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();
               LocationRequest locationRequest = fragment.locationRequest;
               // A null locationRequest still lets the check run, just with no request added to
               // it.
               if (locationRequest != null) {
                  settingsBuilder.addLocationRequest(locationRequest);
               }

               android.app.Activity activity = fragment.requireActivity();
               // Both success and failure go to the main thread, which is why the UI callbacks can
               // touch views.
               Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(activity).checkLocationSettings(settingsBuilder.build());
               Intrinsics.checkNotNullExpressionValue(task, "checkLocationSettings(...)");
               // Both listeners are bound to the activity, so the Tasks API removes them when that
               // activity stops.
               StepActions onSettingsOk = new StepActions(fragment, 0);
               SuccessHandler successListener = new SuccessHandler(11, onSettingsOk);
               task.addOnSuccessListener(activity, successListener);
               // Kind 2 reaches the failure handler onFailure, which may show the system dialog to
               // turn on location.
               task.addOnFailureListener(activity, new LocationCallbackHandler(fragment, 2));
            }
            return;
         }
         default: {
            ActivityResult activityResult = (ActivityResult) result;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // -1 is Activity.RESULT_OK. A cancelled result, a missing Intent or a missing "result"
            // extra leaves the map unchanged.
            if (activityResult.getResultCode() == -1) {
               Intent data = activityResult.getData();
               SearchAddressResponseItem address;
               if (data != null) {
                  address = (SearchAddressResponseItem) data.getParcelableExtra("result");
               } else {
                  address = null;
               }

               if (address != null) {
                  String lat = address.getLat();
                  // Each coordinate falls back to 0.0 on its own when unset or unparsable: lat
                  // "52.5" with lon "abc" gives GeoPoint(52.5, 0.0).
                  double longitude = 0.0;
                  Double parsedLat;
                  double latitude;
                  if (lat != null && (parsedLat = StringsKt.toDoubleOrNull(lat)) != null) {
                     latitude = parsedLat;
                  } else {
                     latitude = 0.0;
                  }

                  String lon = address.getLon();
                  if (lon != null) {
                     Double parsedLon = StringsKt.toDoubleOrNull(lon);
                     if (parsedLon != null) {
                        longitude = parsedLon;
                     }
                  }

                  GeoPoint point = new GeoPoint(latitude, longitude);
                  fragment.getOrCreateMarker(point).setPosition(point);
                  // The point's latitude and longitude are passed in the same order to both the
                  // geocoder and the view model.
                  fragment.reverseGeocode(point.getLatitude(), point.getLongitude());
                  fragment.getViewModel().updateLocation(point.getLatitude(), point.getLongitude());
                  Looper mainLooper = Looper.getMainLooper();
                  // DelayedAction kind 23 receives the point after 100 ms on the main looper, so
                  // it runs after this callback, including the zoom below, has returned.
                  new Handler(mainLooper).postDelayed(new DelayedAction(fragment, 23, point), 100L);
                  fragment.getMap().getController().setZoom(17.0);
                  fragment.mapCentered = true;
               }
            }
            return;
         }
      }
   }
}
