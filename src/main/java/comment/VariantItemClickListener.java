/*
 * Item-click handler shared by several dropdowns, chosen by kind. Kind 0 hands the picked variant
 * to the product detail view model, and kind 1 stores the variant's id as the in-person detail's
 * lastQuery. Kind 3 stores a province on the user-data screen and loads its cities, and any other
 * kind treats the screen as the signup fragment. Each branch clears its field's error. The list
 * kept by the constructor is indexed by the clicked position, so it must be in the same order as
 * the dropdown's entries.
 */
package comment;

import online.brirenor.ui.profile.userdata.UserDataActivity;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.account.ui.LoginViewModel;
import app.account.ui.SignupFragment;
import app.model.MasterItem;
import app.model.Ostan;
import app.model.ProductFull;

import online.brirenor.ui.home.detail.ProductDetailActivity;
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri;

/**
 * Province pick in a dropdown: kind 2 is the signup form, kind 3 the user-data form; each stores
 * the province, clears its error and loads that province's cities. Kind 0 is the product detail's
 * variant dropdown: the picked variant (among those in stock and priced, as the dropdown lists
 * them) becomes the product that add-to-cart puts in the basket; kind 1 is the in-person detail's,
 * where the picked variant's id is what the order is placed for.
 */
public final class VariantItemClickListener implements AdapterView.OnItemClickListener {
    public final Object screen;
    public final int kind;
    public final List provinces;

    public VariantItemClickListener(Object screen, int kind, Iterable provinces) {
        this.screen = screen;
        this.kind = kind;
        // The Iterable is cast here, so it must really be a List; any other Iterable throws
        // ClassCastException.
        this.provinces = (List) provinces;
    }

    public VariantItemClickListener(Object screen, int kind, ProductFull product) {
        this.screen = screen;
        this.kind = kind;
        ArrayList<MasterItem> listed = new ArrayList<>();
        for (MasterItem master : product.getMasters()) {
            // Stock is parsed as a double and truncated, so "0.5" counts as out of stock, and a
            // price of exactly "0" is left out. A non-numeric stock throws NumberFormatException.
            if ((int) Double.parseDouble(master.getStock()) > 0 && !Objects.equals(master.getPrice(), "0")) {
                listed.add(master);
            }
        }
        this.provinces = listed;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        if (kind == 0) {
            ProductDetailActivity activity = (ProductDetailActivity) screen;
            MasterItem master = (MasterItem) provinces.get(position);
            activity.getViewModel().selectVariant(master);
            activity.binding.productTypeLayout.setError(null);
            return;
        }
        if (kind == 1) {
            ProductDetailActivityHozuri activity = (ProductDetailActivityHozuri) screen;
            activity.getViewModel().lastQuery = ((MasterItem) provinces.get(position)).getId();
            activity.binding.inputLayout.setError(null);
            return;
        }
        if (kind == 3) {
            UserDataActivity activity = (UserDataActivity) screen;
            Ostan province = (Ostan) provinces.get(position);
            activity.getViewModel().selectedProvince = province;
            activity.getBinding().provinceLayout.setError(null);
            activity.getBinding().provinceLayout.setErrorEnabled(false);
            activity.getViewModel().loadCities(province.getId());
            // Cities are observed only once: later picks just reload them, so repeated picks do
            // not stack observers on cityNameLiveData.
            if (!activity.getViewModel().cityNameLiveData.hasObservers()) {
                activity.observeCities();
            }
            return;
        }
        // Every kind not handled above, 2 included, lands here.
        SignupFragment fragment = (SignupFragment) screen;
        Ostan ostan = (Ostan) provinces.get(position);
        LoginViewModel viewModel = fragment.getViewModel();
        viewModel.province = ostan;
        fragment.getBinding().provinceLayout.setError(null);
        fragment.getBinding().provinceLayout.setErrorEnabled(false);
        fragment.loadCity(ostan.getId());
    }
}
