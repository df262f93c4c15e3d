/*
 * Holds the state and network calls behind the login and signup screens. Text watchers write user
 * input into its public String fields, which start empty rather than null. submitMobile,
 * loginWithPassword, register and resetPassword each follow the same pattern: set productsData to
 * true, run a repository call through PriceFormatter.asyncNetworkRequest, and subscribe with
 * doFinally(HideLoadingTask) so productsData returns to false when the call ends. Results reach
 * the screens only through the MutableLiveData fields; ResultSubscriber fills these according to
 * the kind it is built with.
 */
package app.account.ui;

import androidx.lifecycle.MutableLiveData;

import app.cart.RequestObserver;
import app.click.BaseViewModel;
import app.model.City;
import app.model.LoginResponse;
import app.model.Ostan;
import app.main.ApiService;
import io.reactivex.rxjava3.core.Single;
import online.brirenor.data.repo.AppRepository;
import services.LocationUseCase;
import util.PriceFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends BaseViewModel {
    /**
     * Set by ResultSubscriber kind 6 to each LoginResponse from submitMobile, before errorEvent
     * observers are notified.
     */
    public LoginResponse lastError;
    public City selectedCity;
    public Ostan selectedOstan;
    public Long remainingMillis;
    public Long lastRequestTime;
    public final AppRepository repository;
    public final ApiService apiService;
    public final LocationUseCase locationUseCase;
    /**
     * Receives every LoginResponse routed through ResultSubscriber.dispatchError. Each is wrapped
     * in a ResultEvent so that an observer consumes it only once.
     */
    public final MutableLiveData errorEvent;
    /**
     * Gets the bare LoginResponse, with no ResultEvent wrapper, and only from ResultSubscriber
     * kind 7.
     */
    public final MutableLiveData<LoginResponse> throwableEvent;
    public final MutableLiveData ostanData;
    public final MutableLiveData cityData;
    /**
     * Carries request failures as a Throwable in a ResultEvent, but only for ResultSubscriber
     * kinds 6, 7 and 8.
     */
    public final MutableLiveData errorData;
    public final MutableLiveData mapIrReverseData;
    public final MutableLiveData forgetPasswordData;
    public final MutableLiveData resetPasswordData;
    public final MutableLiveData messageResponseData;
    public final MutableLiveData userData;
    public String useId;
    /**
     * Kept in sync with the mobile field of LoginStep1Fragment by PhoneFieldWatcher kind 0. That
     * field is refilled from this value whenever the view is created.
     */
    public String mobile;
    public String firstName;
    public String lastName;
    public String verificationCode;
    public String newPassword;
    public String confirmPassword;
    public String password;
    public String repeatPassword;
    public String tempPassword;
    public String tmpPassword;
    public String userId;
    public String userName;
    public String plaque;
    public String email;
    public String location;
    public String address;
    public String nationalCode;
    public City city;
    public Ostan province;
    public String referralCode;
    public String postalCode;
    public String accountNumber;
    public String gender;

    public LoginViewModel(AppRepository appRepository, ApiService apiService, LocationUseCase locationUseCase) {
        this.repository = appRepository;
        this.apiService = apiService;
        this.locationUseCase = locationUseCase;
        errorEvent = new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        throwableEvent = new MutableLiveData();
        ostanData = new MutableLiveData();
        cityData = new MutableLiveData();
        errorData = new MutableLiveData();
        mapIrReverseData = new MutableLiveData();
        new MutableLiveData();
        forgetPasswordData = new MutableLiveData();
        resetPasswordData = new MutableLiveData();
        messageResponseData = new MutableLiveData();
        userData = new MutableLiveData();
        // Every String field starts empty, so readers such as the setText on the mobile field
        // never receive null.
        useId = "";
        mobile = "";
        firstName = "";
        lastName = "";
        verificationCode = "";
        newPassword = "";
        confirmPassword = "";
        password = "";
        repeatPassword = "";
        tempPassword = "";
        tmpPassword = "";
        userId = "";
        userName = "";
        plaque = "";
        email = "";
        location = "";
        address = "";
        nationalCode = "";
        referralCode = "";
        postalCode = "";
        accountNumber = "";
        gender = "";
    }

    /**
     * Stores the coordinates as "lat,lon" and asks LocationUseCase for a lookup, whose result
     * ResultSubscriber kind 3 posts to mapIrReverseData. For 35.7 and 51.4, location becomes
     * "35.7,51.4". Unlike the request methods below, it does not touch productsData.
     */
    public final void updateLocation(double latitude, double longitude) {
        String.valueOf(latitude);
        String.valueOf(longitude);
        this.location = latitude + "," + longitude;
        PriceFormatter.asyncNetworkRequest(this.locationUseCase.execute(latitude, longitude)).subscribe(new ResultSubscriber(this, this.disposables, 3));
    }

    /**
     * Sends the mobile number for the first login step. The reply is a LoginResponse, which
     * ResultSubscriber kind 6 routes to lastError, errorEvent and detailData; a failure goes to
     * errorData.
     */
    public final void submitMobile(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        // Loading is switched on before subscribing, and HideLoadingTask switches it off in
        // doFinally. The indicator therefore clears on success, on error or on disposal.
        productsData.setValue(Boolean.TRUE);
        Single apiCall = PriceFormatter.asyncNetworkRequest(this.repository.loginStep1(mobile));
        HideLoadingTask hideLoadingTask = new HideLoadingTask(this, 7);
        ResultSubscriber resultSubscriber = new ResultSubscriber(this, this.disposables, 6);
        try {
            // The catch only rethrows, so a NullPointerException from subscribe propagates
            // unchanged.
            apiCall.doFinally(hideLoadingTask).subscribe(resultSubscriber);
            return;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    /**
     * Results go through ResultSubscriber kind 8, which takes the default branches: a
     * LoginResponse is posted to errorEvent only, and a failure also goes to errorData.
     */
    public final void loginWithPassword(String mobile, String password) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(password, "password");
        productsData.setValue(Boolean.TRUE);
        Single apiCall = PriceFormatter.asyncNetworkRequest(this.repository.loginStep3(mobile, password));
        HideLoadingTask hideLoadingTask = new HideLoadingTask(this, 6);
        ResultSubscriber resultSubscriber = new ResultSubscriber(this, this.disposables, 8);
        try {
            apiCall.doFinally(hideLoadingTask).subscribe(resultSubscriber);
            return;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    /**
     * Sends the full profile through repository.editUser, passing both ints through unchanged.
     * ResultSubscriber kind 0 expects a MessageResponse and posts it to messageResponseData. A
     * failure takes only the base onError path.
     */
    public final void register(String useId, String name, String family, String address, String postalCode, String codeMelli, String shomarehHesab, String email, String city, int i, String province, int i2) {
        Intrinsics.checkNotNullParameter(useId, "useId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(family, "family");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(codeMelli, "codeMelli");
        Intrinsics.checkNotNullParameter(shomarehHesab, "shomarehHesab");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(province, "province");
        productsData.setValue(Boolean.TRUE);
        Single apiCall = PriceFormatter.asyncNetworkRequest(this.repository.editUser(useId, name, family, address, postalCode, codeMelli, shomarehHesab, email, city, i, province, i2));
        HideLoadingTask hideLoadingTask = new HideLoadingTask(this, 2);
        ResultSubscriber resultSubscriber = new ResultSubscriber(this, this.disposables, 0);
        try {
            apiCall.doFinally(hideLoadingTask).subscribe(resultSubscriber);
            return;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    /**
     * Uses RequestObserver, built with the userId and kind 3, instead of ResultSubscriber, so its
     * results follow that class.
     */
    public final void resetPassword(String userId, String password) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(password, "password");
        productsData.setValue(Boolean.TRUE);
        Single apiCall = PriceFormatter.asyncNetworkRequest(this.repository.resetPassword(userId, password));
        HideLoadingTask hideLoadingTask = new HideLoadingTask(this, 8);
        RequestObserver requestObserver = new RequestObserver(this, userId, this.disposables, 3);
        try {
            apiCall.doFinally(hideLoadingTask).subscribe(requestObserver);
            return;
        } catch (NullPointerException e) {
            throw e;
        }
    }
}
