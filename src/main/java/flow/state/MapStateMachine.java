/*
 * Suspension frame for SheetBuyListener.emit that keeps the receiver, current item, resumed value
 * and step label.
 */
package flow.state;

import async.ProductLayoutClickListener;
import async.impl.ProvinceForm;

public final class MapStateMachine extends ProvinceForm {
    public SheetBuyListener receiver;
    public Object item;
    public Object value;
    public int label;
    public final SheetBuyListener delegate;

    public MapStateMachine(SheetBuyListener sheetBuyListener, ProductLayoutClickListener completion) {
        super(completion);
        this.delegate = sheetBuyListener;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
