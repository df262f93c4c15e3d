package online.brirenor.ui.profile.userdata;

import android.app.Dialog;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import account.LocationUpdateCallback;
import account.MapTapReceiver;
import app.account.ui.ReverseGeocodeRunnable;

import base.ActionClickListener;
import app.click.BaseActivity;

import app.binding.MapSheetBinding;
import app.binding.SignupFragmentBinding;

import app.callbacks.ViewUpdateLambda;

import calls.LocationCalls;

import app.post.PlaceholderClickListener;

import com.bumptech.glide.KeyboardVisibilityHelper;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.LazyUtil;
import common.TaskApiCallBuilder;

import compass.SensorHolder;
import compass.SensorOverlay;

import compat.ResourceColors;
import compat.ResourceDrawables;

import contracts.LocationSettingsContract;
import contracts.PermissionContract;

import app.adapter.DialogDismissListener;

import app.ui.dispatch.DispatchLambda;

import eventbus.Subscribe;

import fused.FusedLocationClient;

import geo.GeoPoint;

import gms.ApiOptions;
import gms.ApiSettings;
import gms.GoogleApi;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import activity.watch.ActivityWatcher;
import activity.watch.WeakLayoutListener;

import lazyval.Lazy;
import lazyval.LazyMode;

import location.LocationConfig;
import location.LocationRequestBuilder;

import logging.Logger;

import mapapi.MapController;

import mapconfig.PreferenceBinder;

import mapimpl.MapControllerImpl;

import app.model.AddressInfo;
import app.model.City;
import app.model.Ostan;

import subscription.ui.ObserverWrapper;

import online.brirenor.R;
import online.brirenor.data.repo.ListenerWrapper;

import org.greenrobot.eventbus.ThreadMode;
import org.osmdroid.views.MapView;

import overlaybase.MapOverlay;

import overlays.MarkerOverlay;
import overlays.PolygonOverlay;
import overlays.ShapeOverlay;
import overlays.TapOverlay;

import profiledata.CurrentLocationOverlay;
import profiledata.FocusChangeListener;
import profiledata.PermissionResultCallback;
import profiledata.ProfileTextWatcher;
import profiledata.ProfileViewModel;
import profiledata.StateObserver;
import profiledata.TextWatcherAdapter;
import profiledata.ViewClickListener;

import receivers.LocationProvidersReceiver;
import receivers.LocationStatusEvent;

import runtime.Intrinsics;

import settings.ExtraSettings;

import tasks.Task;
import tasks.TaskExecutors;

import tiles.TileSources;

import uievents.BindingCallback;

import viewbinding.ViewBindings;

import viewmodels.ViewModelInit;

public final class UserDataActivity extends BaseActivity {
    public static final int INITIAL_STATE;
    public SignupFragmentBinding binding;
    public ExtraSettings extraSettings;
    public AddressInfo addressInfo;
    public boolean locationFixed;
    public FusedLocationClient fusedLocationClient;
    public boolean locationUpdatesRunning;
    public MapView map;
    public MapController mapController;
    public MarkerOverlay marker;
    public PolygonOverlay trackLine;
    public final Lazy viewModel = LazyUtil.lazy(LazyMode.NONE, new ViewModelInit(this, null, 5));
    public final LocationRequest locationRequest;
    public final LocationUpdateCallback locationCallback;
    public final ActivityResultLauncher<String[]> permissionLauncher;
    public final Random random;
    public final GeoPoint currentPoint;

    static {
        INITIAL_STATE = 0;
    }

    public UserDataActivity() {
        new Handler(Looper.getMainLooper());
        new ArrayList<>();
        // Priority 100 with a 1000 ms interval. Updates can arrive every 500 ms at the fastest,
        // and the 1000 ms maximum delay limits batching to about one interval.
        LocationRequestBuilder builder = new LocationRequestBuilder(100, 1000L);
        builder.waitForAccurateLocation = false;
        builder.setMinUpdateIntervalMillis(500L);
        builder.setMaxUpdateDelayMillis(1000L);
        locationRequest = builder.build();
        locationCallback = new LocationUpdateCallback(1, this);
        // Result launchers are registered during construction, which is before the activity is
        // started. Registering later than that is not allowed.
        permissionLauncher = registerForActivityResult(new PermissionContract(), new PermissionResultCallback(this, 0));
        random = new Random();
        // Starting position used for centring until a real fix arrives. Every location callback
        // and draw action changes it in place.
        currentPoint = new GeoPoint(36.3187, 59.6081);
        // The returned launcher for the location-settings contract is not kept, so this
        // registration cannot be launched from here.
        registerForActivityResult(new LocationSettingsContract(), new PermissionResultCallback(this, 1));
    }

