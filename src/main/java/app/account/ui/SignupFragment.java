/*
 * Shows a signup and profile-edit form backed by an activity-scoped LoginViewModel, plus a bottom
 * map dialog for picking an address. onViewCreated binds the views, restores stored field values,
 * starts the province request (and the user request when needed) and observes the view model's
 * LiveData. showMapDialog builds an osmdroid map, asks for location permissions and listens for
 * location-provider changes. Location fixes then go through updateLocation, which moves
 * defaultPoint and the marker, stores the coordinates in the view model and starts reverse
 * geocoding. The fields map, mapController, marker and fusedLocationClient are shared between
 * these methods, so the methods that move the map expect showMapDialog to have set them first.
 */
package app.account.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.text.StringsKt;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.MapEventsOverlay;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

import app.adapter.DialogDismissListener;
import app.binding.MapSheetBinding;
import app.binding.SignupFragmentBinding;
import app.callbacks.ViewUpdateLambda;
import app.cart.CallbackWrapper;
import app.click.BaseDialogFragment;
import app.click.DispatchingClickListener;
import app.keyboard.LayoutCallback;
import app.location.LocationReceiver;
import app.location.StatusEvent;
import app.log.Logger;
import app.model.AddressInfo;
import app.post.PlaceholderClickListener;
import session.Session;
import util.PriceFormatter;
import app.ui.lambda.DispatchLambda;
import online.brirenor.R;
import online.brirenor.data.repo.SuccessHandler;

public final class SignupFragment extends BaseDialogFragment {

    public static final int DEFAULT_INDEX = 0;

    public SignupFragmentBinding binding;
    public LoginViewModel viewModel;
    public AddressInfo addressInfo;
    /**
     * While false, each call to updateLocation moves the marker, stores the coordinates and
     * reverse-geocodes them. Nothing in this class sets it to true.
     */
    public boolean mapCentered;
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Tracks whether locationCallback is registered with the fused client, so updates are
     * requested once and removed once.
     */
    public boolean locationUpdatesActive;
    public MapView map;
    public IMapController mapController;
    public Marker marker;
    private LocationReceiver locationReceiver;

    public final LocationRequest locationRequest;
    /**
     * The same instance is passed to requestLocationUpdates and removeLocationUpdates. Removal
     * matches by this instance, so replacing it would leave the old registration running.
     */
    public final TaggedValue locationCallback;
    public final ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * A mutable point that updateLocation overwrites with each fix. Later calls to
     * startLocationUpdates therefore center on the last known location, not on the starting
     * coordinates.
     */
    public final GeoPoint defaultPoint;

