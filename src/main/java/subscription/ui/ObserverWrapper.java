/*
 * Adapts a Kotlin Function1 into a LiveData Observer that forwards each value to the function. It
 * also implements FunctionAdapter, so equality and hashing follow the wrapped function rather than
 * the wrapper. Two wrappers around the same function therefore compare equal, which lets a fresh
 * wrapper match one already registered. The kind field only selects a switch branch, and in the
 * constructor, onChanged, equals and hashCode every branch does the same thing.
 */
package subscription.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    /**
     * Each branch stores the function unchanged, so kind has no effect on what is kept; a null
     * function is accepted here but makes onChanged and hashCode throw NullPointerException.
     */
    public ObserverWrapper(int i, Function1 function) {
        this.kind = i;
        if (i == 1) {
            this.function = function;
        } else if (i != 2) {
            if (i != 3) {
                this.function = function;
                return;
            }
            this.function = function;
        } else {
            this.function = function;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    boolean equal = false;
                    if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                        equal = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                    }
                    return equal;
                }
            case 1:
                {
                    boolean equal = false;
                    if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                        equal = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                    }
                    return equal;
                }
            case 2:
                {
                    boolean equal = false;
                    if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                        equal = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                    }
                    return equal;
                }
            default:
                {
                    boolean equal = false;
                    if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                        equal = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                    }
                    return equal;
                }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
