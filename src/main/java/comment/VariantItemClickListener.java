package comment;

import online.brirenor.ui.profile.userdata.UserDataActivity;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import app.account.ui.LoginViewModel;
import app.account.ui.SignupFragment;
import app.model.Ostan;

/**
 * Province pick in a dropdown: kind 2 is the signup form, kind 3 the user-data form; each stores
 * the province, clears its error and loads that province's cities.
 */
public final class VariantItemClickListener implements AdapterView.OnItemClickListener {
    public final Object screen;
    public final int kind;
    public final List provinces;

    public VariantItemClickListener(Object screen, int kind, Iterable provinces) {
        this.screen = screen;
        this.kind = kind;
        this.provinces = (List) provinces;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        if (kind == 3) {
            UserDataActivity activity = (UserDataActivity) screen;
            Ostan province = (Ostan) provinces.get(position);
            activity.getViewModel().selectedProvince = province;
            activity.getBinding().provinceLayout.setError(null);
            activity.getBinding().provinceLayout.setErrorEnabled(false);
            activity.getViewModel().loadCities(province.getId());
            if (!activity.getViewModel().cityNameLiveData.hasObservers()) {
                activity.observeCities();
            }
            return;
        }
        SignupFragment fragment = (SignupFragment) screen;
        Ostan ostan = (Ostan) provinces.get(position);
        LoginViewModel viewModel = fragment.getViewModel();
        viewModel.province = ostan;
        fragment.getBinding().provinceLayout.setError(null);
        fragment.getBinding().provinceLayout.setErrorEnabled(false);
        fragment.loadCity(ostan.getId());
    }
}
