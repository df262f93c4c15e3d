/*
 * Resolves a dependency from the scope tied to the given component callbacks each time it is
 * invoked. The kind chosen at construction selects a branch, but every branch looks up ImageLoader
 * the same way, so the result does not depend on kind.
 */
package app.adapter;

import android.content.ComponentCallbacks;

import app.image.ImageLoader;
import app.util.PriceFormatter;
import functions.NoArgFunction;
import support.ClassMappingKt;
import support.LambdaBase;

public final class ComponentGetter extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final ComponentCallbacks callbacks;

    public ComponentGetter(ComponentCallbacks callbacks, int i) {
        // Arity zero, matching the no-argument invoke.
        super(0);
        this.kind = i;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ComponentCallbacks componentCallbacks = this.callbacks;
        switch (i) {
            case 0:
                return PriceFormatter.getScope(componentCallbacks).get(null, ClassMappingKt.classOf(ImageLoader.class), null);
            case 1:
                return PriceFormatter.getScope(componentCallbacks).get(null, ClassMappingKt.classOf(ImageLoader.class), null);
            default:
                return PriceFormatter.getScope(componentCallbacks).get(null, ClassMappingKt.classOf(ImageLoader.class), null);
        }
    }
}