    /**
     * The binding is assigned only in onCreate. Reading it earlier throws an
     * uninitialized-property exception instead of returning null.
     */
    public final SignupFragmentBinding getBinding() {
        SignupFragmentBinding value = binding;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return value;
    }

    /**
     * map is set only inside showMapDialog. Any caller of this getter before the dialog has been
     * shown throws.
     */
    public final MapView getMap() {
        MapView view = map;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        return view;
    }

    /**
     * mapController is also assigned only in showMapDialog, and it is reassigned there a second
     * time from the same map.
     */
    public final MapController getMapController() {
        MapController controller = mapController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapController");
            throw null;
        }
        return controller;
    }

    /**
     * Creates the marker on the first call only. center is used just then to recentre the map;
     * later calls ignore it and return the existing marker.
     */
    public final MarkerOverlay getMarker(GeoPoint center) {
        if (marker == null) {
            MarkerOverlay created = new MarkerOverlay(getMap());
            marker = created;
            // The anchor at (0.5, 1.0) puts the bottom centre of the icon, its pin tip, on the
            // geographic point.
            created.anchorU = 0.5F;
            created.anchorV = 1.0F;
            Object lock = ResourceColors.LOCK;
            Drawable drawable = ResourceDrawables.getDrawable(this, R.drawable.ic_marker_choose_address);
            // Falls back to the overlay's default icon when the drawable cannot be loaded.
            if (drawable != null) {
                created.icon = drawable;
            } else {
                created.setDefaultIcon();
            }
            getMap().getOverlays().add(marker);
            if (center != null) {
                ((MapControllerImpl) getMapController()).setCenter(center);
            }
        }
        MarkerOverlay current = marker;
        Intrinsics.checkNotNull(current);
        return current;
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModel.getValue();
    }

    /**
     * A new client is created on every call. The running flag still stops a second update request
     * from being registered while updates are active.
     */
    public final void startLocationUpdates() {
        int version = LocationConfig.VERSION;
        fusedLocationClient = new FusedLocationClient(this, this, FusedLocationClient.API, ApiOptions.NO_OPTIONS,
                ApiSettings.DEFAULT_SETTINGS);
        requestLastLocation();
        // onPause clears this flag and removes the callback. The next call after a pause therefore
        // requests updates again.
        if (!locationUpdatesRunning) {
            locationUpdatesRunning = true;
            FusedLocationClient client = fusedLocationClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                throw null;
            }
            LocationUpdateCallback callback = locationCallback;
            Looper mainLooper = Looper.getMainLooper();
            client.requestLocationUpdates(locationRequest, callback, mainLooper);
        }
        ((MapControllerImpl) getMapController()).setZoom(17.0);
        MapController controller = getMapController();
        GeoPoint point = this.currentPoint;
        ((MapControllerImpl) controller).setCenter(point);
        getMap().invalidate();
    }

    /**
     * Requires fusedLocationClient to have been created first by startLocationUpdates or
     * showMapDialog.
     */
    public final void requestLastLocation() {
        GoogleApi client = fusedLocationClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
            throw null;
        }
        TaskApiCallBuilder callBuilder = new TaskApiCallBuilder();
        callBuilder.autoResolveMissingFeatures = true;
        callBuilder.remoteCall = LocationCalls.LAST_LOCATION;
        callBuilder.methodKey = 2414;
        Task task = client.doRead(0, callBuilder.build());
        StateObserver observer = new StateObserver(this, 5);
        ListenerWrapper listener = new ListenerWrapper(13, observer);
        // The success listener runs on the main thread, so the observer may touch views directly.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    /**
     * Each call creates a new single-thread executor to run the lookup off the main thread. The
     * result is posted back through a main-looper handler.
     */
    public final void reverseGeocode(double latitude, double longitude) {
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new ReverseGeocodeRunnable(latitude, longitude, this, handler, 1));
    }

    /**
     * Observes the cities LiveData with this activity as lifecycle owner. Updates therefore stop
     * when the activity is destroyed.
     */
    public final void observeCities() {
        ProfileViewModel model = getViewModel();
        MutableLiveData cities = model.cities;
        DispatchLambda callback = new DispatchLambda(this, 25, model);
        cities.observe(this, new ObserverWrapper(3, callback));
    }

    /**
     * Each call builds a fresh sheet, client, observer and receiver. Showing the dialog repeatedly
     * adds another copy of each.
     */
    public final void showMapDialog() {
        MapSheetBinding sheet = MapSheetBinding.inflate(LayoutInflater.from(this));
        Dialog dialog = new Dialog(this);
        dialog.setContentView(sheet.getRoot());
        ((Toolbar) sheet.toolbar).setNavigationOnClickListener(new DialogDismissListener(dialog, 6));
        int version = LocationConfig.VERSION;
        fusedLocationClient = new FusedLocationClient(this, this, FusedLocationClient.API, ApiOptions.NO_OPTIONS,
                ApiSettings.DEFAULT_SETTINGS);
        requestLastLocation();
        MutableLiveData mapAddress = getViewModel().mapAddress;
        ViewUpdateLambda update = new ViewUpdateLambda(sheet, this, dialog, 10);
        mapAddress.observe(this, new ObserverWrapper(3, update));
        registerReceiver(new LocationProvidersReceiver(), new IntentFilter("android.location.PROVIDERS_CHANGED"));
        // Map preferences are loaded before the MapView is configured, so tile settings apply from
        // its first draw.
        PreferenceBinder.getInstance().load(this, getPreferences(0));
        MapView mapView = (MapView) sheet.map1;
        map = mapView;
        getMap().setTileSource(TileSources.DEFAULT);
        getMap().setMultiTouchControls(true);
        MapController controller = getMap().getController();
        mapController = controller;
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.INTERNET"};
        // Launches the permission request; its result is handled by the first
        // PermissionResultCallback.
        permissionLauncher.launch(permissions);
        MapOverlay locationOverlay = new CurrentLocationOverlay(getMap());
        locationOverlay.enableMyLocation();
        locationOverlay.enableFollowLocation();
        getMap().getOverlayManager().add(locationOverlay);
        // The tap overlay forwards map taps to this activity through the receiver.
        getMap().getOverlays().add(new TapOverlay(new MapTapReceiver(1, this)));
        getMap().setTilesScaledToDpi(true);
        getMap().setMultiTouchControls(true);
        MarkerOverlay centerMarker = new MarkerOverlay(getMap());
        getMap().getOverlays().add(centerMarker);
        MapController sheetController = getMap().getController();
        mapController = sheetController;
        getMap().setOnClickListener(new PlaceholderClickListener(15));
        ((MapControllerImpl) getMapController()).setZoom(18.0);
        ((ImageView) sheet.locationBtn).setOnClickListener(new ViewClickListener(this, 2));
        // The window is adjusted after show(), when the dialog's window has been created and
        // sized.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
            // sheet's content.
            window.setLayout(-1, -2);
        }
        Window backgroundWindow = dialog.getWindow();
        if (backgroundWindow != null) {
            // A colour of 0 is fully transparent, so only the sheet's own background is visible.
            backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window animatedWindow = dialog.getWindow();
        WindowManager.LayoutParams attributes;
        if (animatedWindow != null) {
            attributes = animatedWindow.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            attributes.windowAnimations = R.style.BottomSheetAnim;
        }
        Window gravityWindow = dialog.getWindow();
        if (gravityWindow != null) {
            // 80 is Gravity.BOTTOM, which anchors the dialog to the bottom edge like a sheet.
            gravityWindow.setGravity(80);
        }
    }

    /**
     * While locationFixed is false, each fix moves the marker, stores the position, and starts a
     * reverse geocode. After that, only the shared point is updated.
     */
    public final void onLocationChanged(Location newLocation) {
        double longitude = newLocation.getLongitude();
        GeoPoint point = this.currentPoint;
        // The shared point is changed in place, so the marker placed from it follows without any
        // further call.
        point.longitude = longitude;
        point.latitude = newLocation.getLatitude();
        if (!locationFixed) {
            getMarker(point).setPosition(point);
            getViewModel().setLocation(point.latitude, point.longitude);
            reverseGeocode(point.latitude, point.longitude);
            ((MapControllerImpl) getMapController()).setZoom(17.0);
        }
        // The map is redrawn on every fix, whether or not the marker moved.
        getMap().invalidate();
    }

    public final void onClickDraw1(View view) {
        GeoPoint point = this.currentPoint;
        double latitude = point.latitude;
        // Shifts latitude by a random amount in [-0.0005, 0.0005) degrees, roughly ±55 m. The
        // shared currentPoint is changed in place, so later location fixes and draws start from
        // the shifted value.
        point.latitude = (random.nextDouble() - 0.5) * 0.001 + latitude;
        ((MapControllerImpl) getMapController()).setCenter(point);
        getMarker(point).setPosition(point);
        getMap().invalidate();
    }

    public final void onClickDraw2(View view) {
        GeoPoint point = this.currentPoint;
        double latitude = point.latitude;
        Random random = this.random;
        // Same random latitude shift as in onClickDraw1. It moves the shared point before the
        // circle is built around it.
        point.latitude = (random.nextDouble() - 0.5) * 0.001 + latitude;
        ((MapControllerImpl) getMapController()).setCenter(point);
        PolygonOverlay polygon = new PolygonOverlay(0, getMap());
        // nextInt(100) returns 0..99, so the circle radius ranges from 40 to 139 metres.
        double radius = random.nextInt(100) + 40.0;
        // Sized for 60 points, because the loop steps 6 degrees through 360.
        ArrayList list = new ArrayList<>(60);
        // Points every 6 degrees on a circle of the given radius in metres around the current point
        for (int i = 0; i < 360; i += 6) {
            // Converts the radius in metres to an angular distance in radians by dividing by the
            // equatorial Earth radius of 6,378,137 m. For example, 100 m gives about 1.568e-5 rad.
            double angularDistance = radius / 6.378137E06;
            // Converts the bearing from degrees to radians, using a factor of pi/180. For example,
            // i = 90 gives about 1.5708 rad, which points due east.
            double bearing = i * 0.017453292519943295;
            double latRad = point.latitude * 0.017453292519943295;
            double lonRad = point.longitude * 0.017453292519943295;
            double sinLat = Math.sin(latRad);
            double sinLatCosDist = Math.cos(angularDistance) * sinLat;
            double cosLat = Math.cos(latRad);
            double cosLatSinDist = Math.sin(angularDistance) * cosLat;
            // Destination latitude on a sphere: asin(sinLat·cosD + cosLat·sinD·cosBearing). Here
            // sinLatCosDist and cosLatSinDist are the two precomputed factors.
            double destLat = Math.asin(Math.cos(bearing) * cosLatSinDist + sinLatCosDist);
            double sinBearing = Math.sin(bearing);
            double sinDistSinBearing = Math.sin(angularDistance) * sinBearing;
            double eastComponent = Math.cos(latRad) * sinDistSinBearing;
            double cosDist = Math.cos(angularDistance);
            double sinLatAgain = Math.sin(latRad);
            // Destination longitude: the start longitude plus atan2(sinBearing·sinD·cosLat, cosD −
            // sinLat·sinDestLat). Using atan2 keeps the right quadrant for bearings past 90
            // degrees.
            double destLon = Math.atan2(eastComponent, cosDist - Math.sin(destLat) * sinLatAgain) + lonRad;
            // Converts both radian results back to degrees, because GeoPoint is built from
            // latitude and longitude in degrees.
            list.add(new GeoPoint(destLat / 0.017453292519943295, destLon / 0.017453292519943295));
        }
        polygon.setPoints(list);
        Paint fillPaint;
        switch (polygon.kind) {
            case 0:
                fillPaint = polygon.fillPaint;
                break;
            default:
                fillPaint = polygon.fillPaint;
                break;
        }
        fillPaint.setColor(842150450);
        // styleChanged is set after each paint change so the overlay picks up the new style on the
        // next draw.
        polygon.styleChanged = true;
        Paint outlinePaint = polygon.outlinePaint;
        outlinePaint.setColor(-16711936);
        polygon.styleChanged = true;
        // The stroke width is in pixels and applies to the circle's outline only.
        outlinePaint.setStrokeWidth(2.0F);
        polygon.title = "Area X";
        getMap().getOverlays().add(polygon);
        getMap().invalidate();
    }

    /**
     * Each call adds another compass overlay with its own sensor holder. Repeated calls stack them
     * on the map.
     */
    public final void onClickDraw3(View view) {
        SensorHolder sensorHolder = new SensorHolder();
        sensorHolder.sensorManager = (SensorManager) getSystemService("sensor");
        MapView mapView = getMap();
        SensorOverlay compassOverlay = new SensorOverlay(this, sensorHolder, mapView);
        compassOverlay.enableCompass();
        getMap().getOverlays().add(compassOverlay);
        getMap().invalidate();
    }

    public final void onClickDraw4(View view) {
        GeoPoint point = this.currentPoint;
        double latitude = point.latitude;
        Random random = this.random;
        // Both coordinates get an independent shift in [-0.0005, 0.0005) degrees. The track
        // therefore wanders a little on each call.
        point.latitude = (random.nextDouble() - 0.5) * 0.001 + latitude;
        double longitude = point.longitude;
        point.longitude = (random.nextDouble() - 0.5) * 0.001 + longitude;
        // The track line is created once and reused, so each later call only appends one vertex to
        // the same overlay.
        if (this.trackLine == null) {
            PolygonOverlay line = new PolygonOverlay();
            this.trackLine = line;
            line.styleChanged = true;
            // -16711936 and -65536 are the signed forms of the ARGB values 0xFF00FF00 and
            // 0xFFFF0000.
            line.outlinePaint.setColor(-65536);
            ShapeOverlay styledLine = this.trackLine;
            Intrinsics.checkNotNull(styledLine);
            styledLine.styleChanged = true;
            styledLine.outlinePaint.setStrokeWidth(10.0F);
            ShapeOverlay firstLine = this.trackLine;
            Intrinsics.checkNotNull(firstLine);
            // The point is cloned because currentPoint is changed in place on every call. Adding
            // the same object would make every vertex move together.
            GeoPoint start = point.clone();
            firstLine.outline.addPoint(start);
            getMap().getOverlayManager().add(this.trackLine);
        }
        ShapeOverlay shape = this.trackLine;
        Intrinsics.checkNotNull(shape);
        // A clone is added for the same reason. On the very first call this adds a second copy of
        // the start position.
        GeoPoint next = point.clone();
        shape.outline.addPoint(next);
        getMap().invalidate();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(R.layout.activity_user_data, null, false);
        // missingId always holds the ID of the view being looked up next. If any lookup returns
        // null, control falls through to the exception at the end, which then names that exact
        // view.
        int missingId = R.id.address_et;
        // The lookups follow a fixed order, and every view must exist before the binding is built.
        // Reordering them changes only which missing ID gets reported first.
        TextInputEditText addressEt = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.address_et);
        if (addressEt != null) {
            missingId = R.id.address_etl;
            TextInputLayout addressEtl = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.address_etl);
            if (addressEtl != null) {
                missingId = R.id.cities_spinner;
                AutoCompleteTextView citiesSpinner = (AutoCompleteTextView) ViewBindings.findChildViewById(root,
                        R.id.cities_spinner);
                if (citiesSpinner != null) {
                    missingId = R.id.cities_spinner_layout;
                    TextInputLayout citiesSpinnerLayout = (TextInputLayout) ViewBindings.findChildViewById(root,
                            R.id.cities_spinner_layout);
                    if (citiesSpinnerLayout != null) {
                        missingId = R.id.close_btn;
                        ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(root, R.id.close_btn);
                        if (closeBtn != null) {
                            missingId = R.id.edit_user_btn;
                            Button editUserBtn = (Button) ViewBindings.findChildViewById(root, R.id.edit_user_btn);
                            if (editUserBtn != null) {
                                missingId = R.id.email_et;
                                TextInputEditText emailEt = (TextInputEditText) ViewBindings.findChildViewById(root,
                                        R.id.email_et);
                                if (emailEt != null) {
                                    missingId = R.id.email_etl;
                                    if ((TextInputLayout) ViewBindings.findChildViewById(root, R.id.email_etl) != null) {
                                        missingId = R.id.first_name_et;
                                        TextInputEditText firstNameEt = (TextInputEditText) ViewBindings.findChildViewById(root,
                                                R.id.first_name_et);
                                        if (firstNameEt != null) {
                                            missingId = R.id.first_name_etl;
                                            TextInputLayout firstNameEtl = (TextInputLayout) ViewBindings.findChildViewById(root,
                                                    R.id.first_name_etl);
                                            if (firstNameEtl != null) {
                                                missingId = R.id.last_name_et;
                                                TextInputEditText lastNameEt = (TextInputEditText) ViewBindings.findChildViewById(root,
                                                        R.id.last_name_et);
                                                if (lastNameEt != null) {
                                                    missingId = R.id.last_name_etl;
                                                    TextInputLayout lastNameEtl = (TextInputLayout) ViewBindings.findChildViewById(root,
                                                            R.id.last_name_etl);
                                                    if (lastNameEtl != null) {
                                                        missingId = R.id.mobile_et;
                                                        if ((TextInputEditText) ViewBindings.findChildViewById(root,
                                                                R.id.mobile_et) != null) {
                                                            missingId = R.id.mobile_etl;
                                                            if ((TextInputLayout) ViewBindings.findChildViewById(root,
                                                                    R.id.mobile_etl) != null) {
                                                                missingId = R.id.national_code_et;
                                                                TextInputEditText nationalCodeEt = (TextInputEditText) ViewBindings.findChildViewById(root,
                                                                        R.id.national_code_et);
                                                                if (nationalCodeEt != null) {
                                                                    missingId = R.id.national_code_etl;
                                                                    if ((TextInputLayout) ViewBindings.findChildViewById(root,
                                                                            R.id.national_code_etl)
                                                                            != null) {
                                                                        missingId = R.id.postal_code_et;
                                                                        TextInputEditText postalCodeEt = (TextInputEditText) ViewBindings.findChildViewById(root,
                                                                                R.id.postal_code_et);
                                                                        if (postalCodeEt != null) {
                                                                            missingId = R.id.postal_code_etl;
                                                                            if ((TextInputLayout) ViewBindings.findChildViewById(root,
                                                                                    R.id.postal_code_etl)
                                                                                    != null) {
                                                                                missingId = R.id.province_spinner;
                                                                                AutoCompleteTextView provinceSpinner = (AutoCompleteTextView) ViewBindings.findChildViewById(root,
                                                                                        R.id.province_spinner);
                                                                                if (provinceSpinner != null) {
                                                                                    missingId = R.id.province_spinner_layout;
                                                                                    TextInputLayout provinceSpinnerLayout = (TextInputLayout) ViewBindings.findChildViewById(root,
                                                                                            R.id.province_spinner_layout);
                                                                                    if (provinceSpinnerLayout != null) {
                                                                                        missingId = R.id.scrollView1;
                                                                                        NestedScrollView scrollView1 = (NestedScrollView) ViewBindings.findChildViewById(root,
                                                                                                R.id.scrollView1);
                                                                                        if (scrollView1 != null) {
                                                                                            missingId = R.id.shomareh_hesab_et;
                                                                                            TextInputEditText shomarehHesabEt = (TextInputEditText) ViewBindings.findChildViewById(root,
                                                                                                    R.id.shomareh_hesab_et);
                                                                                            if (shomarehHesabEt != null) {
                                                                                                missingId = R.id.shomareh_hesab_etl;
                                                                                                if ((TextInputLayout) ViewBindings.findChildViewById(root,
                                                                                                        R.id.shomareh_hesab_etl)
                                                                                                        != null) {
                                                                                                missingId = R.id.view;
                                                                                                View view = ViewBindings.findChildViewById(root,
                                                                                                        R.id.view);
                                                                                                if (view != null) {
                                                                                                // The root is cast to CoordinatorLayout, so the
                                                                                                // layout's top-level view must be of that type.
                                                                                                binding = new SignupFragmentBinding((CoordinatorLayout) root, addressEt,
                                                                                                        addressEtl, citiesSpinner, citiesSpinnerLayout, closeBtn, editUserBtn,
                                                                                                        emailEt, firstNameEt, firstNameEtl, lastNameEt, lastNameEtl,
                                                                                                        nationalCodeEt, postalCodeEt, provinceSpinner, provinceSpinnerLayout, scrollView1,
                                                                                                        shomarehHesabEt, view);
                                                                                                // setContentView must run before any listeners are
                                                                                                // attached that depend on the views being in the
                                                                                                // window.
                                                                                                setContentView(getBinding().rootView);
                                                                                                SignupFragmentBinding views = getBinding();
                                                                                                ViewClickListener viewClick = new ViewClickListener(this, 0);
                                                                                                views.view.setOnClickListener(viewClick);
                                                                                                AutoCompleteTextView provinceInput = views.provinceSpinner;
                                                                                                // Input type 0 suppresses the soft keyboard and free
                                                                                                // typing, so the province field can only be filled
                                                                                                // by choosing from the list.
                                                                                                provinceInput.setInputType(0);
                                                                                                ProfileViewModel model = getViewModel();
                                                                                                Ostan province = model.selectedProvince;
                                                                                                // A province is restored only if the view model
                                                                                                // already holds one, for example after a
                                                                                                // configuration change. Its cities are observed only
                                                                                                // in that case.
                                                                                                if (province != null) {
                                                                                                provinceInput.setText(province.getTitle(), false);
                                                                                                Ostan selected = model.selectedProvince;
                                                                                                Intrinsics.checkNotNull(selected);
                                                                                                selected.getId();
                                                                                                observeCities();
                                                                                                }
                                                                                                City city = model.selectedCity;
                                                                                                if (city != null) {
                                                                                                String title = city.getTitle();
                                                                                                views.citiesSpinner.setText(title, false);
                                                                                                }
                                                                                                ViewClickListener closeClick = new ViewClickListener(this, 1);
                                                                                                views.closeBtn.setOnClickListener(closeClick);
                                                                                                // The keyboard visibility listener is tied to this
                                                                                                // activity. The ActivityWatcher registered on the
                                                                                                // application receives the lifecycle events for it.
                                                                                                WeakLayoutListener keyboardListener = KeyboardVisibilityHelper.setEventListener(this,
                                                                                                        new BindingCallback(8, views));
                                                                                                getApplication()
                                                                                                        .registerActivityLifecycleCallbacks(new ActivityWatcher(keyboardListener,
                                                                                                        this));
                                                                                                FocusChangeListener lastNameFocus = new FocusChangeListener(views, 0);
                                                                                                TextInputEditText lastNameInput = views.lastNameEt;
                                                                                                lastNameInput.setOnFocusChangeListener(lastNameFocus);
                                                                                                FocusChangeListener nationalCodeFocus = new FocusChangeListener(views, 1);
                                                                                                TextInputEditText nationalCodeInput = views.nationalCodeEt;
                                                                                                nationalCodeInput.setOnFocusChangeListener(nationalCodeFocus);
                                                                                                FocusChangeListener accountNumberFocus = new FocusChangeListener(views, 2);
                                                                                                TextInputEditText accountNumberInput = views.shomarehHesabEt;
                                                                                                accountNumberInput.setOnFocusChangeListener(accountNumberFocus);
                                                                                                provinceInput.setOnFocusChangeListener(new FocusChangeListener(views, 3));
                                                                                                FocusChangeListener addressFocus = new FocusChangeListener(views, 4);
                                                                                                TextInputEditText addressInput = views.addressEt;
                                                                                                addressInput.setOnFocusChangeListener(addressFocus);
                                                                                                ProfileViewModel profile = getViewModel();
                                                                                                TextView firstNameInput = views.firstNameEt;
                                                                                                // Each watcher is attached before setText, so
                                                                                                // restoring the view model's value fires the watcher
                                                                                                // once with the same text.
                                                                                                firstNameInput.addTextChangedListener(new ProfileTextWatcher(views, profile, 0));
                                                                                                firstNameInput.setText(profile.firstName);
                                                                                                lastNameInput.addTextChangedListener(new ProfileTextWatcher(views, profile, 1));
                                                                                                lastNameInput.setText(profile.lastName);
                                                                                                nationalCodeInput.addTextChangedListener(new TextWatcherAdapter(profile, 0));
                                                                                                nationalCodeInput.setText(profile.nationalCode);
                                                                                                TextView postalCodeInput = views.postalCodeEt;
                                                                                                postalCodeInput.addTextChangedListener(new TextWatcherAdapter(profile, 1));
                                                                                                postalCodeInput.setText(profile.postalCode);
                                                                                                accountNumberInput.addTextChangedListener(new TextWatcherAdapter(profile, 2));
                                                                                                accountNumberInput.setText(profile.accountNumber);
                                                                                                TextView emailInput = views.emailEt;
                                                                                                emailInput.addTextChangedListener(new TextWatcherAdapter(profile, 3));
                                                                                                emailInput.setText(profile.email);
                                                                                                addressInput.addTextChangedListener(new ProfileTextWatcher(views, profile, 2));
                                                                                                addressInput.setText(profile.address);
                                                                                                // Loading is started before the observers are
                                                                                                // attached. LiveData delivers the latest value when
                                                                                                // an observer subscribes, so an early result is not
                                                                                                // lost.
                                                                                                getViewModel().loadUserData();
                                                                                                MutableLiveData provinces = getViewModel().provinces;
                                                                                                StateObserver provincesObserver = new StateObserver(this, 6);
                                                                                                provinces.observe(this, new ObserverWrapper(3, provincesObserver));
                                                                                                MutableLiveData loading = getViewModel().loading;
                                                                                                StateObserver loadingObserver = new StateObserver(this, 1);
                                                                                                loading.observe(this, new ObserverWrapper(3, loadingObserver));
                                                                                                ProfileViewModel state = getViewModel();
                                                                                                MutableLiveData error = state.error;
                                                                                                StateObserver errorObserver = new StateObserver(this, 2);
                                                                                                error.observe(this, new ObserverWrapper(3, errorObserver));
                                                                                                StateObserver userInfoObserver = new StateObserver(this, 3);
                                                                                                ObserverWrapper userInfoWrapper = new ObserverWrapper(3, userInfoObserver);
                                                                                                state.userInfo.observe(this, userInfoWrapper);
                                                                                                SignupFragmentBinding currentViews = getBinding();
                                                                                                // loading is observed twice, through observers 1 and
                                                                                                // 4, so both react to every loading change.
                                                                                                MutableLiveData loadingAgain = state.loading;
                                                                                                StateObserver loadingViewObserver = new StateObserver(this, 4);
                                                                                                loadingAgain.observe(this, new ObserverWrapper(3, loadingViewObserver));
                                                                                                DispatchLambda updateCallback = new DispatchLambda(currentViews, 24, this);
                                                                                                ObserverWrapper updateWrapper = new ObserverWrapper(3, updateCallback);
                                                                                                state.updateResult.observe(this, updateWrapper);
                                                                                                ActionClickListener editClick = new ActionClickListener(this, state, currentViews, 15);
                                                                                                currentViews.editUserBtn.setOnClickListener(editClick);
                                                                                                return;
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views above is missing. The message includes the
        // resource name of missingId.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Delivered on the main thread because startLocationUpdates touches the map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMsg(LocationStatusEvent status) {
        // Only an enabled status starts updates. Disabled status just logs and leaves any running
        // updates in place.
        if (status.enabled) {
            startLocationUpdates();
        } else {
            Logger.debug("Stop something");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Updates are removed only if they were started, which avoids touching a client that may
        // never have been created.
        if (locationUpdatesRunning) {
            locationUpdatesRunning = false;
            FusedLocationClient client = fusedLocationClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                throw null;
            }
            client.removeLocationUpdates(locationCallback);
        }
        // map is null until the map dialog has been shown, so the map's lifecycle is forwarded
        // only after that.
        if (map != null) {
            getMap().onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Mirrors onPause: the map resumes only if it exists.
        if (map != null) {
            getMap().onResume();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
