/*
 * Handles a tap on a city entry and stores the chosen City in the view model of either the signup
 * fragment or the user-data activity. Before storing, it warns when no province has been picked,
 * then clears any error shown on the city field. The city is fetched from the given list by the
 * tapped position, so that list has to hold the adapter's items in the same order.
 */
package app.account.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import app.click.BaseViewModel;
import app.model.City;
import online.brirenor.R;
import online.brirenor.ui.profile.userdata.UserDataActivity;
import app.ui.userdata.ProfileViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * One item-click listener shared by two screens; mode 0 expects a LoginViewModel and SignupFragment,
 * any other mode expects a ProfileViewModel and UserDataActivity, and a mismatch fails with
 * ClassCastException on the first click.
 */
public final class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final BaseViewModel target;
    public final Object host;
    /**
     * Read by position on each click; its items are cast to City, and a position past its end
     * throws IndexOutOfBoundsException.
     */
    public final List provinces;

    public ProvinceItemClickListener(BaseViewModel baseViewModel, Object obj, List list, int mode) {
        this.mode = mode;
        this.target = baseViewModel;
        this.host = obj;
        this.provinces = list;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int currentMode = mode;
        List list = provinces;
        Object obj = host;
        BaseViewModel baseViewModel = target;
        switch (currentMode) {
            case 0:
                LoginViewModel signupViewModel = (LoginViewModel) baseViewModel;
                SignupFragment fragment = (SignupFragment) obj;
                Intrinsics.checkNotNullParameter(signupViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The warning does not block the selection: the city is still stored below even
                // when no province is set.
                if (signupViewModel.province == null) {
                    String message = fragment.getString(R.string.please_select_province);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    fragment.showMessage(-1, message);
                }
                // Clearing the error text and then disabling the error state removes both the
                // message and the space kept for it.
                fragment.getBinding().cityLayout.setError(null);
                fragment.getBinding().cityLayout.setErrorEnabled(false);
                // Written through the fragment's getViewModel(), which is not necessarily the same
                // object as the view model whose province was checked above.
                fragment.getViewModel().city = (City) list.get(position);
                return;
            default:
                ProfileViewModel profileViewModel = (ProfileViewModel) baseViewModel;
                UserDataActivity activity = (UserDataActivity) obj;
                Intrinsics.checkNotNullParameter(profileViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same rule as mode 0: the warning is shown, but the city is still stored.
                if (profileViewModel.selectedProvince == null) {
                    String message = activity.getString(R.string.please_select_province);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    activity.showWarningMessage(-1, message);
                }
                activity.getBinding().cityLayout.setError(null);
                activity.getBinding().cityLayout.setErrorEnabled(false);
                activity.getViewModel().selectedCity = (City) list.get(position);
                return;
        }
    }
}
