/*
 * Holds the user-data form state and loads the user, provinces, cities and a reverse-geocoded
 * address for it. Each load except loadNearbyCities sets productsData to true, runs its request
 * through PriceFormatter.asyncNetworkRequest, and subscribes a DataObserver whose kind picks the
 * LiveData that gets the result. A ResetLoadingRunnable attached with doFinally sets productsData
 * back to false when that request ends. The user result also fills the selections and chains
 * loadProvinces and loadCities. The screen's text watchers write the string fields directly.
 */
package app.ui.userdata;

import androidx.lifecycle.MutableLiveData;

import session.Session;

import app.click.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.main.ApiService;
import app.main.ReverseGeocodeApi;

import app.model.City;
import app.model.Ostan;

import online.brirenor.data.repo.AppRepository;

import io.reactivex.rxjava3.core.Single;

import util.PriceFormatter;

public final class ProfileViewModel
        extends BaseViewModel {
    /**
     * Set by DataObserver from a loaded user; null until a user that carries these fields arrives.
     */
    public City selectedCity;
    public Ostan selectedProvince;
    public final ApiService locationRepo;
    public final AppRepository userRepo;
    public final ReverseGeocodeApi nearbyRepo;
    /**
     * Receives the User from loadUserData.
     */
    public final MutableLiveData userLiveData;
    /**
     * Receives a ResultEvent wrapping a MessageResponse from DataObserver kind 0.
     */
    public final MutableLiveData resultLiveData;
    /**
     * Receives the getOstan value of the province response.
     */
    public final MutableLiveData provincesLiveData;
    /**
     * Receives the getCity value of the response from loadCities.
     */
    public final MutableLiveData cityNameLiveData;
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String coordinates;
    public String address;
    public String birthPlace;
    public String postalCode;
    public String note;
    public String nationalCode = "";
    public String accountNumber = "";
    public String email = "";
    /**
     * Receives the whole MapIrReverseResponse from loadNearbyCities.
     */
    public final MutableLiveData citiesLiveData;

    public ProfileViewModel(AppRepository userRepo, ApiService locationRepo, ReverseGeocodeApi nearbyRepo) {
        this.locationRepo = locationRepo;
        this.userRepo = userRepo;
        this.nearbyRepo = nearbyRepo;
        new MutableLiveData();
        this.userLiveData = new MutableLiveData();
        this.resultLiveData = new MutableLiveData();
        this.provincesLiveData = new MutableLiveData();
        this.cityNameLiveData = new MutableLiveData();
        // Every text field starts as an empty string, never null, and the watchers only ever write
        // strings into them.
        this.firstName = "";
        this.lastName = "";
        this.phoneNumber = "";
        this.coordinates = "";
        this.address = "";
        this.birthPlace = "";
        this.postalCode = "";
        this.note = "";
        this.citiesLiveData = new MutableLiveData();
    }

    public final void loadUserData() {
        // Only a signed-in session loads the user. Otherwise productsData is left untouched.
        if (Session.userId != null) {
            this.productsData.setValue(Boolean.TRUE);
            String userId = Session.userId;
            Intrinsics.checkNotNull(userId);
            // The result reaches DataObserver kind 4, which publishes the user and then starts
            // loadProvinces and loadCities.
            Single observable = PriceFormatter.asyncNetworkRequest(userRepo.getUser(userId));
            ResetLoadingRunnable resetLoading = new ResetLoadingRunnable(this, 0);
            DataObserver dataObserver = new DataObserver(this, this.disposables, 4);
            try {
                // doFinally comes before subscribe, so the reset runs when the request succeeds or
                // fails. Each of the three chained loads has its own reset, so productsData can
                // turn false while another load is still running.
                observable.doFinally(resetLoading).subscribe(dataObserver);
            }
            catch (NullPointerException e1) {
                throw e1;
            }
        }
    }

    public final void loadProvinces() {
        // Called directly and again by DataObserver after the user arrives; each call starts a
        // separate request.
        this.productsData.setValue(Boolean.TRUE);
        Single observable = PriceFormatter.asyncNetworkRequest(this.locationRepo.getOstan());
        ResetLoadingRunnable resetLoading = new ResetLoadingRunnable(this, 1);
        DataObserver dataObserver = new DataObserver(this, this.disposables, 3);
        try {
            observable.doFinally(resetLoading).subscribe(dataObserver);
            return;
        }
        catch (NullPointerException e1) {
            throw e1;
        }
    }

    public final void loadCities(int ostanId) {
        this.productsData.setValue(Boolean.TRUE);
        // The result goes to DataObserver kind 1 and on to cityNameLiveData.
        Single observable = PriceFormatter.asyncNetworkRequest(this.locationRepo.getCityByOstan(ostanId));
        ResetLoadingRunnable resetLoading = new ResetLoadingRunnable(this, 2);
        DataObserver dataObserver = new DataObserver(this, this.disposables, 1);
        try {
            observable.doFinally(resetLoading).subscribe(dataObserver);
            return;
        }
        catch (NullPointerException e1) {
            throw e1;
        }
    }

    public final void loadNearbyCities(double lat, double lng) {
        // Uses default double-to-string conversion, e.g. 35.7 and 51.4 give "35.7,51.4".
        this.coordinates = lat + "," + lng;
        // Unlike the other loads, this one neither sets nor clears productsData; the response goes
        // to DataObserver kind 2.
        PriceFormatter.asyncNetworkRequest(this.nearbyRepo.reverseGeocode(lat, lng)).subscribe(new DataObserver(this, this.disposables, 2));
    }
}
