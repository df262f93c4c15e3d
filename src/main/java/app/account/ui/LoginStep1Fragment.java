/*
 * Shows the first login step, built around a mobile number field and a login button. onCreateView
 * inflates the layout. onViewCreated then looks up each required child, builds a binding from
 * them, takes the activity-scoped LoginViewModel and attaches listeners to the checkbox, the
 * privacy text, the mobile field and the button. Finally it observes three LiveData fields for the
 * view's lifetime: detailData for toast messages, productsData for the loading indicator and
 * errorEvent for error responses.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.cart.CallbackWrapper;
import app.checkout.SwitchCheckedListener;
import app.click.BaseDialogFragment;
import app.click.DispatchingClickListener;
import app.ui.dispatch.DispatchLambda;
import ui.ViewClickListener;

import online.brirenor.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoginStep1Fragment extends BaseDialogFragment {
    public static final int INIT_MARKER;
    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider. Reading it before then hits
     * the uninitialized-property check below.
     */
    public LoginViewModel viewModel;

    static {
        INIT_MARKER = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_login_step1, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i always holds the ID currently being looked up. When a lookup returns null, the nested
        // ifs fall through to the exception at the end, which names that view.
        int i = R.id.accept;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.accept);
        if (textView != null) {
            i = R.id.checkbox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
            if (checkBox != null) {
                i = R.id.login_btn;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.login_btn);
                if (button != null) {
                    i = R.id.main_lil;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_lil);
                    if (linearLayout != null) {
                        i = R.id.mobile_et;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.mobile_et);
                        if (editText != null) {
                            i = R.id.password_et_end_icon_click;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.password_et_end_icon_click);
                            if (lottieAnimationView != null) {
                                i = R.id.privacy_tv;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.privacy_tv);
                                if (textView2 != null) {
                                    // The binding is built only after every lookup has succeeded,
                                    // so none of the views passed to it is null.
                                    final android.support.v4.media.b_2 binding = new android.support.v4.media.b_2((CoordinatorLayout) view, textView, checkBox, button, linearLayout, editText, lottieAnimationView, textView2);
                                    // requireActivity scopes the view model to the host activity.
                                    // Every fragment that asks the same activity gets this same
                                    // instance, together with the mobile number it holds.
                                    this.viewModel = (LoginViewModel) new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
                                    ((CheckBox) binding.c).setOnCheckedChangeListener(new SwitchCheckedListener(2, binding));
                                    ((TextView) binding.h).setOnClickListener(new ViewClickListener(11, this));
                                    final LoginViewModel loginViewModel = this.viewModel;
                                    // viewModel was set just above, so this throw only fires if
                                    // that assignment is ever removed or reordered.
                                    if (loginViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    ((EditText) binding.f).setText(loginViewModel.mobile);
                                    EditText editText2 = (EditText) binding.f;
                                    Intrinsics.checkNotNullExpressionValue(editText2, "mobileEt");
                                    // The text is restored from loginViewModel.mobile before this
                                    // watcher is attached, so the restore does not trigger it.
                                    // After that, each edit writes the digit-normalized text back
                                    // to mobile.
                                    editText2.addTextChangedListener(new PhoneFieldWatcher(loginViewModel, 0));
                                    ((Button) binding.d).setOnClickListener(new DispatchingClickListener(this, view, loginViewModel, binding, 6));
                                    // Observing with the view lifecycle owner stops delivery when
                                    // the view is destroyed. It also avoids stacking duplicate
                                    // observers when the view is recreated.
                                    loginViewModel.detailData.observe(getViewLifecycleOwner(), new CallbackWrapper(20, new ResultLambda(this, 0)));
                                    loginViewModel.productsData.observe(getViewLifecycleOwner(), new CallbackWrapper(20, new ResultLambda(this, 1)));
                                    loginViewModel.errorEvent.observe(getViewLifecycleOwner(), new CallbackWrapper(20, new DispatchLambda(loginViewModel, 14, this)));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; i then holds the ID of the missing
        // view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
