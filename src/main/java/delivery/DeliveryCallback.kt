/*
 * Callback through which a delivery date list reports a tapped row, passing the adapter, the row's
 * holder and its DeliverDate.
 */
package delivery

import app.checkout.delivery.DeliveryDateAdapter
import app.checkout.delivery.DeliveryDateViewHolder
import app.model.DeliverDate

/** The screen that shows the delivery dates; DeliveryDateAdapter hands it each tapped date row. */
interface DeliveryCallback {
    fun onDateClick(adapter: DeliveryDateAdapter, holder: DeliveryDateViewHolder, item: DeliverDate)
}
