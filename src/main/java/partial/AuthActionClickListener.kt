// partial: the login cases (10, 11 and 12) and the product details' brand links (6; 7 in-person) of app/click/ActionClickListener.kt, copied from it as they
// stand there. The whole class stays left out of the build until its other cases compile; drop this
// file then.
package app.click

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.account.ui.LoginStep3Fragment
import app.account.ui.LoginViewModel
import app.account.ui.ResetPasswordFragment
import app.account.ui.SignupFragment
import app.binding.MapSheetBinding
import app.model.ProductFull
import com.google.android.material.textfield.TextInputEditText
import online.brirenor.R
import online.brirenor.ui.home.detail.ProductDetailActivity
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri
import online.brirenor.ui.productlist.ProductListActivity

class ActionClickListener(
    val holder: Any?,
    val range: Any?,
    val product: Any?,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (position) {
            6 -> {
                val kol = holder as String?
                val holder = range as ProductDetailActivity
                val activity = product as ProductFull
                if (kol != null) {
                    val intent = Intent(holder, ProductListActivity::class.java)
                    intent.putExtra("title", activity.branch_name)
                    // Only the query part after the first "?" of branch_link is passed as "path".
                    // If branch_link is null, kPos is null and the !! on the next line throws.
                    val kPos = activity.branch_link?.split("?")?.let { it1 ->
                        it1.size }
                    if (kPos!! > 1) {
                        val str = activity.branch_link?.split("?")
                        intent.putExtra("path", str?.get(1))
                    }
                    holder.startActivity(intent)
                }


            }

            7-> {
                val kol = holder as String?
                val holder = range as ProductDetailActivityHozuri
                val activity = product as ProductFull
                if (kol != null) {
                    val intent = Intent(holder, ProductListActivity::class.java)
                    intent.putExtra("title", activity.branch_name)
                    // Same link handling as branch 6, but started from the other product detail
                    // screen.
                    val kPos = activity.branch_link?.split("?")?.let { it1 ->
                        it1.size }
                    if (kPos!! > 1) {
                        val str = activity.branch_link?.split("?")
                        intent.putExtra("path", str?.get(1))
                    }
                    holder.startActivity(intent)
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
        }
    }
}
