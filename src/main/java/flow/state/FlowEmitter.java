package flow.state;

import async.ProductLayoutClickListener;

/**
 * Receives values one at a time and can suspend while doing so.
 */
public interface FlowEmitter {
    Object emit(Object value, ProductLayoutClickListener continuation);
}
