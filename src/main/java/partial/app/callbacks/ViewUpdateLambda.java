// partial: case 8 (signup map: the address sheet for a reverse-geocoded point) and case 9 (the
// subscription discount button's progress) of app/callbacks/ViewUpdateLambda.java, copied from it as
// they stand there. The whole class stays left out of the build until its other cases compile; drop
// this file then.
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.account.ui.InputTextWatcher;
import app.account.ui.SignupFragment;
import app.binding.MapSheetBinding;
import app.click.ActionClickListener;
import app.model.MapIrReverseResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import online.brirenor.ui.profile.subscription.BuySubscriptionActivity;

public final class ViewUpdateLambda extends Lambda implements Function1 {
    public final int caseId;
    public final Object target;
    public final Object arg;
    public final Object extra;

    public ViewUpdateLambda(Object target, Object arg, Object extra, int id) { super(1); this.caseId = id; this.target = target; this.arg = arg; this.extra = extra; }

        /**
         * Shows or hides loading state; case 6 drives the home screen and every other caseId
         * drives the subscription purchase screen.
         */
        public final void setLoading(Boolean it) {
            switch (caseId) {
                default:
                    // The binding must have been set before this callback fires; otherwise an
                    // uninitialized-property error is raised.
                    if (((BuySubscriptionActivity)target).binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Button button = (Button)arg;
                    ProgressBar progressBar = (ProgressBar)extra;
                    Intrinsics.checkNotNull(it);
                    // The button becomes INVISIBLE rather than GONE so the layout keeps its space
                    // while the progress bar shows.
                    if (it) {
                        button.setVisibility(View.INVISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        button.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        return;
                    }
            }
        }


        public final void bindAddress(MapIrReverseResponse it) {
            switch (caseId) {
                case 8:
                    // Both paths end up setting the address text, so a failed listener setup still
                    // shows the address.
                    try {
                        TextView plaqueEt = (TextInputEditText) ((MapSheetBinding) target).plaqueEt;
                        Intrinsics.checkNotNullExpressionValue(plaqueEt, "plaqueEt");
                        plaqueEt.addTextChangedListener(new InputTextWatcher(((SignupFragment)arg), 0));
                        TextView unitEt = (TextInputEditText) ((MapSheetBinding) target).unitEt;
                        Intrinsics.checkNotNullExpressionValue(unitEt, "unitEt");
                        unitEt.addTextChangedListener(new InputTextWatcher(((SignupFragment)arg), 1));
                        ((MaterialButton) ((MapSheetBinding)target).saveBtn).setOnClickListener(new ActionClickListener(((Dialog)extra), ((SignupFragment)arg), ((MapSheetBinding)target), 12));
                        String primary = it.getPrimary();
                        String name = it.getName();
                        ((TextInputEditText)((MapSheetBinding)target).addressEt).setText((primary != null ? primary : "") + '\u060c' + (name != null ? name : ""));
                        return;
                    } catch (Exception e) {
                        String primary = it.getPrimary();
                        String name = it.getName();
                        ((TextInputEditText)((MapSheetBinding)target).addressEt).setText((primary != null ? primary : "") + '\u060c' + (name != null ? name : ""));
                        return;
                    }
                default:
                    return;
            }
        }

    @Override
    public final Object invoke(Object it) {
        if (caseId == 9) {
            setLoading(((Boolean)it));
            return Unit.INSTANCE;
        }
        bindAddress((MapIrReverseResponse) it);
        return Unit.INSTANCE;
    }
}
