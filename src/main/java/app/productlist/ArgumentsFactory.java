/*
 * Supplies Koin injection parameters for the category product-list screen. When invoked, it puts
 * the host activity's launch Intent extras Bundle into a ParametersHolder as its single value.
 * Both switch branches build the same holder, so the variant does not change the result.
 */
package app.productlist;

import android.app.Activity;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import online.brirenor.ui.productlist.ProductListWhitCategoryActivity;
import org.koin.core.parameter.ParametersHolder;

public final class ArgumentsFactory extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {
    public final int variant;

    public final ProductListWhitCategoryActivity activity;

    public ArgumentsFactory(ProductListWhitCategoryActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final ParametersHolder invoke() {
        switch (this.variant) {
            case 0:
                return this.buildArguments();
            default:
                return this.buildArguments();
        }
    }

    /**
     * Intent.getExtras returns null when the activity was started without extras, and that null is
     * still stored as the one list element.
     */
    public final ParametersHolder buildArguments() {
        Activity host = this.activity;
        Object[] values = {host.getIntent().getExtras()};
        return new ParametersHolder(ArraysKt.toMutableList(values), null);
    }
}
