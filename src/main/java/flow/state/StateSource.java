/*
 * A collectable source whose current value can also be read directly.
 */
package flow.state;

public interface StateSource extends SuspendCollector {
    Object getValue();
}
