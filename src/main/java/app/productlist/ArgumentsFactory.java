package app.productlist;

import android.app.Activity;

import arrays.ArrayExtensions;
import functions.NoArgFunction;
import functionsupport.LambdaBase;
import online.brirenor.ui.productlist.ProductListWhitCategoryActivity;
import params.ParametersHolder;

/**
 * Supplies injection parameters built from the activity's intent extras. Both variants build the
 * same value.
 */
public final class ArgumentsFactory extends LambdaBase implements NoArgFunction {
    public final int variant;

    public final ProductListWhitCategoryActivity activity;

    public ArgumentsFactory(ProductListWhitCategoryActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.buildArguments();
            default:
                return this.buildArguments();
        }
    }

    public final ParametersHolder buildArguments() {
        Activity host = this.activity;
        // The extras bundle is wrapped as the only element, and it can be null.
        Object[] values = {host.getIntent().getExtras()};
        return new ParametersHolder(ArrayExtensions.toList(values), 2);
    }
}
