package app.callbacks;

import common.BaseEntry;
import common.Entry;

import execution.ExecutionContext;

import functions.ElementHandler;

import guards.Guards;

/**
 * Handler tying an element handler and entry to a node, with the caller's context where it runs.
 */
public final class CallbackNode extends NodeHandler {
    public final ElementHandler handler;
    public final BaseEntry entry;
    public final Node node;
    public final ExecutionContext callerContext;

    public CallbackNode(ElementHandler handler, Entry entry, Node node, ExecutionContext callerContext) {
        super();
        // The caller context is required; a null one fails here rather than later.
        Guards.checkNotNullParameter(callerContext, "callerContext");
        this.handler = handler;
        this.entry = entry;
        this.node = node;
        this.callerContext = callerContext;
    }
}
