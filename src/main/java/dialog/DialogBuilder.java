/*
 * Collects a title, message, two optional buttons and a cancelable flag, then build() turns them
 * into a DialogHolderImpl. build inflates layout_alert_dialog and fills or hides each part. It
 * colours the views from the theme attributes in DialogThemeAttrs, falling back to colour
 * resources. It then wraps the view in a MaterialAlertDialogBuilder. The setters must be called
 * before build, because build reads the fields once. Button clicks go through
 * DialogButtonClickListener to the ActionHandler kept in the holder.
 */
package dialog;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import online.brirenor.R;

import androidx.core.content.ContextCompat;

import dev.shreyaspatil.MaterialDialog.model.DialogMessage;
import dev.shreyaspatil.MaterialDialog.model.DialogTitle;

import dev.shreyaspatil.MaterialDialog.model.TextAlignment;

public final class DialogBuilder {
    public final Activity activity;

    public DialogTitle title;
    public DialogMessage message;
    public DialogButton positiveButton;
    public DialogButton negativeButton;
    /**
     * Fixed at -111, the same "no resource" value that build checks for button icons; the
     * animation is played only when this is not -111.
     */
    public final int animationRes;
    /**
     * Defaults to false and is passed to setCancelable in build.
     */
    public boolean cancelable;

    public DialogBuilder(Activity activity) {
        this.animationRes = -111;
        this.activity = activity;
    }

    public final void setTitle(String str) {
        this.title = new DialogTitle(str, TextAlignment.CENTER);
    }

    public final void setMessage(String str) {
        this.message = DialogMessage.text(str, TextAlignment.CENTER);
    }

    /**
     * Passing -111 as the drawable leaves the button without an icon.
     */
    public final void setPositiveButton(String text, int drawable, ActionHandler action) {
        this.positiveButton = new DialogButton(text, drawable, action);
    }

    public final void setNegativeButton(String text, int drawable, ActionHandler action) {
        this.negativeButton = new DialogButton(text, drawable, action);
    }

    public final DialogHolderImpl build() {
        Activity activity = this.activity;
        DialogTitle title = this.title;
        DialogMessage message = this.message;
        boolean cancelable = this.cancelable;
        DialogButton positive = this.positiveButton;
        DialogButton negative = this.negativeButton;
        int animationRes = this.animationRes;
        DialogHolderImpl dialogHolder = new DialogHolderImpl();
        // The holder keeps the buttons so that DialogButtonClickListener can reach their actions.
        dialogHolder.positiveButton = positive;
        dialogHolder.negativeButton = negative;
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(activity);
        // Inflated with no parent and not attached; setView later places it in the dialog.
        View inflate = activity.getLayoutInflater().inflate(R.layout.layout_alert_dialog, null, false);
        TextView appCompatTextView = inflate.findViewById(R.id.textView_title);
        TextView appCompatTextView2 = inflate.findViewById(R.id.textView_message);
        MaterialButton materialButton = inflate.findViewById(R.id.button_positive);
        MaterialButton materialButton2 = inflate.findViewById(R.id.button_negative);
        dialogHolder.animationView = inflate.findViewById(R.id.animation_view);
        // A missing title or message is set to GONE, which also removes its space.
        if (title != null) {
            appCompatTextView.setVisibility(View.VISIBLE);
            appCompatTextView.setText(title.getText());
            appCompatTextView.setTextAlignment(title.getTextAlignment().getAlignment());
        } else {
            appCompatTextView.setVisibility(View.GONE);
        }
        if (message != null) {
            appCompatTextView2.setVisibility(View.VISIBLE);
            appCompatTextView2.setText(message.getText());
            appCompatTextView2.setTextAlignment(message.getTextAlignment().getAlignment());
        } else {
            appCompatTextView2.setVisibility(View.GONE);
        }
        if (positive != null) {
            materialButton.setVisibility(View.VISIBLE);
            materialButton.setText(positive.text);
            if (positive.icon != -111) {
                materialButton.setIcon(ContextCompat.getDrawable(activity, positive.icon));
            }
            // A listener is attached only when the button exists, so DialogButtonClickListener
            // always finds its DialogButton set.
            materialButton.setOnClickListener(new DialogButtonClickListener(dialogHolder, 0));
        } else {
            // A missing button is made INVISIBLE rather than GONE, so it keeps its space and the
            // other button stays in place.
            materialButton.setVisibility(View.INVISIBLE);
        }
        if (negative != null) {
            materialButton2.setVisibility(View.VISIBLE);
            materialButton2.setText(negative.text);
            if (negative.icon != -111) {
                materialButton2.setIcon(ContextCompat.getDrawable(activity, negative.icon));
            }
            materialButton2.setOnClickListener(new DialogButtonClickListener(dialogHolder, 1));
        } else {
            materialButton2.setVisibility(View.INVISIBLE);
        }
        // Landscape always hides the animation, whatever animationRes holds.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LottieAnimationView lottieAnimationView = dialogHolder.animationView;
            lottieAnimationView.setVisibility(View.GONE);
        } else if (animationRes != -111) {
            dialogHolder.animationView.setVisibility(View.VISIBLE);
            dialogHolder.animationView.setAnimation(animationRes);
            dialogHolder.animationView.playAnimation();
        } else {
            LottieAnimationView lottieAnimationView2 = dialogHolder.animationView;
            lottieAnimationView2.setVisibility(View.GONE);
        }

