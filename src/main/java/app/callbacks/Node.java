package app.callbacks;

/**
 * A state that a NodeHandler carries (EmptyNode: none yet).
 */
public abstract class Node {
}
