/*
 * Reacts to the delivery-method buttons: mode 0 is the timed option, 1 is courier and any other
 * value is pickup. Each branch sets the three delivery flags and picks transportCost. It then
 * calls recalculateTotal, which rewrites shipping_cost from transportCost and recomputes
 * payable_price.
 */
package app.checkout

import android.widget.CompoundButton
import online.brirenor.R
import online.brirenor.ui.cart.checkout.CheckOutActivity
import util.formatPrice

internal class CheckoutToggleListener(
    private val activity: CheckOutActivity,
    private val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (mode) {
            // Unchecking is ignored, so leaving an option never restores a cost; the newly checked
            // option sets its own.
            0 -> if (isChecked) {
                activity.showDeliveryTimeDialog()
                activity.viewModel.isCourier = false
                activity.viewModel.isPickup = false
                activity.viewModel.isDeliveryEnabled = false
                // Uses the normal transport cost unless the order started with free shipping or no
                // transport info arrived. For example, freeShipping true gives 0.
                activity.viewModel.transportCost =
                    if (!activity.viewModel.freeShipping && activity.viewModel.transportInfo.value != null)
                        activity.viewModel.transportInfo.value!!.transportcost
                    else 0
                activity.viewModel.priceSummary.value = activity.viewModel.priceSummary.value?.copy(
                    shipping_cost = if (activity.viewModel.freeShipping) 0 else activity.viewModel.transportCost
                )
                activity.viewModel.recalculateTotal()
            }
            1 -> if (isChecked) {
                activity.viewModel.isDeliveryEnabled = true
                activity.viewModel.isCourier = true
                activity.viewModel.isPickup = false
                // A zero or negative immediate cost shows the free-delivery text instead of a
                // price.
                activity.binding.fourthText.text =
                    if (activity.viewModel.immediateTransportCost > 0) {
                        formatPrice(activity.viewModel.immediateTransportCost)
                    } else {
                        activity.getString(R.string.free_delivery)
                    }
                activity.viewModel.priceSummary.value = activity.viewModel.priceSummary.value?.copy(
                    shipping_cost = activity.viewModel.immediateTransportCost
                )
                activity.viewModel.transportCost = activity.viewModel.immediateTransportCost
                activity.viewModel.recalculateTotal()
            }
            else -> if (isChecked) {
                activity.viewModel.isDeliveryEnabled = true
                activity.viewModel.isCourier = false
                activity.viewModel.isPickup = true
                // Pickup carries no shipping cost.
                activity.viewModel.priceSummary.value = activity.viewModel.priceSummary.value?.copy(shipping_cost = 0)
                activity.viewModel.transportCost = 0
                activity.viewModel.recalculateTotal()
            }
        }
    }
}
