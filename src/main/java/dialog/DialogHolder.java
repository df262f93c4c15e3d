/*
 * Holds a built dialog together with its buttons and animation view. show and dismiss forward to
 * the AlertDialog and throw a NullPointerException if DialogBuilder.build has not yet assigned it.
 */
package dialog;

import com.airbnb.lottie.LottieAnimationView;

import androidx.appcompat.app.AlertDialog;

public abstract class DialogHolder {
    public DialogButton positiveButton;
    public DialogButton negativeButton;

    public LottieAnimationView animationView;

    public AlertDialog dialog;

    public final void dismiss() {
        if (this.dialog == null) {
            throw new NullPointerException("Called method on null Dialog. Create dialog using `Builder` before calling on Dialog");
        }
        this.dialog.dismiss();
    }

    public final void show() {
        if (this.dialog == null) {
            throw new NullPointerException("Called method on null Dialog. Create dialog using `Builder` before calling on Dialog");
        }
        this.dialog.show();
    }
}
