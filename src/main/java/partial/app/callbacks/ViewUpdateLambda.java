// partial: case 8 (signup map) and the default (user-data map: the address sheet for a
// reverse-geocoded point) of
// app/callbacks/ViewUpdateLambda.java, copied from it as it stands there. The whole class stays left
// out of the build until its other cases compile; drop this file then.
package app.callbacks;

import android.app.Dialog;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.account.ui.InputTextWatcher;
import app.account.ui.SignupFragment;
import app.ui.userdata.ActivityTextWatcher;
import online.brirenor.ui.profile.userdata.UserDataActivity;
import app.binding.MapSheetBinding;
import app.click.ActionClickListener;
import app.model.MapIrReverseResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewUpdateLambda extends Lambda implements Function1 {
    public final int caseId;
    public final Object target;
    public final Object arg;
    public final Object extra;

    public ViewUpdateLambda(Object target, Object arg, Object extra, int id) { super(1); this.caseId = id; this.target = target; this.arg = arg; this.extra = extra; }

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
                    try {
                        TextView plaqueEt = (TextInputEditText) ((MapSheetBinding) target).plaqueEt;
                        Intrinsics.checkNotNullExpressionValue(plaqueEt, "plaqueEt");
                        plaqueEt.addTextChangedListener(new ActivityTextWatcher(((UserDataActivity)arg), 0));
                        TextView unitEt = (TextInputEditText) ((MapSheetBinding) target).unitEt;
                        Intrinsics.checkNotNullExpressionValue(unitEt, "unitEt");
                        unitEt.addTextChangedListener(new ActivityTextWatcher(((UserDataActivity)arg), 1));
                        ((MaterialButton) ((MapSheetBinding)target).saveBtn).setOnClickListener(new ActionClickListener(((Dialog)extra), ((UserDataActivity)arg), ((MapSheetBinding)target), 16));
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
            }
        }

    @Override
    public final Object invoke(Object it) {
        bindAddress((MapIrReverseResponse) it);
        return Unit.INSTANCE;
    }
}
