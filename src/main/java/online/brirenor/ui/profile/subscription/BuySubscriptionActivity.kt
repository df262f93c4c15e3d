/*
 * Binds the subscription screen's views into one holder and wires each plan row and its checkbox
 * by index 0 to 3. The view model's streams fill each plan, through PlanBinder with the same
 * index, as well as the status line, result, loading, messages and payment. buySubscription builds
 * a new payment sheet on each call, resets the discount state and attaches two observers. Both are
 * removed when the sheet is dismissed, so repeated sheets do not pile up observers.
 */
package online.brirenor.ui.profile.subscription

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.ItemExpandableBinding
import app.callbacks.ViewUpdateLambda
import app.click.ActionClickListener
import app.click.BaseActivity
import app.model.ProductFull
import app.ui.dispatch.DispatchLambda
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import online.brirenor.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import subscription.ui.CheckoutViewModel
import subscription.ui.CountdownUpdater
import subscription.ui.ObserverWrapper
import subscription.ui.PlanBinder
import subscription.ui.PlanCheckToggleListener
import subscription.ui.PlanCheckedChangeListener
import subscription.ui.ResultHandler
import subscription.ui.SheetClickListener
import subscription.ui.SubscriptionClickListener

/**
 * Buying a subscription: the status line, the four plans (one checked at a time) and the buy
 * button (ActionClickListener 14), which puts the chosen plan alone in the basket; then
 * buySubscription opens the payment sheet: the total, a discount code, pay (paySubscription, the
 * bank's page for an amount to pay) or cancel (the basket is emptied).
 */
class BuySubscriptionActivity : BaseActivity() {
    val viewModel: CheckoutViewModel by viewModel()

