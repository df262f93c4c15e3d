/*
 * Routes clicks on the checkout screen by the mode given at construction: dialog and navigation
 * actions, and applying or undoing price reductions. Each undo mode adds the amount recorded by
 * CheckoutCallback back to payable_price before clearing that record. This relies on
 * CheckoutViewModel keeping the coupon, points and shipping fields non-null.
 */
package app.checkout

import android.content.Intent
import android.view.View
import online.brirenor.ui.cart.checkout.CheckOutActivity
import online.brirenor.ui.profile.userdata.UserDataActivity

internal class CheckoutClickListener(
    private val activity: CheckOutActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            // Modes 0 and 1 act alike: they select the third radio button, open the delivery time
            // dialog and turn off the courier flag.
            0 -> {
                activity.binding.radioGroup.check(activity.binding.thirdRadio.id)
                activity.showDeliveryTimeDialog()
                activity.viewModel.isCourier = false
            }
            1 -> {
                activity.binding.radioGroup.check(activity.binding.thirdRadio.id)
                activity.showDeliveryTimeDialog()
                activity.viewModel.isCourier = false
            }
            2 -> activity.bottomSheetDialog.dismiss()
            3 -> activity.startActivity(Intent(activity, UserDataActivity::class.java))
            4 -> activity.startActivity(Intent(activity, UserDataActivity::class.java))
            5 -> activity.finish()
            6 -> activity.finish()
            7 -> activity.viewModel.applyDiscount(activity.binding.secondInput.text.toString())
            // Undoes a discount code. couponAmount is read before it is zeroed, so payable 870
            // with an amount of 30 returns to 900.
            8 -> {
                activity.viewModel.priceSummary.value = activity.viewModel.priceSummary.value?.copy(
                    discountCode = 0,
                    payable_price = activity.viewModel.couponAmount.value!! + activity.viewModel.priceSummary.value?.payable_price!!
                )
                activity.viewModel.transportResult.value = null
                activity.viewModel.couponAmount.value = 0
            }
            9 -> activity.viewModel.applyDiscount(activity.binding.secondInput.text.toString())
            10 -> {
                // Undoes free transport by restoring the shipping cost saved by CheckoutCallback
                // mode 1, then clears the saved value. Example: saved shipping 50 takes payable
                // 820 back to 870.
                activity.viewModel.priceSummary.value = activity.viewModel.priceSummary.value?.copy(
                    shipping_cost = activity.viewModel.shippingCost.value!!,
                    payable_price = activity.viewModel.shippingCost.value!! + activity.viewModel.priceSummary.value?.payable_price!!
                )
                activity.viewModel.transportResult.value = null
                activity.viewModel.shippingCost.value = 0
            }
            // Charges the coupon typed in firstInput against the current payable price. The price
            // is sent as text, and as 0 when the summary is missing.
            11 -> activity.viewModel.couponCharge(
                activity.binding.firstInput.text.toString(),
                (activity.viewModel.priceSummary.value?.payable_price ?: 0).toString()
            )
            else -> {
                // Any other mode undoes the coupon charge. It adds pointsUsed back to
                // payable_price before zeroing it.
                activity.viewModel.priceSummary.value = activity.viewModel.priceSummary.value?.copy(
                    coupon = 0,
                    payable_price = activity.viewModel.pointsUsed.value!! + activity.viewModel.priceSummary.value?.payable_price!!
                )
                activity.viewModel.lastResult.value = null
                activity.viewModel.pointsUsed.value = 0
            }
        }
    }
}
