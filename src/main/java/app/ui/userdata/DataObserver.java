/*
 * Routes results of ProfileViewModel's requests into its LiveData, with kind deciding how
 * onSuccess reads the result and where it goes. A user result also fills the selected province and
 * city, then starts loading provinces and that province's cities. Error handling and the
 * disposable container come from BaseErrorObserver.
 */
package app.ui.userdata;

import app.click.BaseErrorObserver;
import app.click.ResultEvent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import app.model.City;
import app.model.CityResponse;
import app.model.MapIrReverseResponse;
import app.model.MessageResponse;
import app.model.Ostan;
import app.model.OstanResponse;
import app.model.User;

public final class DataObserver
        extends BaseErrorObserver {
    public final int kind;
    public final ProfileViewModel viewModel;

    /**
     * isAdding is handed to BaseErrorObserver; ProfileViewModel passes its disposables.
     */
    public DataObserver(ProfileViewModel vm, CompositeDisposable isAdding, int kind) {
        super(isAdding);
        this.kind = kind;
        this.viewModel = vm;
    }

    @Override
    public final void onSuccess(Object obj) {
        ProfileViewModel vm = this.viewModel;
        // ProfileViewModel pairs 4 with the user, 3 with provinces, 1 with cities and 2 with
        // reverse geocoding; a result of another type fails on the cast.
        switch (this.kind)
        {
            case 0 -> {
                MessageResponse t5 = (MessageResponse) obj;
                vm.resultLiveData.setValue(new ResultEvent(t5));
            }
            case 1 -> {
                CityResponse t2 = (CityResponse) obj;
                vm.cityNameLiveData.setValue(t2.getCity());
            }
            case 2 -> {
                MapIrReverseResponse response = (MapIrReverseResponse) obj;
                vm.citiesLiveData.setValue(response);
            }
            case 3 -> {
                OstanResponse t4 = (OstanResponse) obj;
                vm.provincesLiveData.setValue(t4.getOstan());
            }
            default -> {
                User t = (User) obj;
                vm.userLiveData.setValue(t);
                // Each checkNotNull throws when the user lacks that field, and the catch swallows
                // it. Fields set before the throw keep their new value, so a user with a province
                // but no city name gets a new selectedProvince and keeps the old selectedCity.
                try {
                    Integer id = t.getOstanid();
                    Intrinsics.checkNotNull(id);
                    int provinceId = id;
                    String name = t.getOstan();
                    Intrinsics.checkNotNull(name);
                    vm.selectedProvince = new Ostan(provinceId, name);
                    String id2 = String.valueOf(t.getCityid());
                    String name2 = t.getCity();
                    Intrinsics.checkNotNull(name2);
                    vm.selectedCity = new City(id2, name2);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                // Provinces load even when the selections failed; cities load only when ostanid is
                // set, since loadCities needs a province id.
                vm.loadProvinces();
                Number ostanid = t.getOstanid();
                if (ostanid != null) {
                    vm.loadCities(ostanid.intValue());
                }
            }
        }
    }

}
