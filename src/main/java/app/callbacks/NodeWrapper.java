/*
 * NodeHandler holding one Node reference, fixed at construction.
 */
package app.callbacks;

public final class NodeWrapper extends NodeHandler {
    public final Node node;

    public NodeWrapper(Node node) {
        this.node = node;
    }
}