    /**
     * Nullable and exposed as a Java field for the listeners; it is null until onCreate sets it.
     */
    @JvmField var binding: ItemExpandableBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_subscription)
        // The views are passed by position and must match ItemExpandableBinding's constructor: the
        // plan groups come in the order one month, one year, six months, then status, then three
        // months.
        val b = ItemExpandableBinding(findViewById(R.id.subscription_root),
            findViewById(R.id.image), findViewById(R.id.action_button),
            findViewById(R.id.one_mount_subscription_cb), findViewById(R.id.one_mount_subscription_layout), findViewById(R.id.one_mount_subscription_old_price), findViewById(R.id.one_mount_subscription_price), findViewById(R.id.one_mount_subscription_title), findViewById(R.id.one_mount_subscription_view1), findViewById(R.id.one_mount_subscription_view2),
            findViewById(R.id.one_year_subscription_cb), findViewById(R.id.one_year_subscription_layout), findViewById(R.id.one_year_subscription_old_price), findViewById(R.id.one_year_subscription_price), findViewById(R.id.one_year_subscription_title), findViewById(R.id.one_year_subscription_view1), findViewById(R.id.one_year_subscription_view2),
            findViewById(R.id.six_mount_subscription_cb), findViewById(R.id.six_mount_subscription_layout), findViewById(R.id.six_mount_subscription_old_price), findViewById(R.id.six_mount_subscription_price), findViewById(R.id.six_mount_subscription_title), findViewById(R.id.six_mount_subscription_view1), findViewById(R.id.six_mount_subscription_view2),
            findViewById(R.id.status_tv),
            findViewById(R.id.three_mount_subscription_cb), findViewById(R.id.three_mount_subscription_layout), findViewById(R.id.three_mount_subscription_old_price), findViewById(R.id.three_mount_subscription_price), findViewById(R.id.three_mount_subscription_title), findViewById(R.id.three_mount_subscription_view1), findViewById(R.id.three_mount_subscription_view2))
        binding = b
        val vm = viewModel
        b.image.setOnClickListener(SubscriptionClickListener(this, 0))
        // Index i means the same plan in rows, boxes and the PlanBinder calls below: 0 is one
        // month, 1 three, 2 six, 3 one year.
        val rows = listOf(b.oneMountSubscriptionLayout, b.threeMountSubscriptionLayout, b.sixMountSubscriptionLayout, b.oneYearSubscriptionLayout)
        val boxes = listOf(b.oneMountSubscriptionCb, b.threeMountSubscriptionCb, b.sixMountSubscriptionCb, b.oneYearSubscriptionCb)
        for (i in 0..3) {
            // A row tap and a checkbox change each get their own listener with the same index; the
            // checkbox one also receives the activity and the model.
            rows[i].setOnClickListener(PlanCheckToggleListener(b, i))
            boxes[i].setOnCheckedChangeListener(PlanCheckedChangeListener(this, b, vm, i))
        }
        // Each plan's stream feeds a PlanBinder with that plan's index, so a plan's data lands in
        // its own row.
        vm.subscriptionA.observe(this, ObserverWrapper(0, PlanBinder(b, 0)))
        vm.subscriptionB.observe(this, ObserverWrapper(0, PlanBinder(b, 1)))
        vm.subscriptionC.observe(this, ObserverWrapper(0, PlanBinder(b, 2)))
        vm.subscriptionD.observe(this, ObserverWrapper(0, PlanBinder(b, 3)))
        vm.status.observe(this, ObserverWrapper(0, DispatchLambda(b, 20, this)))
        vm.resultLiveData.observe(this, ObserverWrapper(0, DispatchLambda(vm, 21, this)))
        vm.loading.observe(this, ObserverWrapper(0, ResultHandler(this, 0)))
        vm.messageData.observe(this, ObserverWrapper(0, ResultHandler(this, 1)))
        vm.paymentLiveData.observe(this, ObserverWrapper(0, ResultHandler(this, 2)))
        b.actionButton.setOnClickListener(ActionClickListener(b, vm, this, 14))
    }

    /** Marks a plan row chosen or not with the colour of its two side marks. */
    fun updatePlanSelection(checked: Boolean, view1: View, view2: View) {
        // A chosen row gets the chosen colour on both marks; any other row gets the idle colour.
        val color = ContextCompat.getColor(this, if (checked) R.color.subscription_plan_chosen else R.color.subscription_plan_idle)
        view1.setBackgroundColor(color)
        view2.setBackgroundColor(color)
    }

    /** The payment sheet for the chosen plan; price is what the plan's purchase product costs. */
    fun buySubscription(product: ProductFull?, price: String?) {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.bottom_sheet_buy_subscription)
        dialog.findViewById<TextView>(R.id.plan_title_tv)!!.text = product?.title
        val discountButton = dialog.findViewById<Button>(R.id.discount_btn)!!
        val payButton = dialog.findViewById<Button>(R.id.pay_btn)!!
        val total = Ref.IntRef()
        // A missing or non-numeric price counts as 0: "120000" gives 120000, while "12.5" or null
        // gives 0. The value sits in an IntRef, a mutable box shared with the updater.
        total.element = price?.toIntOrNull() ?: 0
        // Clears any code and amount left from an earlier sheet before the observer attaches, so
        // the first amount it sees is 0.
        viewModel.discountCode.value = null
        viewModel.discountAmount.value = 0
        val totalUpdater = ObserverWrapper(0, CountdownUpdater(discountButton, dialog.findViewById<TextView>(R.id.total_price_tv)!!,
            total, this, dialog.findViewById<EditText>(R.id.discount_et)!!, payButton))
        val progress = ObserverWrapper(0, ViewUpdateLambda(this, discountButton, dialog.findViewById<ProgressBar>(R.id.discount_progress)!!, 9))
        // Attached with the activity as owner, not the dialog, so only the dismiss listener below
        // detaches them; without it each new sheet would add another pair.
        viewModel.discountAmount.observe(this, totalUpdater)
        viewModel.tempOrderLoading.observe(this, progress)
        // The two SheetClickListener constructors differ by argument order: dialog first for pay,
        // activity first for cancel.
        payButton.setOnClickListener(SheetClickListener(dialog, this))
        dialog.findViewById<View>(R.id.cancel_btn)!!.setOnClickListener(SheetClickListener(this, dialog))
        // Runs on every dismissal, whether by cancel, a swipe or a tap outside.
        dialog.setOnDismissListener {
            viewModel.discountAmount.removeObserver(totalUpdater)
            viewModel.tempOrderLoading.removeObserver(progress)
        }
        dialog.show()
    }
}
