package subscription.ui;

import androidx.lifecycle.Observer;

import checks.NullChecks;

import functions.UnaryFunction;

import runtime.FunctionHolder;

/**
 * Adapts a function to a LiveData observer; every kind behaves the same, and equality and hash
 * rest only on the wrapped function.
 */
public final class ObserverWrapper implements Observer, FunctionHolder {
    public final int kind;
    public final UnaryFunction function;

    /**
     * All branches store the same function, so kind changes nothing here.
     */
    public ObserverWrapper(int i, UnaryFunction function) {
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
    public final UnaryFunction getFunction() {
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
                    // Any observer that exposes a function is equal when the functions are equal,
                    // whatever its kind.
                    if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                        equal = NullChecks.areEqual(this.function, ((FunctionHolder) obj).getFunction());
                    }
                    return equal;
                }
            case 1:
                {
                    boolean equal = false;
                    if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                        equal = NullChecks.areEqual(this.function, ((FunctionHolder) obj).getFunction());
                    }
                    return equal;
                }
            case 2:
                {
                    boolean equal = false;
                    if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                        equal = NullChecks.areEqual(this.function, ((FunctionHolder) obj).getFunction());
                    }
                    return equal;
                }
            default:
                {
                    boolean equal = false;
                    if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                        equal = NullChecks.areEqual(this.function, ((FunctionHolder) obj).getFunction());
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