    public SignupFragment() {
        new Handler(Looper.getMainLooper());
        new ArrayList<>();
        // Asks for high-accuracy fixes every 1000 ms. It accepts them as often as every 500 ms,
        // batches them for at most 1000 ms, and does not wait for an accurate first fix.
        locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L)
                .setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(500L)
                .setMaxUpdateDelayMillis(1000L)
                .build();
        locationCallback = new TaggedValue(0, this);
        // Launchers are registered in the constructor because AndroidX requires registration
        // before the fragment is created. Permission results go to LocationCallbackHandler(this,
        // 0).
        permissionLauncher =
                registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new LocationCallbackHandler(this, 0)
                );
        new Random();
        defaultPoint = new GeoPoint(36.3187, 59.6081);
        // Activity results from this registration go to LocationCallbackHandler(this, 1). The
        // launcher itself is not kept.
        registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new LocationCallbackHandler(this, 1)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_signup, container, false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The flag is reset here so that the next startLocationUpdates call registers the callback
        // again.
        if (locationUpdatesActive) {
            locationUpdatesActive = false;
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        // map is only set once showMapDialog has run, so before that the MapView lifecycle calls
        // are skipped.
        if (map != null) {
            getMap().onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (map != null) {
            getMap().onResume();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onDestroy() {
        // The null check pairs with the one in showMapDialog, so the receiver is unregistered only
        // if it was registered.
        if (locationReceiver != null) {
            requireActivity().unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int id;
        // Every required child view is looked up; the first missing one is reported below
        missingId: {
            id = R.id.address_et;
            TextInputEditText addressEt = ViewBindings.findChildViewById(view, id);
            if (addressEt == null) {
                break missingId;
            }
            id = R.id.address_etl;
            TextInputLayout addressEtl = ViewBindings.findChildViewById(view, id);
            if (addressEtl == null) {
                break missingId;
            }
            id = R.id.cities_spinner;
            AutoCompleteTextView citiesSpinner = ViewBindings.findChildViewById(view, id);
            if (citiesSpinner == null) {
                break missingId;
            }
            id = R.id.cities_spinner_layout;
            TextInputLayout citiesSpinnerLayout = ViewBindings.findChildViewById(view, id);
            if (citiesSpinnerLayout == null) {
                break missingId;
            }
            id = R.id.close_btn;
            ImageView closeBtn = ViewBindings.findChildViewById(view, id);
            if (closeBtn == null) {
                break missingId;
            }
            id = R.id.editUserBtn;
            Button editUserBtn = ViewBindings.findChildViewById(view, id);
            if (editUserBtn == null) {
                break missingId;
            }
            id = R.id.email_et;
            TextInputEditText emailEt = ViewBindings.findChildViewById(view, id);
            if (emailEt == null) {
                break missingId;
            }
            id = R.id.email_etl;
            // Some views, like this layout, are only checked for presence and are not passed to
            // the binding.
            if ((TextInputLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.first_name_et;
            TextInputEditText firstNameEt = ViewBindings.findChildViewById(view, id);
            if (firstNameEt == null) {
                break missingId;
            }
            id = R.id.first_name_etl;
            TextInputLayout firstNameEtl = ViewBindings.findChildViewById(view, id);
            if (firstNameEtl == null) {
                break missingId;
            }
            id = R.id.last_name_et;
            TextInputEditText lastNameEt = ViewBindings.findChildViewById(view, id);
            if (lastNameEt == null) {
                break missingId;
            }
            id = R.id.last_name_etl;
            TextInputLayout lastNameEtl = ViewBindings.findChildViewById(view, id);
            if (lastNameEtl == null) {
                break missingId;
            }
            id = R.id.mobile_et;
            if ((TextInputEditText) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.mobile_etl;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.national_code_et;
            TextInputEditText nationalCodeEt = ViewBindings.findChildViewById(view, id);
            if (nationalCodeEt == null) {
                break missingId;
            }
            id = R.id.national_code_etl;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.postal_code_et;
            TextInputEditText postalCodeEt = ViewBindings.findChildViewById(view, id);
            if (postalCodeEt == null) {
                break missingId;
            }
            id = R.id.postal_code_etl;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.province_spinner;
            AutoCompleteTextView provinceSpinner = ViewBindings.findChildViewById(view, id);
            if (provinceSpinner == null) {
                break missingId;
            }
            id = R.id.province_spinner_layout;
            TextInputLayout provinceSpinnerLayout = ViewBindings.findChildViewById(view, id);
            if (provinceSpinnerLayout == null) {
                break missingId;
            }
            id = R.id.scrollView1;
            NestedScrollView scrollView1 = ViewBindings.findChildViewById(view, id);
            if (scrollView1 == null) {
                break missingId;
            }
            id = R.id.shomareh_hesab_et;
            TextInputEditText accountNumberEt = ViewBindings.findChildViewById(view, id);
            if (accountNumberEt == null) {
                break missingId;
            }
            id = R.id.shomareh_hesab_etl;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.view;
            View innerView = ViewBindings.findChildViewById(view, id);
            if (innerView == null) {
                break missingId;
            }

            // Initialize binding
            binding = new SignupFragmentBinding((CoordinatorLayout) view, addressEt, addressEtl,
                    citiesSpinner, citiesSpinnerLayout, closeBtn, editUserBtn, emailEt, firstNameEt,
                    firstNameEtl, lastNameEt, lastNameEtl, nationalCodeEt, postalCodeEt, provinceSpinner,
                    provinceSpinnerLayout, scrollView1, accountNumberEt, innerView);
            // The view model is scoped to the activity, not the fragment, so the stored field
            // values below outlive this view and are written back into the fresh widgets.
            viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

            binding.view.setOnClickListener(new SignupClickListener(this, 0));

            // Input type 0 (TYPE_NULL) stops the keyboard from typing into the province field, so
            // its value comes only from the dropdown.
            binding.provinceSpinner.setInputType(0);

            if (viewModel.province != null){
                binding.provinceSpinner.setText(viewModel.province.getTitle());
                // When a province is already stored, its cities are loaded right away so the city
                // list matches the restored province.
                loadCity(viewModel.province.getId());
            }

            if (viewModel.city != null){
                String cityTitle = viewModel.city.getTitle();

                binding.citiesSpinner.setText(cityTitle);
            }

            binding.closeBtn.setOnClickListener(new SignupClickListener(this, 1));

            // The keyboard listener is bound to the view's lifecycle owner rather than the
            // fragment's, and it receives the binding.
            KeyboardVisibilityEvent.setEventListener(requireActivity(), getViewLifecycleOwner(), new LayoutCallback(1, binding));

            binding.lastNameEt.setOnFocusChangeListener(
                    new FocusScrollListener(binding, 0)
            );

            binding.nationalCodeEt.setOnFocusChangeListener(
                    new FocusScrollListener(binding, 1)
            );

            binding.accountNumberEt.setOnFocusChangeListener(
                    new FocusScrollListener(binding, 2)
            );

            binding.provinceSpinner.setOnFocusChangeListener(
                    new FocusScrollListener(binding, 3)
            );

            binding.addressEt.setOnFocusChangeListener(
                    new FocusScrollListener(binding, 4)
            );

            // Each watcher is added before setText. setText then fires the watcher that was just
            // added, so restoring the stored value also passes through it.
            binding.firstNameEt.addTextChangedListener(new ErrorClearingWatcher(binding, viewModel,0));
            binding.firstNameEt.setText(viewModel.firstName);
            binding.lastNameEt.addTextChangedListener(new ErrorClearingWatcher(binding, viewModel,1));
            binding.lastNameEt.setText(viewModel.lastName);
            binding.nationalCodeEt.addTextChangedListener(new PhoneFieldWatcher(viewModel, 6));
            binding.nationalCodeEt.setText(viewModel.nationalCode);
            binding.postalCodeEt.addTextChangedListener(new PhoneFieldWatcher(viewModel, 7));
            binding.postalCodeEt.setText(viewModel.postalCode);

            binding.accountNumberEt.addTextChangedListener(new PhoneFieldWatcher(viewModel, 8));
            binding.accountNumberEt.setText(viewModel.accountNumber);
            binding.emailEt.addTextChangedListener(new PhoneFieldWatcher(viewModel, 9));
            binding.emailEt.setText(viewModel.email);

            binding.addressEt.addTextChangedListener(new ErrorClearingWatcher(binding, viewModel,2));
            binding.addressEt.setText(viewModel.address);

            // Load the provinces
            viewModel.productsData.setValue(Boolean.TRUE);
            ViewModelConsumer ostanConsumer = new ViewModelConsumer(viewModel, 1);
            ViewModelStateConsumer ostanStateConsumer = new ViewModelStateConsumer(viewModel, viewModel.errorData, 4);
            // The state consumer and the result consumer are passed to subscribe. The result is
            // observed through ostanData on the next lines.
            PriceFormatter.asyncNetworkRequest(viewModel.apiService.getOstan())
                    .subscribe(ostanStateConsumer, ostanConsumer);

            viewModel.ostanData.observe(getViewLifecycleOwner(), new CallbackWrapper(25, new StepActions(this, 4)));

            // The user is fetched only when no user name is stored yet and Session.userId is
            // neither null nor blank. For example, an empty userName with a userId of "  " sends
            // no request.
            if (viewModel.userName.length() == 0) {
                String userId = Session.userId;
                if (userId != null && !StringsKt.isBlank(userId)) {
                    String sessionUserId = Session.userId;
                    viewModel.productsData.setValue(Boolean.TRUE);
                    ViewModelConsumer userConsumer = new ViewModelConsumer(viewModel, 0);
                    ViewModelStateConsumer userStateConsumer = new ViewModelStateConsumer(viewModel, viewModel.errorData, 5);
                    PriceFormatter.asyncNetworkRequest(viewModel.repository.getUser(sessionUserId))
                            .subscribe(userStateConsumer, userConsumer);
                }
            }

            // All observers use the view lifecycle owner, so they are active only while this view
            // exists, and they receive the latest value when it starts.
            viewModel.messageResponseData.observe(
                    getViewLifecycleOwner(),
                    new CallbackWrapper(25, new StepActions(this, 1))
            );

            viewModel.userData.observe(
                    getViewLifecycleOwner(),
                    new CallbackWrapper(25, new DispatchLambda(20, binding))
            );

            viewModel.productsData.observe(
                    getViewLifecycleOwner(),
                    new CallbackWrapper(25, new StepActions(this, 2))
            );

            binding.editUserBtn.setOnClickListener(
                    new DispatchingClickListener(this, view, viewModel, binding, 8)
            );
            return;
        }
        // id still holds the first lookup that failed, so the message names exactly the missing
        // view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final SignupFragmentBinding getBinding() {
        return binding;
    }

    public final MapView getMap(){
        return map;
    }

    public final IMapController getMapController(){
        return mapController;
    }

    /**
     * The marker is created at most once per map view and reused after that. A non-null point recenters the map
     * only on that first creation; later calls just return the existing marker.
     */
    public final Marker getOrCreateMarker(GeoPoint point) {
        if (marker == null) {
            marker = new Marker(getMap());
            // An anchor of (0.5, 1.0) puts the bottom-center of the icon on the point, so the tip
            // of the pin marks the location.
            marker.setAnchor(0.5f, 1.0f);

            Drawable customIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_marker_choose_address);
            if (customIcon != null) {
                marker.setIcon(customIcon);
            } else {
                marker.setDefaultIcon();
            }

            // The marker is added to the map's overlays only once, when it is created.
            getMap().getOverlays().add(marker);

            if (point != null) {
                getMapController().setCenter(point);
            }
        }
        return marker;
    }

    public final LoginViewModel getViewModel() {
        return viewModel;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMsg(StatusEvent status) {
        // An EventBus subscriber delivered on the main thread. When the event reports location as
        // enabled, tracking starts; otherwise only a log line is written.
        if (status.enabled) {
            startLocationUpdates();
        } else {
            Logger.log("Stop something");
        }
    }

    @SuppressLint("MissingPermission")
    public final void startLocationUpdates() {
        // A new fused client is taken on each call, replacing any earlier one. requestLastLocation
        // below uses whichever client is current.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());

        requestLastLocation();

        // Without this guard, a second enabled event would register locationCallback twice.
        if (!locationUpdatesActive) {
            locationUpdatesActive = true;
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }

        // This needs mapController, which only showMapDialog sets. It centers on defaultPoint,
        // which holds the last fix if updateLocation has run.
        getMapController().setZoom(17.0);
        getMapController().setCenter(defaultPoint);

        getMap().invalidate();
    }

    @SuppressLint("MissingPermission")
    public final void requestLastLocation() {
        // Callers must assign fusedLocationClient first, as startLocationUpdates and showMapDialog
        // do. A successful last-location result goes to StepActions(this, 3) through the
        // SuccessHandler wrapper.
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(new SuccessHandler(10, new StepActions(this, 3)));
    }

    public final void reverseGeocode(double latitude, double longitude) {
        // Each call creates its own single-thread executor, so the lookup runs off the main
        // thread. The runnable gets the coordinates, this fragment and a Handler bound to the main
        // looper.
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new ReverseGeocodeRunnable(latitude, longitude, this, handler, 0));
    }

    public final void loadCity(int ostanId) {
        // The cities for the given province id are requested. Each call also adds another cityData
        // observer tied to the view lifecycle.
        viewModel.productsData.setValue(Boolean.TRUE);
        ViewModelConsumer cityConsumer = new ViewModelConsumer(viewModel, 4);
        ViewModelStateConsumer cityStateConsumer = new ViewModelStateConsumer(viewModel, viewModel.errorData, 2);
        PriceFormatter.asyncNetworkRequest(viewModel.apiService.getCityByOstan(ostanId))
                .subscribe(cityStateConsumer, cityConsumer);
        viewModel.cityData.observe(getViewLifecycleOwner(), new CallbackWrapper(25, new app.ui.dispatch.DispatchLambda(this, 15, viewModel)));
    }

    public final void showMapDialog() {
        MapSheetBinding mapBinding = MapSheetBinding.inflate(LayoutInflater.from(requireContext()));

        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(mapBinding.getRoot());

        ((Toolbar) mapBinding.toolbar).setNavigationOnClickListener(new DialogDismissListener(dialog, 5));

        // The client is created here because requestLastLocation below relies on it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());

        // The last location is read now only if fine location is already granted. Otherwise the
        // permission request launched further down decides what happens.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLastLocation();
        }

        viewModel.mapIrReverseData.observe(getViewLifecycleOwner(),
                new CallbackWrapper(25, new ViewUpdateLambda(mapBinding, this, dialog, 8))
        );

        // The receiver listens for location-provider changes. It is registered once, and onDestroy
        // unregisters it.
        if (locationReceiver == null) {
            locationReceiver = new LocationReceiver();
            IntentFilter intentFilter = new IntentFilter("android.location.PROVIDERS_CHANGED");
            requireActivity().registerReceiver(locationReceiver, intentFilter);
        }

        // osmdroid settings are loaded from the activity's private preferences (mode 0) before the
        // map view is configured.
        Configuration.getInstance().load(requireActivity(), requireActivity().getPreferences(0));

        // The earlier marker's position is read before map is replaced. marker is then cleared so
        // getOrCreateMarker builds a new marker on the new map instead of reusing one tied to the
        // old view.
        GeoPoint chosen = marker != null ? marker.getPosition() : null;
        map = (MapView) mapBinding.map1;
        marker = null;

        getMap().setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE);
        getMap().setMultiTouchControls(true);
        mapController = getMap().getController();
        // A point chosen on an earlier map stands on the new one.
        if (chosen != null) {
            getOrCreateMarker(chosen).setPosition(chosen);
        }

        String[] perms = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET
        };

        // The fine location, network state and internet permissions are requested on every opening
        // of the dialog. The results arrive at LocationCallbackHandler(this, 0).
        permissionLauncher.launch(perms);

        // This overlay shows the device position and follows it as it moves.
        MyLocationNewOverlay overlay = new TapOverlayListener(getMap());
        overlay.enableMyLocation();
        overlay.enableFollowLocation();
        getMap().getOverlayManager().add(overlay);

        // Map taps are passed to MapTapHandler(0, this), which receives this fragment.
        MapEventsOverlay tapOverlay = new MapEventsOverlay(new MapTapHandler(0, this));
        getMap().getOverlays().add(tapOverlay);

        getMap().setTilesScaledToDpi(true);
        getMap().setMultiTouchControls(true);

        Marker dialogMarker = new Marker(getMap());
        getMap().getOverlays().add(dialogMarker);

        mapController = getMap().getController();

        getMap().setOnClickListener(new PlaceholderClickListener(14));

        getMapController().setZoom(18.0);

        ((ImageView) mapBinding.addAddressBtn).setOnClickListener(new SignupClickListener(this, 2));

        dialog.show();

        // The window is adjusted after show(), and each step checks that getWindow() is non-null.
        // Layout -1 and -2 mean full width and wrapped height.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
        }

        Window window1 = dialog.getWindow();
        if (window1 != null) {
            // A ColorDrawable of 0 is fully transparent, so only the dialog's content is visible.
            window1.setBackgroundDrawable((Drawable)(new ColorDrawable(0)));
        }

        Window animWindow = dialog.getWindow();
        WindowManager.LayoutParams attributes;
        if (animWindow != null) {
            attributes = animWindow.getAttributes();
        } else {
            attributes = null;
        }

        if (attributes != null) {
            attributes.windowAnimations = R.style.BottomSheetAnim;
        }

        window = dialog.getWindow();
        if (window != null) {
            // Gravity 80 is Gravity.BOTTOM, which pins the dialog to the bottom edge so it slides
            // in like a bottom sheet.
            window.setGravity(80);
        }

    }

    public final void updateLocation(Location newLocation) {
        // defaultPoint is changed in place rather than replaced, so every holder of that object
        // sees the new fix.
        defaultPoint.setLongitude(newLocation.getLongitude());

        defaultPoint.setLatitude(newLocation.getLatitude());

        GeoPoint currentPoint = defaultPoint;

        // Example: a fix at latitude 10.5, longitude 20.25 with mapCentered false. The marker is
        // created or moved to (10.5, 20.25), centering the map only if the marker is new. The view
        // model stores the coordinates, a reverse-geocode executor starts, and the zoom becomes
        // 17.
        if (!mapCentered) {

            getOrCreateMarker(currentPoint).setPosition(currentPoint);

            viewModel.updateLocation(currentPoint.getLatitude(), currentPoint.getLongitude());

            reverseGeocode(currentPoint.getLatitude(), currentPoint.getLongitude());

            getMapController().setZoom(17.0);

        }

        // The map is redrawn after every fix, even when mapCentered skips the marker update.
        getMap().invalidate();
    }
}
