// partial: the product details' section and category links (1, 2; 3, 4 in-person), the search
// screen's product request (5) and the login cases (6, 7 and the signup else
// branch) of app/click/DispatchingClickListener.kt, copied from it as they stand there (6 without
// its topic completion listener, TopicTaskListener, which is nowhere in the tree). The whole
// class stays left out of the build until its product cases compile; drop this file then.
package app.click

import android.content.Intent
import app.model.ProductFull
import online.brirenor.ui.home.detail.ProductDetailActivity
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri
import online.brirenor.ui.productlist.ProductListActivity
import online.brirenor.ui.productlist.ProductListWhitCategoryActivity

import android.support.v4.media.b_2
import android.app.Dialog
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.account.ui.HideLoadingTask
import app.account.ui.LoginStep1Fragment
import app.account.ui.LoginViewModel
import app.account.ui.ResultSubscriber
import app.account.ui.SignupFragment
import app.account.ui.VerifyCodeFragment
import app.binding.SignupFragmentBinding
import app.search.SearchResultConsumer
import app.search.SearchViewModel
import app.databinding.BindingHolder
import com.google.firebase.messaging.FirebaseMessaging
import online.brirenor.ui.home.search.SearchActivity
import online.brirenor.R
import session.Session
import util.asyncNetworkRequest
import util.normalizeDigits

/**
 * Click handler that runs one of several unrelated actions, chosen by callNum, on four untyped
 * slots; each branch decides what inst1 to inst4 must hold and casts them to those types.
 */
