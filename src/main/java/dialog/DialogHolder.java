package dialog;

import com.airbnb.lottie.LottieAnimationView;

import e.k_2;

import p0.d_2;

/**
 * Holds the built dialog and its button setups. show() and dismiss() throw NullPointerException
 * until DialogBuilder.build has set the dialog.
 */
public abstract class DialogHolder {
    public d_2 positiveButton;
    public d_2 negativeButton;

    public LottieAnimationView animationView;

    public k_2 dialog;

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
