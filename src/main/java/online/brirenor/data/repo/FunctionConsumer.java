/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer; accept forwards each value
 * unchanged and drops whatever the function returns, and kind plays no part in it.
 */
package online.brirenor.data.repo;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Passes an Rx value (doOnSuccess) to a Kotlin function; kind names the caller. */
public final class FunctionConsumer implements Consumer<Object> {
    public final int kind;
    public final Function1 callback;

    public FunctionConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void accept(Object value) {
        callback.invoke(value);
    }
}