class DispatchingClickListener(
    val inst1: Any?,
    val inst2: Any?,
    val inst3: Any?,
    val inst4: Any?,
    val callNum: Int
) : View.OnClickListener {
    /**
     * A slot holding the wrong type for the chosen callNum throws ClassCastException at its cast,
     * before any work is done, and every branch returns once it is finished.
     */
    override fun onClick(v: View) {
        // Values 1 to 7 each pick their own branch; any other value goes to the else branch.
        when (callNum) {
            1 -> {
                // The nullable cast lets a null inst1 through to the guard below, while a non-Int
                // value still throws here.
                val CategoryId: Int? = this.inst1 as Int?
                val context: ProductDetailActivity = this.inst2 as ProductDetailActivity
                val productTitle: String? = this.inst3 as String?
                val product: ProductFull = this.inst4 as ProductFull
                // With no category id the click does nothing.
                if (CategoryId != null) {
                    // The category id and the product title are the only extras this screen
                    // receives from this branch.
                    val intent = Intent(context, ProductListWhitCategoryActivity::class.java)
                    intent.putExtra("id", CategoryId)
                    // productTitle may be null, and it is then put on the intent as a null extra
                    // rather than left off.
                    intent.putExtra("title", productTitle)

                    // Reset to "" on every click; it only changes when the section link contains a
                    // "?".
                    var sectionLinkKey = ""

                    // For "a?b" this yields ["a", "b"] and the key becomes "b"; the key is never
                    // put on the intent.
                    val sectionLinkParts = product.section_link?.split("?")
                    // A null section link makes the size assertion throw before the null check on
                    // the right is reached.
                    if (sectionLinkParts?.size!! > 1 && sectionLinkParts != null) {
                         // Index 1 is the text between the first and second "?", so for "a?b?c"
                         // the key becomes "b".
                         sectionLinkKey = sectionLinkParts[1]
                    }

                    // The detail activity, cast from inst2, launches the list screen, so inst2
                    // must be a started ProductDetailActivity.
                    context.startActivity(intent)
                }
                return
            }
            2 -> {
                // This title only decides whether the click does anything; it is never put on the
                // intent.
                val CategoryEnglishTitle: String? = this.inst1 as String?
                val context: ProductDetailActivity = this.inst2 as ProductDetailActivity
                val productTitle: String? = this.inst3 as String?
                val product: ProductFull = this.inst4 as ProductFull
                if (CategoryEnglishTitle != null) {
                    // Unlike branch 1, no "id" extra is sent; the list screen gets only "title"
                    // and, when there is one, "path".
                    val intent = Intent(context, ProductListActivity::class.java)
                    intent.putExtra("title", productTitle)

                    // The text after the first "?" is passed as "path"; for "list?x=1" that is
                    // "x=1".
                    val categoryLinkParts = product.catogory_link?.split("?")
                    // A null category link makes this assertion throw.
                    if (categoryLinkParts?.size!! > 1) {
                        // split with a single delimiter keeps the later "?" signs in later parts,
                        // so "list?x=1?y=2" passes only "x=1".
                        val keyWord = categoryLinkParts?.get(1)
                        intent.putExtra("path", keyWord)
                    }

                    // A category link without any "?" still opens the list, but with no "path"
                    // extra.
                    context.startActivity(intent)
                }
                return
            }
            3 -> {
                // Same as branch 1, but for the alternate product detail screen.
                val CategoryId: Int? = this.inst1 as Int?
                val context: ProductDetailActivityHozuri = this.inst2 as ProductDetailActivityHozuri
                // As in branch 1, productTitle may be null and is then passed as a null extra.
                val productTitle: String? = this.inst3 as String?
                val product: ProductFull = this.inst4 as ProductFull
                if (CategoryId != null) {
                    val intent = Intent(context, ProductListWhitCategoryActivity::class.java)
                    intent.putExtra("id", CategoryId)
                    intent.putExtra("title", productTitle)

                    // The key follows the same rules as in branch 1.
                    var sectionLinkKey = ""

                    val sectionLinkParts = product.section_link?.split("?")
                    // Same ordering as branch 1: a null link throws before the null check on the
                    // right.
                    if (sectionLinkParts?.size!! > 1 && sectionLinkParts != null) {
                        sectionLinkKey = sectionLinkParts[1]
                    }

                    context.startActivity(intent)
                }
                return
            }
            4 -> {
                // Same as branch 2, but for the alternate product detail screen.
                val CategoryEnglishTitle: String? = this.inst1 as String?
                val context: ProductDetailActivityHozuri = this.inst2 as ProductDetailActivityHozuri
                val productTitle: String? = this.inst3 as String?
                val product: ProductFull = this.inst4 as ProductFull
                if (CategoryEnglishTitle != null) {
                    // The intent targets ProductListActivity, the same screen branch 2 opens.
                    val intent = Intent(context, ProductListActivity::class.java)
                    intent.putExtra("title", productTitle)

                    val categoryLinkParts = product.catogory_link?.split("?")
                    if (categoryLinkParts?.size!! > 1) {
                        val keyWord = categoryLinkParts?.get(1)
                        intent.putExtra("path", keyWord)
                    }

                    context.startActivity(intent)
                }
                return
            }
            5 -> {
                // The dialog in inst1 holds both input fields; the search screen in inst3 supplies
                // the view model and the warning messages.
                val dialog: Dialog = this.inst1 as Dialog
                val titleEditText: EditText= this.inst2 as EditText
                val searchActivity: SearchActivity  = this.inst3 as SearchActivity
                val phoneNumberEditText: EditText  = this.inst4 as EditText

                // The dialog closes before validation, so a warning appears with the dialog
                // already gone.
                dialog.dismiss()
                // The request is sent whenever a title is present, even with an empty mobile; the
                // mobile warning below still shows.
                if (titleEditText.text.length > 0) {
                    // The request goes through the search screen's own view model, so its
                    // disposables hold the subscription.
                    val viewModel: SearchViewModel = searchActivity.searchViewModel
                    val productTitle = titleEditText.text.toString()
                    val mobile = phoneNumberEditText.text.toString()
                    // The request type is the literal "addproduct", followed by the raw title and
                    // mobile text without digit normalization; its result goes to
                    // SearchResultConsumer with code 5.
                    viewModel.repository.addDynamicInformation("addproduct", productTitle, mobile)
                        .asyncNetworkRequest()
                        .subscribe(SearchResultConsumer(viewModel, viewModel.disposables, 5))
                }

                // Re-reads the field after the request has been sent, so a missing title shows
                // only the title warning, and a present title with an empty mobile shows only the
                // mobile warning.
                if (titleEditText.text == null || titleEditText.text.length == 0) {
                    // The first argument to showWarningMessage is 0 here, while the login branches
                    // pass -1 to showMessage.
                    searchActivity.showWarningMessage(0, searchActivity.getString(R.string.please_add_product_title))
                } else if (phoneNumberEditText.text == null || phoneNumberEditText.text.length == 0) {
                    searchActivity.showWarningMessage(0, searchActivity.getString(R.string.please_add_mobile))
                }
                return
            }
            6 -> {
                val context: LoginStep1Fragment = this.inst1 as LoginStep1Fragment
                val v1: View = this.inst2 as View
                val loginViewModel: LoginViewModel = this.inst3 as LoginViewModel
                val binding: b_2 = this.inst4 as b_2

                // The string "input_method" is the value of Context.INPUT_METHOD_SERVICE; the
                // keyboard is hidden before validation, so it also closes when the input is
                // rejected.
                val inputMethodManager =
                    context.requireContext().getSystemService("input_method") as InputMethodManager
                // The window token comes from the view in inst2, not from the view that was
                // clicked; flag 0 hides the keyboard without conditions.
                inputMethodManager.hideSoftInputFromWindow(v1.windowToken, 0)


                // Accepts values of at least 11 characters starting with "09"; the check reads the
                // view model while the submitted value comes from the input field after digit
                // normalization.
                if (loginViewModel.mobile.length >= 11 &&
                    loginViewModel.mobile.substring(0, 2) == "09"
                ) {
                    // The && makes the length test run first, so substring(0, 2) never sees a
                    // string shorter than 11 characters; for example "09123456789" passes,
                    // "0912345678" fails on length and "08123456789" fails on prefix.
                    loginViewModel.submitMobile(normalizeDigits((binding.f as EditText).text.toString()))
                    // Developer numbers also join the developer push topic.
                    if (loginViewModel.mobile == "09000000001" || loginViewModel.mobile == "09000000002") {
                        // Subscription runs alongside submission and does not block it.
                        FirebaseMessaging.getInstance().subscribeToTopic("Developer")
                    }
                }

                else {

                    // Any value failing either test only shows the invalid-mobile message, and
                    // nothing is sent.
                    context.showMessage(-1, context.getString(R.string.invalid_mobile))
                }
                return
            }
            7 -> {
                val context: VerifyCodeFragment = this.inst1 as VerifyCodeFragment
                val v1: View = this.inst2 as View
                val binding: BindingHolder = this.inst3 as BindingHolder
                // The login view model arrives in the fourth slot under the name call, whereas
                // branch 6 takes it from the third.
                val call: LoginViewModel  = this.inst4 as LoginViewModel

                val inputMethodManager =
                    context.requireContext().getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v1.windowToken, 0)

                // The length test uses the input field, but the submitted code comes from the view
                // model's verificationCode.
                if (((binding.codeEt as EditText).text.length > 0)) {
                    // Without a user id from the previous step nothing is sent and no message is
                    // shown.
                    if (call.lastError?.userid != null) {
                        // The user id was checked above to be non-null, so toString never yields
                        // the text "null" here.
                        val userId  = call.lastError?.userid.toString()
                        // normalizeDigits runs on the code before it is sent, and the same
                        // function is applied to the mobile in branch 6.
                        val code = normalizeDigits(call.verificationCode)
                        // The progress flag is set before the request; the finally task is
                        // expected to clear it on success or failure.
                        call.productsData.value = true
                        // The request sends the user id, the normalized code and the unnormalized
                        // mobile; HideLoadingTask gets tag 5 and ResultSubscriber gets tag 7
                        // together with the view model's disposables.
                        call.repository.loginStep2(userId, code, call.mobile)
                            .asyncNetworkRequest()
                            .doFinally(HideLoadingTask(call, 5))
                            .subscribe(ResultSubscriber(call, call.disposables, 7))
                    }
                } else {
                    // The message appears only for an empty code field; a non-empty field with no
                    // user id ends silently.
                    context.showMessage(-1, context.getString(R.string.invalid_verification_code))
                }
                return
            }
            else -> {
                // Every callNum other than 0 to 7 lands here, so this branch expects the signup
                // fragment types.
                val context: SignupFragment = this.inst1 as SignupFragment
                // In this branch the view model is the third slot and the signup binding is the
                // fourth.
                val v1: View = this.inst2 as View
                val viewModel: LoginViewModel = this.inst3 as LoginViewModel
                val binding: SignupFragmentBinding = this.inst4 as SignupFragmentBinding

                val inputMethodManager =
                    context.requireContext().getSystemService("input_method") as InputMethodManager
                // The keyboard is hidden before the fields are validated, so it closes on both
                // outcomes.
                inputMethodManager.hideSoftInputFromWindow(v1.windowToken, 0)

                // All five required fields must be filled before registering; nationalCode,
                // postalCode, accountNumber and email are not checked.
                if ((viewModel.firstName.length > 0) && (viewModel.lastName.length > 0) &&
                    (viewModel.province != null) && (viewModel.city != null) && (viewModel.address.length > 0)) {
                    // The saved mobile wins; the session username is used only when the saved
                    // mobile is empty and the username is not blank.
                    val phone = if (viewModel.mobile.length == 0 && Session.username != null && !Session.username!!.isBlank()) Session.username!! else viewModel.mobile

                    // The !! on city and province rely on the null checks in the guard above; the
                    // city id is converted with toInt while the province id is passed unchanged,
                    // and the optional fields are passed even when empty. For example, with an
                    // empty mobile and the username "09121234567" that username becomes the phone,
                    // but with the username "  " the empty mobile is sent.
                    viewModel.register( phone, viewModel.firstName, viewModel.lastName, viewModel.address, viewModel.postalCode, viewModel.nationalCode, viewModel.accountNumber, viewModel.email,
                                viewModel.city!!.title,  viewModel.city!!.id.toInt(), viewModel.province!!.title, viewModel.province!!.id)
                } else {
                    // Each missing field gets its own error, so several can show at once; errors
                    // set earlier are not cleared here.
                    if (viewModel.firstName.length == 0) {
                        // Validation reads the view model, but the errors go onto the binding's
                        // input layouts, so the two must stay in step.
                        binding.firstNameLayout.error = context.getString(R.string.please_add_first_name)
                    }

                    if (viewModel.lastName.length == 0) {
                        binding.lastNameLayout.error = context.getString(R.string.please_add_last_name)
                    }

                    if (viewModel.address.length == 0) {
                        binding.addressLayout.error = context.getString(R.string.please_add_address)
                    }

                    if (viewModel.province == null) {
                        // Province and city are selected values, checked for null, while the text
                        // fields are checked for zero length.
                        binding.provinceLayout.error = context.getString(R.string.please_select_province)
                    }

                    if (viewModel.city == null) {
                        binding.cityLayout.error = context.getString(R.string.please_select_cities)
                    }
                }
                // No state is kept between clicks; the next click checks the view model again from
                // the start.
                return
            }
        }
    }
}