        // Each getColor or getColorStateList index below points into DialogThemeAttrs.attrs;
        // attributes that the theme does not define fall back to the named colour resources.
        TypedArray typedArray = activity.getTheme().obtainStyledAttributes(DialogThemeAttrs.attrs);
        try {
            int backgroundColor = typedArray.getColor(0, activity.getResources().getColor(R.color.material_dialog_background));
            inflate.setBackgroundColor(backgroundColor);

            int titleColor = typedArray.getColor(5, activity.getResources().getColor(R.color.material_dialog_title_text_color));
            appCompatTextView.setTextColor(titleColor);

            int messageColor = typedArray.getColor(1, activity.getResources().getColor(R.color.material_dialog_message_text_color));
            appCompatTextView2.setTextColor(messageColor);

            // getColorStateList returns null for an attribute that is not set, which selects the
            // fallback resource.
            ColorStateList positiveButtonTextColor = typedArray.getColorStateList(4);
            if(positiveButtonTextColor == null){
                positiveButtonTextColor = ContextCompat.getColorStateList(activity.getApplicationContext(), R.color.material_dialog_positive_button_text_color);
            }
            materialButton.setTextColor(positiveButtonTextColor);
            materialButton.setIconTint(positiveButtonTextColor);

            ColorStateList negativeButtonTextColor = typedArray.getColorStateList(2);
            if(negativeButtonTextColor == null){
                negativeButtonTextColor = ContextCompat.getColorStateList(activity.getApplicationContext(), R.color.material_dialog_negative_button_text_color);
            }
            // The negative button's icon takes the same tint as its text.
            materialButton2.setIconTint(negativeButtonTextColor);
            materialButton2.setTextColor(negativeButtonTextColor);

            ColorStateList positiveButtonColor = typedArray.getColorStateList(3);
            if(positiveButtonColor == null){
                positiveButtonColor = ContextCompat.getColorStateList(activity.getApplicationContext(), R.color.material_dialog_positive_button_color);
            }
            materialButton.setBackgroundTintList(positiveButtonColor);
            if(positiveButtonColor != null) {
                // The negative button's ripple reuses the positive button colour at alpha 75 of
                // 255.
                materialButton2.setRippleColor(positiveButtonColor.withAlpha(75));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling in finally releases the TypedArray even when styling fails.
            typedArray.recycle();
        }

        materialAlertDialogBuilder.setView(inflate);
        materialAlertDialogBuilder.setCancelable(cancelable);

        // create() does not show the dialog; callers call show() on the returned holder.
        dialogHolder.dialog = materialAlertDialogBuilder.create();
        return dialogHolder;
    }
}
