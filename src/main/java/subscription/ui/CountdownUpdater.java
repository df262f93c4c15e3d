/*
 * Updates the checkout price area each time it receives a discount amount. The price view, the
 * action button's label and click handler, and the result button's label are all set from that
 * amount and the total held in the shared IntRef. A nonzero amount shows the reduced total and
 * turns the action button into a remove control backed by SubscriptionClickListener mode 1. A zero
 * amount shows the full total, empties the input field and gives the click to an a_2 listener
 * built with the activity, 26 and that field.
 */
package subscription.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.youth.banner.adapter.a_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import online.brirenor.R;
import online.brirenor.ui.profile.subscription.BuySubscriptionActivity;

import util.PriceFormatter;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

public final class CountdownUpdater extends Lambda implements Function1 {
    public final Button actionButton;
    public final TextView priceView;
    /**
     * Shared mutable box holding the undiscounted total; invoke reads element at call time, so it
     * uses whatever value the box holds then.
     */
    public final IntRef planState;
    public final BuySubscriptionActivity activity;
    public final EditText inputField;
    public final Button resultButton;

    public CountdownUpdater(Button button, TextView textView, IntRef intBox, BuySubscriptionActivity activity, EditText editText, Button button2) {
        super(1);
        this.actionButton = button;
        this.priceView = textView;
        this.planState = intBox;
        this.activity = activity;
        this.inputField = editText;
        this.resultButton = button2;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        Button button = this.actionButton;
        TextView textView = this.priceView;
        IntRef intBox = this.planState;
        BuySubscriptionActivity buySubscriptionActivity = this.activity;
        View.OnClickListener listener;
        // A null amount also takes this branch and then fails at checkNotNull with a
        // NullPointerException. Example: a total of 120000 and an amount of 20000 show 80000.
        if (num == null || num.intValue() != 0) {
            // a discount is applied: show the reduced total
            int total = intBox.element;
            Intrinsics.checkNotNull(num);
            textView.setText(PriceFormatter.formatPrice(Integer.valueOf(total - num.intValue())));
            int remaining = intBox.element - num.intValue();
            // The result button's label is one of two strings, chosen by whether the amount equals
            // the total exactly.
            this.resultButton.setText(remaining == 0 ? "\u062b\u0628\u062a \u0646\u0647\u0627\u06cc\u06cc"
                    : "\u067e\u0631\u062f\u0627\u062e\u062a");
            textView.setVisibility(0);
            button.setText(buySubscriptionActivity.getString(R.string.delete));
            listener = new SubscriptionClickListener(buySubscriptionActivity, 1);
        } else {
            textView.setText(PriceFormatter.formatPrice(Integer.valueOf(intBox.element)));
            button.setText(buySubscriptionActivity.getString(R.string.register));
            EditText editText = this.inputField;
            editText.setText("");
            listener = new a_2(buySubscriptionActivity, 26, editText);
        }
        button.setOnClickListener(listener);
        return Unit.INSTANCE;
    }
}
