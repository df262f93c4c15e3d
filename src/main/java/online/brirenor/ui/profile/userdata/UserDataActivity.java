/*
 * Shows the user's profile form and offers a bottom-sheet map for picking an address from the
 * device location. onCreate inflates the layout, checks every required child view, builds the
 * binding, fills the fields from ProfileViewModel, and attaches text watchers, focus listeners and
 * LiveData observers. showMapDialog builds an osmdroid map in a dialog, asks for location
 * permissions and registers a provider-change receiver; location fixes reach onLocationChanged,
 * which moves the marker and asks for nearby cities and a reverse-geocoded address. The map, its
 * controller and the fused client are only set by showMapDialog or startLocationUpdates, so their
 * getters throw if called first. onPause stops location updates and pauses the map, onResume
 * resumes it, and the onClickDraw handlers draw jittered markers, random circles, a compass or a
 * growing line around currentPoint.
 */
package online.brirenor.ui.profile.userdata;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;

import app.account.ui.FocusScrollListener;
import app.account.ui.MapTapHandler;
import app.account.ui.ReverseGeocodeRunnable;
import app.account.ui.TaggedValue;

import app.click.ActionClickListener;
import app.click.BaseActivity;

import app.binding.MapSheetBinding;
import app.binding.SignupFragmentBinding;

import app.callbacks.ViewUpdateLambda;
import app.cart.CallbackWrapper;
import app.keyboard.LayoutCallback;
import app.location.LocationReceiver;
import app.location.StatusEvent;
import app.log.Logger;

import app.post.PlaceholderClickListener;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.shreyaspatil.MaterialDialog.MaterialDialog;

import app.adapter.DialogDismissListener;

import app.ui.dispatch.DispatchLambda;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import app.model.AddressInfo;
import app.model.City;
import app.model.Ostan;

import online.brirenor.R;
import online.brirenor.data.repo.SuccessHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import viewmodels.ViewModelInit;
import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.MapEventsOverlay;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polygon;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.compass.CompassOverlay;
import org.osmdroid.views.overlay.compass.InternalCompassOrientationProvider;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

import app.ui.userdata.ProfileViewModel;
import app.ui.userdata.FieldTextWatcher;
import app.ui.userdata.TapConsumingOverlay;
import app.ui.userdata.UserDataCallback;
import app.ui.userdata.UserDataClickListener;
import app.ui.userdata.UserDataObserver;
import app.ui.userdata.ViewModelTextWatcher;

public final class UserDataActivity extends BaseActivity {
    public static final int INITIAL_STATE;
    /**
     * Set once in onCreate, after every required view has been found; read through getBinding,
     * which throws instead of returning null.
     */
    public SignupFragmentBinding binding;
    public AddressInfo addressInfo;
    /**
     * While false, onLocationChanged moves the marker, loads nearby cities and reverse geocodes on
     * every fix; once true, a fix only updates currentPoint and redraws the map.
     */
    public boolean locationFixed;
    /**
     * Assigned by startLocationUpdates and showMapDialog; requestLastLocation and onPause throw an
     * uninitialized-property exception if it is still null when they need it.
     */
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Keeps the same callback from being registered twice: startLocationUpdates sets it before
     * requesting updates, and onPause clears it when it removes them.
     */
    public boolean locationUpdatesRunning;
    /**
     * Replaced by the new sheet's MapView on each showMapDialog call; onPause and onResume test
     * the field directly, because getMap throws while it is null.
     */
    public MapView map;
    public IMapController mapController;
    /**
     * Built lazily by getMarker; showMapDialog resets it to null so the next getMarker creates a
     * marker on the newly assigned map.
     */
    public Marker marker;
    private LocationReceiver locationReceiver;
    /**
     * Created by the first onClickDraw4 call and extended by one point on every later call.
     */
    public Polyline trackLine;
    public MaterialDialog enableLocationDialog;
    /**
     * NONE mode resolves the view model with no locking, which holds while it is first read from
     * one thread, as the lifecycle and click methods here do on the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInit(this, null, 5));
    public final LocationRequest locationRequest;
    /**
     * The same instance goes to requestLocationUpdates and removeLocationUpdates; removal only
     * matches the object that was registered, so it is kept in a final field.
     */
    public final TaggedValue locationCallback;
    /**
     * Registered in the constructor because registerForActivityResult has to run before the
     * activity is started; launched each time showMapDialog opens the map.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    public final Random random;
    /**
     * One mutable point shared by location fixes and all draw handlers; its coordinates change in
     * place, so anything that must keep an old position has to clone it first.
     */
    public final GeoPoint currentPoint;

