package app.account.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.q0_2;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.common.DelayedAction;
import app.logging.DebugLog;
import app.model.SearchAddressResponseItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import online.brirenor.data.repo.TaskSuccessListener;

/**
 * Location callbacks for SignupFragment: the settings-dialog button, a settings check failure and
 * two activity results, split by kind.
 */
public final class LocationCallbackHandler implements androidx.activity.result.b_2, h6.e_2, y9.b_2 {
   public final int kind;
   public final SignupFragment fragment;

   public LocationCallbackHandler(SignupFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void e(y9.c_2 dialog) {
      androidx.fragment.app.a0_2 fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      dialog.a();
      fragment.h0(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
   }

   @Override
   public final void g(Exception exception) {
      androidx.fragment.app.a0_2 fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(exception, "exception");
      // Only this exception type carries a resolution; any other failure is ignored.
      if (exception instanceof i5.m_2) {
         DebugLog.log("Settings Location addOnFailureListener call settings");

         try {
            i5.f_2 apiException = (i5.m_2) exception;
            androidx.activity.k_2 activity = fragment.b0();
            PendingIntent resolution = apiException.o.q;
            if (resolution != null) {
               // The result arrives in the activity under request code 20202, not in this
               // fragment.
               activity.startIntentSenderForResult(resolution.getIntentSender(), 20202, null, 0, 0, 0);
            }
         } catch (IntentSender.SendIntentException sendException) {
            DebugLog.log("Settings Location sendEx??");
         }
      }
   }

   @Override
   public final void i(Object result) {
      int kind = this.kind;
      SignupFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            Map permissions = (Map) result;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // True only when every requested permission was granted
            boolean granted = true;
            Iterator iterator = permissions.values().iterator();
            while (iterator.hasNext()) {
               boolean value = (Boolean) iterator.next();
               if (granted && value) {
                  continue;
               }
               granted = false;
            }

            DebugLog.log("Permissions granted " + granted);
            if (granted) {
               c4.a_2 settingsBuilder = new c4.a_2(1);
               LocationRequest locationRequest = fragment.locationRequest;
               Object requests = settingsBuilder.q;
               // Without a location request the settings check is still made, just with an empty
               // list.
               if (locationRequest != null) {
                  ((ArrayList) requests).add(locationRequest);
               }

               androidx.fragment.app.d0_2 activity = fragment.b0();
               int servicesConstant = b6.d_2.a;
               i5.e_2 api = z5.b_2.i;
               i5.a_2 options = i5.b_2.i;
               i5.g_2 settings = i5.g_2.c;
               i5.h_2 client = new z5.e_2(activity, activity, api, options, settings);
               ArrayList list = (ArrayList) requests;
               boolean firstOption = settingsBuilder.o;
               boolean secondOption = settingsBuilder.p;
               b6.e_2 settingsRequest = new b6.e_2(list, firstOption, secondOption);
               j5.s_2 callBuilder = new j5.s_2();
               callBuilder.b = true;
               callBuilder.d = new q0_2(0, settingsRequest);
               // Both success and failure go to the main-thread executor, which is why the UI
               // callbacks can touch views.
               callBuilder.c = 2426;
               h6.s_2 task = client.d(0, callBuilder.a());
               Intrinsics.checkNotNullExpressionValue(task, "checkLocationSettings(...)");
               StepActions onSettingsOk = new StepActions(fragment, 0);
               TaskSuccessListener successListener = new TaskSuccessListener(11, onSettingsOk);
               h6.r_2 executor = h6.k_2.a;
               task.b(executor, successListener);
               // Kind 2 reaches the failure handler g, which may show the system dialog to turn on
               // location.
               task.a(executor, new LocationCallbackHandler(fragment, 2));
            }
            return;
         }
         default: {
            androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // -1 is Activity.RESULT_OK; cancelled picks do nothing.
            if (activityResult.o == -1) {
               Intent data = activityResult.p;
               SearchAddressResponseItem address;
               if (data != null) {
                  address = (SearchAddressResponseItem) data.getParcelableExtra("result");
               } else {
                  address = null;
               }

               if (address != null) {
                  String lat = address.getLat();
                  // A missing or unparsable coordinate falls back to 0.0, so "35.7" with lon null
                  // gives the point (35.7, 0.0).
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

                  qe.c_2 point = new qe.c_2(latitude, longitude);
                  fragment.getMarker(point).l(point);
                  // The point's p and o fields are passed in the same order to both the geocoder
                  // and the view model.
                  fragment.reverseGeocode(point.p, point.o);
                  fragment.getViewModel().setLocation(point.p, point.o);
                  Looper mainLooper = Looper.getMainLooper();
                  // Runs 100 ms later on the main thread, after the marker and geocode calls above
                  // have been made.
                  new Handler(mainLooper).postDelayed(new DelayedAction(fragment, 23, point), 100L);
                  ((re.g_2) fragment.getMap().getController()).e(17.0);
                  fragment.mapCentered = true;
               }
            }
            return;
         }
      }
   }
}
