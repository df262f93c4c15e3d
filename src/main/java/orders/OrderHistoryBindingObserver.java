/*
 * Writes LiveData values into the order screen's ListScreenBinding. The same class serves as two
 * observers, one per kind, and every call returns Unit as Kotlin's Function1 expects.
 */
package orders;

import android.widget.TextView;

import app.binding.ListScreenBinding;
import app.model.Sale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.PriceFormatter;

/**
 * The order screen's header; kind 0 shows the loading state in its progress bar, kind 1 the
 * Sale: amount, date, id, type and its state.
 */
public final class OrderHistoryBindingObserver extends Lambda implements Function1 {
    public final ListScreenBinding binding;
    public final int kind;

    public OrderHistoryBindingObserver(ListScreenBinding binding, int kind) {
        super(1);
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            binding.progressBar.setVisibility(Boolean.TRUE.equals(value) ? 0 : 8);
            return Unit.INSTANCE;
        }
        Sale sale = (Sale) value;
        // mablagh must hold a whole number as text; Integer.parseInt throws NumberFormatException
        // for null or for text such as "12.5".
        binding.titleText.setText(PriceFormatter.formatPrice(Integer.parseInt(sale.getMablagh())));
        binding.descriptionText.setText(sale.getDate() + " " + sale.getTime());
        binding.statusText.setText(sale.getId());
        binding.counterText.setText(sale.getSalestype());
        binding.footerText.setText(sale.getStatus());
        return Unit.INSTANCE;
    }
}
