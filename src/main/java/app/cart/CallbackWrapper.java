/*
 * Adapts a one-argument Kotlin function into a LiveData Observer: onChanged passes each value it
 * receives straight to the stored function and drops the result. Identity rests only on that
 * function. equals compares the other side's function delegate, and hashCode returns the
 * function's own hash. The type number is kept, but no method behaves differently because of it.
 * Two wrappers around the same function instance therefore count as equal and hash alike, which
 * keeps equality consistent wherever observers are kept by equals or hash. Construct one with a
 * tag and a function, then register it wherever an Observer is accepted.
 */
package app.cart;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing FunctionAdapter as well as Observer lets equals, and any other code, read the
 * wrapped function back through getFunctionDelegate. The equals check requires the other object to
 * implement both interfaces.
 */
public final class CallbackWrapper implements Observer, FunctionAdapter {
    /**
     * Tag chosen by the creator. Every switch on it in this class runs the same step in each
     * branch, so any int gives identical behaviour, including zero or a negative number.
     */
    public final int type;
    /**
     * The wrapped function, set once in the constructor and the sole input to equals, hashCode and
     * onChanged. If it is null, hashCode and onChanged throw NullPointerException when they
     * dereference it.
     */
    public final Function1 delegate;

    /**
     * Takes the tag first and the function second; neither is checked for null or for range.
     */
    public CallbackWrapper(int i, Function1 function1) {
        this.type = i;
        // Each case from 1 to 29, and the default, stores the same reference, so the tag never
        // affects which function is kept. Tag 0, and any value above 29 or below 1, reaches the
        // default branch and ends in the same state as tag 5.
        switch (i) {
            case 1:
                this.delegate = function1;
                return;
            case 2:
                this.delegate = function1;
                return;
            case 3:
                this.delegate = function1;
                return;
            case 4:
                this.delegate = function1;
                return;
            case 5:
                this.delegate = function1;
                return;
            case 6:
                this.delegate = function1;
                return;
            case 7:
                this.delegate = function1;
                return;
            case 8:
                this.delegate = function1;
                return;
            case 9:
                this.delegate = function1;
                return;
            case 10:
                this.delegate = function1;
                return;
            case 11:
                this.delegate = function1;
                return;
            case 12:
                this.delegate = function1;
                return;
            case 13:
                this.delegate = function1;
                return;
            case 14:
                this.delegate = function1;
                return;
            case 15:
                this.delegate = function1;
                return;
            case 16:
                this.delegate = function1;
                return;
            case 17:
                this.delegate = function1;
                return;
            case 18:
                this.delegate = function1;
                return;
            case 19:
                this.delegate = function1;
                return;
            case 20:
                this.delegate = function1;
                return;
            case 21:
                this.delegate = function1;
                return;
            case 22:
                this.delegate = function1;
                return;
            case 23:
                this.delegate = function1;
                return;
            case 24:
                this.delegate = function1;
                return;
            case 25:
                this.delegate = function1;
                return;
            case 26:
                this.delegate = function1;
                return;
            case 27:
                this.delegate = function1;
                return;
            case 28:
                this.delegate = function1;
                return;
            case 29:
                this.delegate = function1;
                return;
            // Handles 0, negatives and values above 29, none of which has a case of its own here.
            default:
                this.delegate = function1;
                return;
        }
    }

