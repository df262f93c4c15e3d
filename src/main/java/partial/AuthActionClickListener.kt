// partial: the category tab's child and section taps (3, 4), the login cases (10, 11 and 12) and
// the subscription plan's buy button (14) of
// app/click/ActionClickListener.kt, copied from it as they stand there. The whole class stays left
// out of the build until its other cases compile; drop this file then.
package app.click

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.ui.LoginStep3Fragment
import app.account.ui.LoginViewModel
import app.account.ui.ResetPasswordFragment
import app.account.ui.SignupFragment
import app.binding.ItemExpandableBinding
import app.category.CategoryItemListener
import app.category.CategoryTreeAdapter
import app.category.ItemViewHolder
import app.category.SectionViewHolder
import app.model.Category
import app.binding.MapSheetBinding
import com.google.android.material.textfield.TextInputEditText
import online.brirenor.R
import online.brirenor.ui.category.CategoryFragment
import online.brirenor.ui.profile.subscription.BuySubscriptionActivity
import subscription.ui.CheckoutViewModel

class ActionClickListener(
    val holder: Any?,
    val range: Any?,
    val product: Any?,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (position) {

            3 -> {
                val adapter = holder as CategoryTreeAdapter
                val category = range as Category
                val holder = product as ItemViewHolder
                (adapter.listener as CategoryItemListener).onItemClick(
                    category,
                    holder.absoluteAdapterPosition
                )
            }
            4 -> {
                val adapter = holder as CategoryTreeAdapter
                val category = range as Category
                val holder = product as SectionViewHolder
                (adapter.listener as CategoryFragment?)?.let { fragmentListener ->
                    val position = holder.adapterPosition
                    val fragment = fragmentListener as CategoryFragment
                    fragment.sectionAdapter?.let {
                        // Subcategories are requested before the selection UI changes, so the load
                        // starts even if a later line in this block throws.
                        fragment.viewModel.value.loadSubCategories(category.id)
                        // The previously selected section is cleared before the new one is set,
                        // and selectedPosition is updated in between, so only the clicked section
                        // stays highlighted. If selectedPosition is out of range for items, this
                        // line throws.
                        it.sections[it.selectedPosition] =
                            it.sections[it.selectedPosition].copy(isSelected = false)
                        it.notifyItemChanged(it.selectedPosition)
                        it.sections[position] = it.sections[position].copy(isSelected = true)
                        it.selectedPosition = position
                        it.notifyItemChanged(position)
                        (fragment.binding!!.sectionRv as RecyclerView).smoothScrollToPosition(position)
                        ((fragment.binding!!.sectionRv as RecyclerView).layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(position, 8)
                    }
                }
            }

            10 -> {
                val fragment = holder as ResetPasswordFragment
                val view = range as View
                val vm = product as LoginViewModel
                val imm = fragment.requireActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                // The keyboard is hidden before validation, so error messages are not hidden
                // behind it.
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                // A reset request is sent only when the password is non-empty and matches its
                // repeat. If they match but throwableEvent has no userid, nothing is sent and no
                // message is shown.
                if (vm.password.isNotEmpty() && vm.repeatPassword == vm.password) {
                    val token = vm.throwableEvent
                    if (token.value?.userid != null) {
                        vm.resetPassword(
                            (token.value?.userid).toString(),
                            vm.password
                        )
                    }
                } else {
                    // Both checks run separately, so an empty password paired with a non-empty
                    // repeat shows both error messages.
                    if (vm.password.isEmpty()) {
                        val error = fragment.getString(R.string.please_add_password)
                        fragment.showMessage(-1, error)

                    }
                    if (vm.password != vm.repeatPassword) {
                        val error = fragment.getString(R.string.error_password_rpeat_pass)
                        fragment.showMessage(-1, error)

                    }
                }
            }
            11 -> {
                val fragment = holder as LoginStep3Fragment
                val view = range as View
                val viewModel = product as LoginViewModel
                val imm = fragment.requireActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                // An empty password never reaches login and produces an error message instead.
                if (viewModel.password.isNotEmpty()) {
                    viewModel.loginWithPassword(viewModel.mobile,viewModel.password)
                }else {
                    val error = fragment.getString(R.string.invalid_password)
                    fragment.showMessage(-1, error)
                }
            }

            12 -> {
                val dialog = holder as Dialog
                val fr = range as SignupFragment
                val shibaMapBinding = product as MapSheetBinding
                dialog.dismiss()
                // The result text is built as the plaque field text, then the "پلاک:" label, then
                // the view model's plaque value. The unit label and value are added only when the
                // unit field is not empty.
                fr.binding.addressEt.setText( "${(shibaMapBinding.plaqueEt as TextInputEditText).text}،پلاک:" +
                    fr.viewModel.plaque + " " +
                    if ((shibaMapBinding.unitEt as TextInputEditText).text.isNullOrEmpty().not()) "،واحد:" + (shibaMapBinding.unitEt as TextInputEditText).text else "")
            }

            14 -> {
                val itemBinding = holder as ItemExpandableBinding
                val subscriptionViewModel = range as CheckoutViewModel
                val fragment = product as BuySubscriptionActivity
                // If none of the four checkboxes is checked, a warning is shown and planCode is
                // never read.
                if ((!itemBinding.oneMountSubscriptionCb.isChecked &&
                        !itemBinding.threeMountSubscriptionCb.isChecked &&
                        !itemBinding.sixMountSubscriptionCb.isChecked &&
                        !itemBinding.oneYearSubscriptionCb.isChecked)) {
                    fragment.showWarningMessage(0,"لطفا اشتراک مد نظر خود را انتخاب کنید")
                    return
                }
                // Only these four plan codes are passed on, each with quantity 1. Any other value,
                // including null, does nothing.
                when (subscriptionViewModel.planCode) {
                    "6681" -> {
                        subscriptionViewModel.sendTempOrder("6681", 1)
                    }
                    "6682" -> {
                        subscriptionViewModel.sendTempOrder("6682", 1)
                    }
                    "6683" -> {
                        subscriptionViewModel.sendTempOrder("6683", 1)
                    }
                    "6684" -> {
                        subscriptionViewModel.sendTempOrder("6684", 1)
                    }

                }

            }
        }
    }
}
