/*
 * NodeHandler that bundles a Function2 handler, a CompletableDeferred entry, a Node and the
 * caller's CoroutineContext into final fields set once in the constructor.
 */
package app.callbacks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableDeferred;

public final class CallbackNode extends NodeHandler {
    public final Function2 handler;
    public final CompletableDeferred entry;
    public final Node node;
    public final CoroutineContext callerContext;

    public CallbackNode(Function2 handler, CompletableDeferred entry, Node node, CoroutineContext callerContext) {
        super();
        // Only callerContext is checked for null; handler, entry and node are stored as given and
        // may be null.
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        this.handler = handler;
        this.entry = entry;
        this.node = node;
        this.callerContext = callerContext;
    }
}
