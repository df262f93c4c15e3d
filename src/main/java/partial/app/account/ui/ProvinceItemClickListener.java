// partial: mode 0 (signup city pick) of app/account/ui/ProvinceItemClickListener.java, copied from it
// as it stands there. The whole class stays left out of the build until its mode 1 (UserDataActivity)
// compiles; drop this file then.
package app.account.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import app.click.BaseViewModel;
import app.model.City;
import kotlin.jvm.internal.Intrinsics;
import online.brirenor.R;

public final class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final BaseViewModel target;
    public final Object host;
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
                // A missing province only shows an error; the city below is still stored, so
                // callers must not assume a stored city implies a chosen province.
                if (signupViewModel.province == null) {
                    String message = fragment.getString(R.string.please_select_province);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    fragment.showMessage(-1, message);
                }
                fragment.getBinding().cityLayout.setError(null);
                fragment.getBinding().cityLayout.setErrorEnabled(false);
                // Position indexes straight into provinces, so the list must match the adapter's
                // order and size or this throws or stores the wrong city.
                fragment.getViewModel().city = (City) list.get(position);
                return;
            default:
                return;
        }
    }
}
