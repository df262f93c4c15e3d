package app.adapter;

import app.model.Banner2;
import core.UnitValue;
import functions.OneArgFunction;
import support.LambdaBase;

/**
 * Shared callback that accepts a Banner2 and ignores it; a non-Banner2 argument throws
 * ClassCastException.
 */
public final class NoOpCallback extends LambdaBase implements OneArgFunction {
    public static final NoOpCallback INSTANCE = new NoOpCallback(1);

    @Override
    public final Object invoke(Object transform) {
        Banner2 banner = (Banner2) transform;
        return UnitValue.INSTANCE;
    }

    public NoOpCallback(int arity) {
        super(arity);
    }
}
