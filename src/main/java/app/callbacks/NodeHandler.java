package app.callbacks;

/**
 * A message handed to an actor: CallbackNode (run a handler) or NodeWrapper (a state only).
 */
public abstract class NodeHandler {
}