    /**
     * Equality ignores both tags. A wrapper with tag 3 around function f equals a wrapper with tag
     * 7 around the same f, because only the delegates are compared.
     */
    @Override
    public final boolean equals(Object obj) {
        // The fields are read into locals once, so every branch below works from the same pair of
        // values.
        Function1 function1 = this.delegate;
        int i = this.type;
        switch (i) {
            case 0:
                // The other object must be both an Observer and a FunctionAdapter; a plain
                // Observer, a bare function or null yields false. Intrinsics.areEqual is
                // null-safe, so two null delegates compare equal, while a null on one side only
                // gives false.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 1:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 2:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 3:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 4:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 5:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 6:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 7:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 8:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 9:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 10:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 11:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 12:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 13:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 14:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 15:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 16:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 17:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 18:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 19:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 20:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 21:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 22:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 23:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 24:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 25:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 26:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 27:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 28:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            // Tags above 28, negatives and any other unlisted value come here. The two-step test
            // gives the same answer as the ternary in the listed cases; for example, passing a
            // String returns false at the first check.
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                // Uses equals on the delegate, so two distinct lambda objects with identical code
                // still differ unless their own equals says otherwise.
                return Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    /**
     * Returns the stored function unchanged; equals on another wrapper calls this to compare
     * delegates.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        return delegate;
    }

    /**
     * For every tag the hash is exactly the delegate's hash, which is what equals needs. Wrappers
     * that compare equal share a delegate and so share a hash; tags 3 and 7 around f both return
     * f.hashCode().
     */
    @Override
    public final int hashCode() {
        // The tag is read here, but no branch folds it into the result.
        int i = type;
        Function1 function1 = this.delegate;
        // Keeping the tag out of the hash matters: mixing it in would give equal wrappers with
        // different tags different hashes.
        switch (i) {
            case 0:
                // Throws NullPointerException when the delegate is null, unlike equals, which
                // tolerates null.
                return function1.hashCode();
            case 1:
                return function1.hashCode();
            case 2:
                return function1.hashCode();
            case 3:
                return function1.hashCode();
            case 4:
                return function1.hashCode();
            case 5:
                return function1.hashCode();
            case 6:
                return function1.hashCode();
            case 7:
                return function1.hashCode();
            case 8:
                return function1.hashCode();
            case 9:
                return function1.hashCode();
            case 10:
                return function1.hashCode();
            case 11:
                return function1.hashCode();
            case 12:
                return function1.hashCode();
            case 13:
                return function1.hashCode();
            case 14:
                return function1.hashCode();
            case 15:
                return function1.hashCode();
            case 16:
                return function1.hashCode();
            case 17:
                return function1.hashCode();
            case 18:
                return function1.hashCode();
            case 19:
                return function1.hashCode();
            case 20:
                return function1.hashCode();
            case 21:
                return function1.hashCode();
            case 22:
                return function1.hashCode();
            case 23:
                return function1.hashCode();
            case 24:
                return function1.hashCode();
            case 25:
                return function1.hashCode();
            case 26:
                return function1.hashCode();
            case 27:
                return function1.hashCode();
            case 28:
                return function1.hashCode();
            default:
                // Unlisted tags hash exactly like the listed ones.
                return function1.hashCode();
        }
    }

    /**
     * Receives each value the observed source delivers, possibly null, and hands it to the
     * function as is.
     */
    @Override
    public final void onChanged(Object obj) {
        // Every tag, listed or default, leads to one invoke with the same argument, so the tag
        // does not change what runs.
        switch (type) {
            case 0:
                // The function's return value is discarded, and any exception it throws propagates
                // to whoever delivered the value.
                delegate.invoke(obj);
                return;
            case 1:
                delegate.invoke(obj);
                return;
            case 2:
                delegate.invoke(obj);
                return;
            case 3:
                delegate.invoke(obj);
                return;
            case 4:
                delegate.invoke(obj);
                return;
            case 5:
                delegate.invoke(obj);
                return;
            case 6:
                delegate.invoke(obj);
                return;
            case 7:
                delegate.invoke(obj);
                return;
            case 8:
                delegate.invoke(obj);
                return;
            case 9:
                delegate.invoke(obj);
                return;
            case 10:
                delegate.invoke(obj);
                return;
            case 11:
                delegate.invoke(obj);
                return;
            case 12:
                delegate.invoke(obj);
                return;
            case 13:
                delegate.invoke(obj);
                return;
            case 14:
                delegate.invoke(obj);
                return;
            case 15:
                delegate.invoke(obj);
                return;
            case 16:
                delegate.invoke(obj);
                return;
            case 17:
                delegate.invoke(obj);
                return;
            case 18:
                delegate.invoke(obj);
                return;
            case 19:
                delegate.invoke(obj);
                return;
            case 20:
                delegate.invoke(obj);
                return;
            case 21:
                delegate.invoke(obj);
                return;
            case 22:
                delegate.invoke(obj);
                return;
            case 23:
                delegate.invoke(obj);
                return;
            case 24:
                delegate.invoke(obj);
                return;
            case 25:
                delegate.invoke(obj);
                return;
            case 26:
                delegate.invoke(obj);
                return;
            case 27:
                delegate.invoke(obj);
                return;
            case 28:
                delegate.invoke(obj);
                return;
            default:
                // Unlisted tags, including negatives and values above 28, invoke the delegate just
                // like the listed ones.
                delegate.invoke(obj);
                return;
        }
    }
}
