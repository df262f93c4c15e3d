/*
 * Adapts a Kotlin one-argument function to a Play services OnSuccessListener; each task result is
 * forwarded unchanged, the function's return value is dropped, and kind is never read here.
 */
package online.brirenor.data.repo;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Passes a Play-services task's result to a Kotlin function; kind names the caller. */
public final class SuccessHandler implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    public SuccessHandler(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
