/*
 * Keeps the views of one order-history row, so the order list can fill in the date, id, price and
 * state and hook up the pay button without looking the views up again.
 */
package app.cards;

import android.view.View;

/** The views of an order row (res/layout/item_order_history.xml) that the order list binds. */
public final class CardBinding {
    public final View root;
    public final View orderDateTv;
    public final View orderIdTv;
    public final View orderPriceTv;
    public final View orderStateTv;
    public final View payBtn;

    /** The navigate icon, the id label and the nested list are required in the row but not bound. */
    public CardBinding(View root, View navigateIv, View orderDateTv, View orderIdLabel, View orderIdTv, View orderPriceTv, View orderProductRv, View orderStateTv, View payBtn) {
        // Only these six views stay reachable after construction; the other three arguments are
        // dropped when the constructor returns.
        this.root = root;
        this.orderDateTv = orderDateTv;
        this.orderIdTv = orderIdTv;
        this.orderPriceTv = orderPriceTv;
        this.orderStateTv = orderStateTv;
        this.payBtn = payBtn;
    }
}
