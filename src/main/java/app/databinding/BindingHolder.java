/*
 * Holds the views of the verify-code screen, which has the code field, the new and repeated
 * password fields with their end icons, the countdown, the retry and change-mobile buttons, and
 * the login button. The screen reads these fields directly instead of looking views up. getRoot
 * makes it usable wherever a ViewBinding is expected.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/** Binding of fragment_login_step2 (VerifyCodeFragment). */
public final class BindingHolder implements ViewBinding {
    public final CoordinatorLayout root;
    public final ImageView changeMobileBtn;
    public final EditText codeEt;
    public final MaterialButton countDownTv;
    public final Button loginBtn;
    public final LinearLayout mainLil;
    public final TextView mobileTv;
    public final EditText newPasswordEt;
    public final View newPasswordEtEndIcon;
    public final LottieAnimationView passwordEtEndIconClick;
    public final EditText repeatPasswordEt;
    public final View repeatPasswordEtEndIcon;
    public final MaterialButton retryBtn;
    /**
     * rootView is stored separately from root; nothing here requires them to be the same view.
     */
    public final CoordinatorLayout rootView;

    /**
     * Every view is stored as passed, with no null check, so the caller must supply each view of
     * the layout.
     */
    public BindingHolder(CoordinatorLayout root, ImageView changeMobileBtn, EditText codeEt, MaterialButton countDownTv,
            Button loginBtn, LinearLayout mainLil, TextView mobileTv, EditText newPasswordEt, View newPasswordEtEndIcon,
            LottieAnimationView passwordEtEndIconClick, EditText repeatPasswordEt, View repeatPasswordEtEndIcon,
            MaterialButton retryBtn, CoordinatorLayout rootView) {
        this.root = root;
        this.changeMobileBtn = changeMobileBtn;
        this.codeEt = codeEt;
        this.countDownTv = countDownTv;
        this.loginBtn = loginBtn;
        this.mainLil = mainLil;
        this.mobileTv = mobileTv;
        this.newPasswordEt = newPasswordEt;
        this.newPasswordEtEndIcon = newPasswordEtEndIcon;
        this.passwordEtEndIconClick = passwordEtEndIconClick;
        this.repeatPasswordEt = repeatPasswordEt;
        this.repeatPasswordEtEndIcon = repeatPasswordEtEndIcon;
        this.retryBtn = retryBtn;
        this.rootView = rootView;
    }

    /**
     * The screen's content view is root, not rootView.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
