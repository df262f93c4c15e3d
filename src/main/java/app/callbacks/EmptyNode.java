/*
 * Node subclass with one shared INSTANCE and no state of its own.
 */
package app.callbacks;

public final class EmptyNode extends Node {
    public static final EmptyNode INSTANCE = new EmptyNode();
}
