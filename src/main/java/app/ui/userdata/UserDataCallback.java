package app.ui.userdata;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.q0_2;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Map;

import app.account.ui.SignupFragment;

import apicall.ApiCallBuilder;

import dialog.ActionHandler;
import dialog.DialogHolder;

import geo.GeoPosition;

import gmsapi.ApiClient;
import gmsapi.ClientOptionsHolder;
import gmsapi.ClientSettings;
import gmsapi.ResolvableException;
import gmsapi.StatusException;

import gmsclient.ServiceApis;
import gmsclient.SettingsClientImpl;

import gmstasks.FailureListener;
import gmstasks.MainThreadExecutor;
import gmstasks.PendingTask;
import gmstasks.TaskExecutorHolder;

import kotlin.text.StringsKt;

import locationapi.LocationApi;
import locationapi.SettingsRequest;

import logging.Logger;

import mapcontrol.ZoomController;

import app.model.SearchAddressResponseItem;

import online.brirenor.data.repo.ListenerAdapter;
import online.brirenor.ui.profile.userdata.UserDataActivity;

import settings.SettingsRequestBuilder;

import tasks.DelayedTask;

/**
 * onAction and onFailure ignore kind. In onActivityResult, kind 0 handles the permission-result
 * map and any other kind handles an address-search activity result.
 */
public final class UserDataCallback
        implements ActivityResultCallback, FailureListener, ActionHandler {
    public final int kind;
    public final UserDataActivity activity;

    public UserDataCallback(UserDataActivity activity, int kind) {
        this.kind        = kind;
        this.activity = activity;
    }

    @Override
    public final void onAction(DialogHolder dialog) {
        // The dialog is dismissed before the system location settings screen is opened.
        int code = UserDataActivity.defaultCode;
        dialog.dismiss();
        activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    @Override
    public final void onFailure(Exception exception) {
        int code = UserDataActivity.defaultCode;
        // Only resolvable failures lead to any action; other exceptions are ignored.
        if (exception instanceof ResolvableException) {
            Logger.log("Settings Location addOnFailureListener call settings");
            try {
                StatusException resolvable = (ResolvableException) exception;
                int fragmentCode = SignupFragment.defaultCode;
                PendingIntent pending = resolvable.status.resolution;
                // A resolvable status without a resolution intent shows nothing to the user.
                if (pending != null) {
                    // The user's choice comes back to the activity under request code 20202.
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
            // Every permission in the map must be TRUE. An empty map counts as granted, because
            // granted starts as true.
            case 0 -> {
                Map results = (Map) data;
                int code = UserDataActivity.defaultCode;
                boolean granted = true;
                for (Object value : results.values()) {
                    // A null value in the map throws NullPointerException when unboxed.
                    boolean isGranted = (Boolean) value;
                    granted = granted && isGranted;
                }
                Logger.log("Permissions granted " + granted);
                if (granted) {
                    SettingsRequestBuilder b = new SettingsRequestBuilder(1);
                    LocationRequest request = activity.locationRequest;
                    Object requests = b.locationRequests;
                    // Without an activity location request, the settings check runs with an empty
                    // request list.
                    if (request != null) {
                        ((ArrayList) requests).add(request);
                    }
                    int apiIndex = LocationApi.apiIndex;
                    ApiClient client = new SettingsClientImpl(activity, activity, ServiceApis.locationApi,
                            ClientOptionsHolder.none, ClientSettings.defaults);
                    ArrayList requestLocations = (ArrayList) requests;
                    boolean alwaysShow = b.alwaysShow;
                    boolean needBle = b.needBle;
                    SettingsRequest checkSettings = new SettingsRequest(requestLocations, alwaysShow, needBle);
                    ApiCallBuilder task = new ApiCallBuilder();
                    task.autoResolve = true;
                    task.operation = new q0_2(0, checkSettings);
                    task.methodKey = 2426;
                    // The check reports on the main thread. Success goes to UserDataObserver kind
                    // 0, which marks location as enabled. Failure goes to a new callback whose
                    // onFailure offers the resolution dialog.
                    PendingTask taskObject = client.execute(0, task.build());
                    UserDataObserver observer = new UserDataObserver(activity, 0);
                    ListenerAdapter successListener = new ListenerAdapter(14, observer);
                    MainThreadExecutor executorService = TaskExecutorHolder.mainThread;
                    taskObject.addSuccessListener(executorService, successListener);
                    taskObject.addFailureListener(executorService, new UserDataCallback(activity, 2));
                }
            }
            default -> {
                ActivityResult result = (ActivityResult) data;
                int code = UserDataActivity.defaultCode;
                // -1 is Activity.RESULT_OK. Cancelled or failed searches change nothing.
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
                        // Latitude and longitude each fall back to 0.0 when missing or unparsable.
                        // For example, lat "35.7" with lon "abc" gives (35.7, 0.0).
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
                        GeoPosition position = new GeoPosition(latitude, longitude);
                        activity.getAddressMarker(position).setPosition(position);
                        activity.showLocation(position.latitude, position.longitude);
                        activity.getViewModel().loadNearbyCities(position.latitude, position.longitude);
                        // Runs 100 ms later on the main looper, after this callback has returned.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(activity, 24, position), 100L);
                        ((ZoomController) activity.getMapView().getController()).setZoom(17.0);
                        // Set only when a search result item was actually received.
                        activity.locationSelected = true;
                    }
                }
            }
        }
    }
}
