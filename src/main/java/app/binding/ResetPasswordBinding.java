/*
 * Holds the password reset form's views, all passed in already found: the new and repeated
 * password fields, each with its own end-icon view, the form container and the submit button.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_login_step2_1 (ResetPasswordFragment); variant is the caller's tag. */
public final class ResetPasswordBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final Button loginBtn;
    public final LinearLayout mainLil;
    public final EditText newPasswordEt;
    /**
     * The end icons are plain Views, so any widget-specific call needs a cast by the caller.
     */
    public final View newPasswordEtEndIcon;
    public final EditText repeatPasswordEt;
    public final View repeatPasswordEtEndIcon;
    public final int variant;

    /**
     * Three arguments are EditText or View pairs in field, then icon order. Swapping a field with
     * its icon or the two pairs compiles but binds the wrong view.
     */
    public ResetPasswordBinding(CoordinatorLayout root, Button loginBtn, LinearLayout mainLil, EditText newPasswordEt,
            View newPasswordEtEndIcon, EditText repeatPasswordEt, View repeatPasswordEtEndIcon, int variant) {
        this.root = root;
        this.loginBtn = loginBtn;
        this.mainLil = mainLil;
        this.newPasswordEt = newPasswordEt;
        this.newPasswordEtEndIcon = newPasswordEtEndIcon;
        this.repeatPasswordEt = repeatPasswordEt;
        this.repeatPasswordEtEndIcon = repeatPasswordEtEndIcon;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
