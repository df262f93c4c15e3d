/*
 * Builds the profile screen's data on construction by starting two requests: the showcase menu,
 * stored in productMenu, and the user's subscription check, stored in userStatus.
 * ProfileDataSubscriber delivers both results. ProfileActionHandler kind 0 resets productsData
 * when the subscription call ends.
 */
package app.profile.ui;

import androidx.lifecycle.MutableLiveData;

import util.PriceFormatter;

import app.click.BaseViewModel;
import app.main.ApiService;

import online.brirenor.data.repo.AppRepository;

import io.reactivex.rxjava3.core.Single;
import okhttp3.HttpUrl;

import session.Session;

import kotlin.jvm.internal.Intrinsics;

public final class AuthViewModel extends BaseViewModel {
    public final MutableLiveData productMenu;
    public boolean loading;
    public final AppRepository repository;
    public final ApiService useCases;
    public final MutableLiveData userStatus;

    public AuthViewModel(AppRepository appRepository, ApiService apiService) {
        this.repository = appRepository;
        this.useCases = apiService;
        this.productMenu = new MutableLiveData();
        this.userStatus = new MutableLiveData();
        PriceFormatter.asyncNetworkRequest(apiService.getShowCaseMenu()).subscribe(new ProfileDataSubscriber(this, this.disposables, 1));
        String str = Session.userId;
        // Session.userId must already be set; a null id throws here, before productsData is raised
        // or the request is built.
        Intrinsics.checkNotNull(str);
        this.productsData.setValue(Boolean.TRUE);
        // The base address comes from a system property with a fixed fallback, and the user id is
        // appended as a query parameter.
        Single call = PriceFormatter.asyncNetworkRequest(apiService.getProductsByBody(HttpUrl.get(System.getProperty("brirenor.site.url", "https://shop.example/") + "api/subscription.php?userId=" + str)));
        ProfileActionHandler action = new ProfileActionHandler(0, this);
        ProfileDataSubscriber subscriber = new ProfileDataSubscriber(this, this.disposables, 0);
        try {
            // doFinally runs the handler after success or error, so productsData returns to FALSE
            // either way.
            call.doFinally(action).subscribe(subscriber);
            return;
        } catch (NullPointerException e) {
            throw e;
        }
    }
}
