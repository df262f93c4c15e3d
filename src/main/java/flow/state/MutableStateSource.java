/*
 * Readable, collectable state that also accepts values through emit.
 */
package flow.state;

public interface MutableStateSource extends StateSource, SuspendCollector, FlowEmitter {
}
