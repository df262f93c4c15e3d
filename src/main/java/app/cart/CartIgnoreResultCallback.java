/*
 * A one-argument function that casts its argument to ShippingCost and returns Unit without using
 * it; a single shared instance with arity 1 is held in instance.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.ShippingCost;

public final class CartIgnoreResultCallback extends Lambda implements Function1 {
    public static final CartIgnoreResultCallback instance = new CartIgnoreResultCallback(1);

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a ShippingCost throws ClassCastException, while null passes the
        // cast.
        ShippingCost shippingCost = (ShippingCost) obj;
        return Unit.INSTANCE;
    }

    public CartIgnoreResultCallback(int arity) {
        super(arity);
    }
}