    static {
        INITIAL_STATE = 0;
    }

    public UserDataActivity() {
        new Handler(Looper.getMainLooper());
        new ArrayList<>();
        // High-accuracy fixes about every 1000 ms; fixes can come as often as every 500 ms, and
        // batching may hold them back no more than 1000 ms.
        LocationRequest.Builder builder = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L);
        builder.setWaitForAccurateLocation(false);
        builder.setMinUpdateIntervalMillis(500L);
        builder.setMaxUpdateDelayMillis(1000L);
        locationRequest = builder.build();
        locationCallback = new TaggedValue(1, this);
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new UserDataCallback(this, 0));
        random = new Random();
        // Starting centre used by startLocationUpdates before any fix arrives; GeoPoint takes
        // latitude first, so this is latitude 36.3187, longitude 59.6081.
        currentPoint = new GeoPoint(36.3187, 59.6081);
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UserDataCallback(this, 1));
    }

    /**
     * Works like a Kotlin lateinit accessor: a null field raises
     * UninitializedPropertyAccessException naming the property, and the following throw null is
     * never reached.
     */
    public final SignupFragmentBinding getBinding() {
        SignupFragmentBinding value = binding;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return value;
    }

    public final MapView getMap() {
        MapView view = map;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        return view;
    }

    public final IMapController getMapController() {
        IMapController controller = mapController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapController");
            throw null;
        }
        return controller;
    }

    /**
     * Creates the marker only once per map: anchored at the horizontal centre and bottom edge so
     * the icon's tip sits on the point, using the default icon if the drawable can't be loaded,
     * and centring the map on center only at creation. Later calls return the existing marker and
     * ignore center. Needs map and mapController set, or it throws.
     */
    public final Marker getMarker(GeoPoint center) {
        if (marker == null) {
            Marker created = new Marker(getMap());
            marker = created;
            created.setAnchor(0.5F, 1.0F);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_marker_choose_address);
            if (drawable != null) {
                created.setIcon(drawable);
            } else {
                created.setDefaultIcon();
            }
            getMap().getOverlays().add(marker);
            if (center != null) {
                getMapController().setCenter(center);
            }
        }
        Marker current = marker;
        Intrinsics.checkNotNull(current);
        return current;
    }

    @Override
    public void onDestroy() {
        // The receiver is only registered once the map sheet has been opened, and unregistering
        // one that was never registered throws IllegalArgumentException, hence the null check;
        // clearing the field keeps a second call from unregistering it again.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModel.getValue();
    }

    /** The saved form's reply goes back to the screen that opened this one, under "message". */
    public final void setResultWithMessage(int resultCode, String message) {
        setResult(resultCode, new Intent().putExtra("message", message));
    }

    @SuppressLint("MissingPermission")
    public final void startLocationUpdates() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        requestLastLocation();
        if (!locationUpdatesRunning) {
            locationUpdatesRunning = true;
            FusedLocationProviderClient client = fusedLocationClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                throw null;
            }
            TaggedValue callback = locationCallback;
            Looper mainLooper = Looper.getMainLooper();
            // Updates are delivered on the main looper, so the callback can touch the map and
            // views directly.
            client.requestLocationUpdates(locationRequest, callback, mainLooper);
        }
        getMapController().setZoom(17.0);
        IMapController controller = getMapController();
        GeoPoint point = this.currentPoint;
        controller.setCenter(point);
        getMap().invalidate();
    }

    @SuppressLint("MissingPermission")
    public final void requestLastLocation() {
        FusedLocationProviderClient client = fusedLocationClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
            throw null;
        }
        UserDataObserver observer = new UserDataObserver(this, 5);
        SuccessHandler listener = new SuccessHandler(13, observer);
        client.getLastLocation().addOnSuccessListener(this, listener);
    }

    public final void reverseGeocode(double latitude, double longitude) {
        // A new single-thread executor is made on every call, so the geocoding runs off the main
        // thread; the main-looper handler lets the runnable post its result back to the UI thread.
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new ReverseGeocodeRunnable(latitude, longitude, this, handler, 1));
    }

    public final void observeCities() {
        // With this activity as lifecycle owner, values arrive only while the screen is started
        // and the observer is removed when it is destroyed; onCreate calls this once a province is
        // already selected.
        ProfileViewModel model = getViewModel();
        MutableLiveData cities = model.cityNameLiveData;
        DispatchLambda callback = new DispatchLambda(this, 25, model);
        cities.observe(this, new CallbackWrapper(25, callback));
    }

    /**
     * Each call builds a fresh sheet, client and observer, and a marker on the new map; the
     * receiver is registered once, until the screen is destroyed.
     */
    public final void showMapDialog() {
        MapSheetBinding sheet = MapSheetBinding.inflate(LayoutInflater.from(this));
        Dialog dialog = new Dialog(this);
        dialog.setContentView(sheet.getRoot());
        ((Toolbar) sheet.toolbar).setNavigationOnClickListener(new DialogDismissListener(dialog, 6));
        // The client is set before requestLastLocation, which throws without it, and the
        // last-known location is only asked for when fine location is already granted.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLastLocation();
        }
        // Each call adds another observer tied to this sheet and dialog; LiveData passes it the
        // latest value as soon as it becomes active.
        MutableLiveData mapAddress = getViewModel().citiesLiveData;
        ViewUpdateLambda update = new ViewUpdateLambda(sheet, this, dialog, 10);
        mapAddress.observe(this, new CallbackWrapper(25, update));
        if (locationReceiver == null) {
            locationReceiver = new LocationReceiver();
            registerReceiver(locationReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
        }
        // osmdroid reads its settings from the activity's preferences here, before the map view
        // loads any tiles.
        Configuration.getInstance().load(this, getPreferences(0));
        MapView mapView = (MapView) sheet.map1;
        map = mapView;
        marker = null;
        getMap().setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE);
        getMap().setMultiTouchControls(true);
        IMapController controller = getMap().getController();
        mapController = controller;
        // No storage permissions: newer Android never grants them, and the result goes on only
        // when every permission asked for is granted.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET};
        // The result goes to UserDataCallback with tag 0, registered in the constructor.
        permissionLauncher.launch(permissions);
        // Shows the device position on the map and keeps the view following it; it goes in through
        // the overlay manager, like the other overlays.
        MyLocationNewOverlay locationOverlay = new TapConsumingOverlay(getMap());
        locationOverlay.enableMyLocation();
        locationOverlay.enableFollowLocation();
        getMap().getOverlayManager().add(locationOverlay);
        // MapEventsOverlay forwards taps and long presses on the map to MapTapHandler.
        getMap().getOverlays().add(new MapEventsOverlay(new MapTapHandler(1, this)));
        getMap().setTilesScaledToDpi(true);
        getMap().setMultiTouchControls(true);
        // A separate marker with no position set; it is not the one getMarker keeps in the marker
        // field.
        Marker centerMarker = new Marker(getMap());
        getMap().getOverlays().add(centerMarker);
        IMapController sheetController = getMap().getController();
        mapController = sheetController;
        getMap().setOnClickListener(new PlaceholderClickListener(15));
        getMapController().setZoom(18.0);
        ((ImageView) sheet.userLocationBtn).setOnClickListener(new UserDataClickListener(this, 2));
        dialog.show();
        // Each window step fetches and null-checks getWindow; -1 and -2 are platform layout
        // constants passed to setLayout.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
        }
        Window backgroundWindow = dialog.getWindow();
        if (backgroundWindow != null) {
            // ColorDrawable(0) draws nothing, so only the sheet layout's own background shows.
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
            // getAttributes returns the window's own params object, so changing windowAnimations
            // on it changes the dialog's enter and exit animation.
            attributes.windowAnimations = R.style.BottomSheetAnim;
        }
        Window gravityWindow = dialog.getWindow();
        if (gravityWindow != null) {
            gravityWindow.setGravity(80);
        }
    }

    /**
     * currentPoint is updated in place, so the marker, which holds that same object after
     * getMarker(point).setPosition(point), follows it. Needs the map sheet to have been opened,
     * since getMarker and getMapController throw otherwise. The map is redrawn for every fix,
     * including when locationFixed is true.
     */
    public final void onLocationChanged(Location newLocation) {
        double longitude = newLocation.getLongitude();
        GeoPoint point = this.currentPoint;
        point.setLongitude(longitude);
        point.setLatitude(newLocation.getLatitude());
        if (!locationFixed) {
            getMarker(point).setPosition(point);
            getViewModel().loadNearbyCities(point.getLatitude(), point.getLongitude());
            reverseGeocode(point.getLatitude(), point.getLongitude());
            getMapController().setZoom(17.0);
        }
        getMap().invalidate();
    }

    public final void onClickDraw1(View view) {
        // Shifts latitude by (nextDouble() - 0.5) * 0.001, a value in [-0.0005, 0.0005) degrees;
        // e.g. nextDouble() = 0.8 moves it north by 0.0003 degrees, about 33 m.
        GeoPoint point = this.currentPoint;
        double latitude = point.getLatitude();
        point.setLatitude((random.nextDouble() - 0.5) * 0.001 + latitude);
        getMapController().setCenter(point);
        getMarker(point).setPosition(point);
        getMap().invalidate();
    }

    public final void onClickDraw2(View view) {
        // Applies the same latitude jitter as onClickDraw1, then adds a 60-sided polygon
        // approximating a circle around the new point; each click adds another polygon and the
        // earlier ones stay.
        GeoPoint point = this.currentPoint;
        double latitude = point.getLatitude();
        Random random = this.random;
        point.setLatitude((random.nextDouble() - 0.5) * 0.001 + latitude);
        getMapController().setCenter(point);
        Polygon polygon = new Polygon(getMap());
        // nextInt(100) gives 0 to 99, so the radius is 40 to 139 m; e.g. 60 gives 100 m.
        double radius = random.nextInt(100) + 40.0;
        ArrayList list = new ArrayList<>(60);
        // Points every 6 degrees on a circle of the given radius in metres around the current point
        for (int i = 0; i < 360; i += 6) {
            // Angular distance in radians: radius over the Earth's equatorial radius in metres,
            // e.g. 100 / 6378137 ≈ 1.57e-5.
            double angularDistance = radius / 6.378137E06;
            // Degrees to radians (π/180); i = 90 gives π/2, a bearing due east.
            double bearing = i * 0.017453292519943295;
            double latRad = point.getLatitude() * 0.017453292519943295;
            double lonRad = point.getLongitude() * 0.017453292519943295;
            double sinLat = Math.sin(latRad);
            double sinLatCosDist = Math.cos(angularDistance) * sinLat;
            double cosLat = Math.cos(latRad);
            double cosLatSinDist = Math.sin(angularDistance) * cosLat;
            // Spherical destination latitude, asin(sinφ·cosδ + cosφ·sinδ·cosθ); at bearing 0 this
            // reduces to φ + δ, a point due north.
            double destLat = Math.asin(Math.cos(bearing) * cosLatSinDist + sinLatCosDist);
            double sinBearing = Math.sin(bearing);
            double sinDistSinBearing = Math.sin(angularDistance) * sinBearing;
            double eastComponent = Math.cos(latRad) * sinDistSinBearing;
            double cosDist = Math.cos(angularDistance);
            double sinLatAgain = Math.sin(latRad);
            // Destination longitude by atan2; at bearing 0 or 180, sinθ is 0, so eastComponent is
            // 0 and the longitude stays unchanged.
            double destLon = Math.atan2(eastComponent, cosDist - Math.sin(destLat) * sinLatAgain) + lonRad;
            // Dividing by π/180 turns the radians back into degrees, the unit GeoPoint takes.
            list.add(new GeoPoint(destLat / 0.017453292519943295, destLon / 0.017453292519943295));
        }
        polygon.setPoints(list);
        Paint fillPaint = polygon.getFillPaint();
        fillPaint.setColor(842150450);
        Paint outlinePaint = polygon.getOutlinePaint();
        outlinePaint.setColor(-16711936);
        outlinePaint.setStrokeWidth(2.0F);
        polygon.setTitle("Area X");
        getMap().getOverlays().add(polygon);
        getMap().invalidate();
    }

    public final void onClickDraw3(View view) {
        // Each call adds another compass overlay driven by InternalCompassOrientationProvider; the
        // earlier ones stay on the map.
        MapView mapView = getMap();
        CompassOverlay compassOverlay = new CompassOverlay(this, new InternalCompassOrientationProvider(this), mapView);
        compassOverlay.enableCompass();
        getMap().getOverlays().add(compassOverlay);
        getMap().invalidate();
    }

    public final void onClickDraw4(View view) {
        // Jitters both latitude and longitude by up to ±0.0005 degrees, then appends the new
        // position to trackLine.
        GeoPoint point = this.currentPoint;
        double latitude = point.getLatitude();
        Random random = this.random;
        point.setLatitude((random.nextDouble() - 0.5) * 0.001 + latitude);
        double longitude = point.getLongitude();
        point.setLongitude((random.nextDouble() - 0.5) * 0.001 + longitude);
        // On the first call the line is created and gets the new point twice: once here and once
        // below. Two identical points draw nothing, so the first visible segment appears on the
        // second click.
        if (this.trackLine == null) {
            Polyline line = new Polyline();
            this.trackLine = line;
            line.getOutlinePaint().setColor(-65536);
            Polyline styledLine = this.trackLine;
            Intrinsics.checkNotNull(styledLine);
            styledLine.getOutlinePaint().setStrokeWidth(10.0F);
            Polyline firstLine = this.trackLine;
            Intrinsics.checkNotNull(firstLine);
            // Clones are needed because currentPoint keeps changing in place; adding it directly
            // would move every vertex that refers to it.
            GeoPoint start = point.clone();
            firstLine.addPoint(start);
            getMap().getOverlayManager().add(this.trackLine);
        }
        Polyline shape = this.trackLine;
        Intrinsics.checkNotNull(shape);
        GeoPoint next = point.clone();
        shape.addPoint(next);
        getMap().invalidate();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(R.layout.activity_user_data, null, false);
        // Each lookup sets missingId before searching; if one returns null, the nesting falls
        // through to the final throw with that id, e.g. a missing close_btn reports
        // R.id.close_btn.
        int missingId = R.id.address_et;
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
                                    // Some views, such as email_etl, mobile_et, mobile_etl,
                                    // national_code_etl, postal_code_etl and shomareh_hesab_etl,
                                    // are only checked for presence and are not passed to the
                                    // binding.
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
                                                                                                // Constructed only after every lookup succeeded; the
                                                                                                // root is cast to CoordinatorLayout.
                                                                                                binding = new SignupFragmentBinding((CoordinatorLayout) root, addressEt,
                                                                                                        addressEtl, citiesSpinner, citiesSpinnerLayout, closeBtn, editUserBtn,
                                                                                                        emailEt, firstNameEt, firstNameEtl, lastNameEt, lastNameEtl,
                                                                                                        nationalCodeEt, postalCodeEt, provinceSpinner, provinceSpinnerLayout, scrollView1,
                                                                                                        shomarehHesabEt, view);
                                                                                                setContentView(getBinding().root);
                                                                                                SignupFragmentBinding views = getBinding();
                                                                                                UserDataClickListener viewClick = new UserDataClickListener(this, 0);
                                                                                                views.view.setOnClickListener(viewClick);
                                                                                                AutoCompleteTextView provinceInput = views.provinceSpinner;
                                                                                                // Input type 0 stops the soft keyboard from typing
                                                                                                // into the province field.
                                                                                                provinceInput.setInputType(0);
                                                                                                ProfileViewModel model = getViewModel();
                                                                                                Ostan province = model.selectedProvince;
                                                                                                if (province != null) {
                                                                                                // Passing false to setText skips the dropdown
                                                                                                // filtering, so restoring the saved title doesn't
                                                                                                // pop up the suggestion list.
                                                                                                provinceInput.setText(province.getTitle(), false);
                                                                                                Ostan selected = model.selectedProvince;
                                                                                                Intrinsics.checkNotNull(selected);
                                                                                                selected.getId();
                                                                                                observeCities();
                                                                                                }
                                                                                                City city = model.selectedCity;
                                                                                                // The saved city title is restored the same way,
                                                                                                // without filtering the dropdown.
                                                                                                if (city != null) {
                                                                                                String title = city.getTitle();
                                                                                                views.citiesSpinner.setText(title, false);
                                                                                                }
                                                                                                UserDataClickListener closeClick = new UserDataClickListener(this, 1);
                                                                                                views.closeBtn.setOnClickListener(closeClick);
                                                                                                // Keyboard visibility changes are passed to
                                                                                                // LayoutCallback along with the binding.
                                                                                                KeyboardVisibilityEvent.setEventListener(this,
                                                                                                        new LayoutCallback(8, views));
                                                                                                FocusScrollListener lastNameFocus = new FocusScrollListener(views, 0);
                                                                                                TextInputEditText lastNameInput = views.lastNameEt;
                                                                                                lastNameInput.setOnFocusChangeListener(lastNameFocus);
                                                                                                FocusScrollListener nationalCodeFocus = new FocusScrollListener(views, 1);
                                                                                                TextInputEditText nationalCodeInput = views.nationalCodeEt;
                                                                                                nationalCodeInput.setOnFocusChangeListener(nationalCodeFocus);
                                                                                                FocusScrollListener accountNumberFocus = new FocusScrollListener(views, 2);
                                                                                                TextInputEditText accountNumberInput = views.accountNumberEt;
                                                                                                accountNumberInput.setOnFocusChangeListener(accountNumberFocus);
                                                                                                provinceInput.setOnFocusChangeListener(new FocusScrollListener(views, 3));
                                                                                                FocusScrollListener addressFocus = new FocusScrollListener(views, 4);
                                                                                                TextInputEditText addressInput = views.addressEt;
                                                                                                addressInput.setOnFocusChangeListener(addressFocus);
                                                                                                ProfileViewModel profile = getViewModel();
                                                                                                TextView firstNameInput = views.firstNameEt;
                                                                                                // Each watcher is attached before its field is
                                                                                                // filled from the view model, so filling the field
                                                                                                // fires that watcher once.
                                                                                                firstNameInput.addTextChangedListener(new FieldTextWatcher(views, profile, 0));
                                                                                                firstNameInput.setText(profile.firstName);
                                                                                                lastNameInput.addTextChangedListener(new FieldTextWatcher(views, profile, 1));
                                                                                                lastNameInput.setText(profile.lastName);
                                                                                                nationalCodeInput.addTextChangedListener(new ViewModelTextWatcher(profile, 0));
                                                                                                nationalCodeInput.setText(profile.nationalCode);
                                                                                                TextView postalCodeInput = views.postalCodeEt;
                                                                                                postalCodeInput.addTextChangedListener(new ViewModelTextWatcher(profile, 1));
                                                                                                postalCodeInput.setText(profile.postalCode);
                                                                                                accountNumberInput.addTextChangedListener(new ViewModelTextWatcher(profile, 2));
                                                                                                accountNumberInput.setText(profile.accountNumber);
                                                                                                TextView emailInput = views.emailEt;
                                                                                                emailInput.addTextChangedListener(new ViewModelTextWatcher(profile, 3));
                                                                                                emailInput.setText(profile.email);
                                                                                                addressInput.addTextChangedListener(new FieldTextWatcher(views, profile, 2));
                                                                                                addressInput.setText(profile.address);
                                                                                                // LiveData hands its latest value to an observer
                                                                                                // when it becomes active, so observers attached
                                                                                                // right after this call still receive what it sets.
                                                                                                getViewModel().loadUserData();
                                                                                                MutableLiveData provinces = getViewModel().provincesLiveData;
                                                                                                UserDataObserver provincesObserver = new UserDataObserver(this, 6);
                                                                                                provinces.observe(this, new CallbackWrapper(25, provincesObserver));
                                                                                                // productsData gets a second observer below; both
                                                                                                // receive every value it posts.
                                                                                                MutableLiveData loading = getViewModel().productsData;
                                                                                                UserDataObserver loadingObserver = new UserDataObserver(this, 1);
                                                                                                loading.observe(this, new CallbackWrapper(25, loadingObserver));
                                                                                                ProfileViewModel state = getViewModel();
                                                                                                MutableLiveData error = state.stateData;
                                                                                                UserDataObserver errorObserver = new UserDataObserver(this, 2);
                                                                                                error.observe(this, new CallbackWrapper(25, errorObserver));
                                                                                                UserDataObserver userInfoObserver = new UserDataObserver(this, 3);
                                                                                                CallbackWrapper userInfoWrapper = new CallbackWrapper(25, userInfoObserver);
                                                                                                // resultLiveData is observed by UserDataObserver
                                                                                                // with tag 3, tied to this activity's lifecycle like
                                                                                                // the other observers.
                                                                                                state.resultLiveData.observe(this, userInfoWrapper);
                                                                                                SignupFragmentBinding currentViews = getBinding();
                                                                                                MutableLiveData loadingAgain = state.productsData;
                                                                                                UserDataObserver loadingViewObserver = new UserDataObserver(this, 4);
                                                                                                loadingAgain.observe(this, new CallbackWrapper(25, loadingViewObserver));
                                                                                                DispatchLambda updateCallback = new DispatchLambda(currentViews, 24, this);
                                                                                                CallbackWrapper updateWrapper = new CallbackWrapper(25, updateCallback);
                                                                                                // userLiveData changes go to DispatchLambda along
                                                                                                // with the current binding.
                                                                                                state.userLiveData.observe(this, updateWrapper);
                                                                                                ActionClickListener editClick = new ActionClickListener(this, state, currentViews, 15);
                                                                                                // The edit button's listener gets the activity, view
                                                                                                // model and binding it needs to act on the form.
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
        // Reached only when a required view was not found; the message names the resource held in
        // missingId.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMsg(StatusEvent status) {
        if (status.enabled) {
            startLocationUpdates();
        } else {
            Logger.log("Stop something");
        }
    }

    @Override
    public final void onPause() {
        // When updates are running, fusedLocationClient has been set, since startLocationUpdates
        // assigns it before it sets the flag. The flag is cleared so a later startLocationUpdates
        // can register the callback again.
        super.onPause();
        if (locationUpdatesRunning) {
            locationUpdatesRunning = false;
            FusedLocationProviderClient client = fusedLocationClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                throw null;
            }
            client.removeLocationUpdates(locationCallback);
        }
        if (map != null) {
            getMap().onPause();
        }
    }

    @Override
    public final void onResume() {
        // The map exists only after showMapDialog, so it is resumed only then, matching the pause
        // in onPause.
        super.onResume();
        if (map != null) {
            getMap().onResume();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
