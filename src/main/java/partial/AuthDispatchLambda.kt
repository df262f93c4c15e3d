// partial: the checkout case (4: the delivery dates into the time dialog) and the login cases (14:
// the step-1 reply routes to the code or password screen; 15: the signup city list) of
// app/ui/dispatch/DispatchLambda.kt, copied from it as they stand there. The whole class stays left
// out of the build until its other cases compile; drop this file then.
package app.ui.dispatch

import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.delivery.DeliveryDateAdapter
import app.account.ui.LoginStep1Fragment
import app.account.ui.LoginStep3Fragment
import app.account.ui.LoginViewModel
import app.account.ui.ProvinceItemClickListener
import app.account.ui.SignupFragment
import app.account.ui.VerifyCodeFragment
import app.click.ResultEvent
import app.model.City
import app.model.DeliverDate
import app.model.LoginResponse
import online.brirenor.R
import online.brirenor.ui.cart.checkout.CheckOutActivity

class DispatchLambda(
    val owner: Any?,
    val caseIndex: Int,
    val binding: Any?
) : (Any?) -> Unit {

    fun handleList(list: List<Any?>?) {
        when (caseIndex) {
            4 -> {
                val activity = owner as CheckOutActivity
                val dates = list as MutableList<DeliverDate>
                activity.deliverDateAdapter = DeliveryDateAdapter(dates, activity)
                val recyclerView = binding as RecyclerView
                recyclerView.adapter = activity.deliverDateAdapter
                recyclerView.layoutManager = LinearLayoutManager(activity)

                var isDateSelected = false
                // Any already selected date, e.g. one kept from an earlier state, stops the
                // default selection below.
                for (day in activity.deliverDateAdapter.items) {
                    if (day.isSelected) {
                        isDateSelected = true
                    }
                }
                // Select the first date when none is selected yet
                if (!isDateSelected) {
                    if (activity.deliverDateAdapter.items.isNotEmpty()) {
                        if (activity.deliverDateAdapter.items.isNotEmpty()) {
                            // The first date is marked selected, and viewModel.selectedDate is set
                            // to its shortDate so the screen and the view model agree.
                            activity.deliverDateAdapter.items[0] =
                                activity.deliverDateAdapter.items[0].copy(isSelected = true)
                        }
                        activity.deliverDateAdapter.notifyItemChanged(0)
                        activity.viewModel.reference = activity.deliverDateAdapter.items[0].shortDate
                    }
                }
            }

            15 -> {
                val cityTitles = ArrayList<String?>()
                val cities = list!!
                // Titles are added in list order, so the clicked position in the dropdown matches
                // the same index in cities.
                for (city in cities) {
                    cityTitles.add((city as City).title)
                }
                val fragment = owner as SignupFragment
                val adapter = ArrayAdapter(fragment.requireContext(), R.layout.spinner_list_item, cityTitles)
                fragment.binding.citiesSpinner.setAdapter(adapter)
                val signupBinding = fragment.binding
                val loginViewModel = binding as LoginViewModel
                signupBinding.citiesSpinner.onItemClickListener =
                    ProvinceItemClickListener(loginViewModel, fragment, cities, 0)
            }
        }
    }

    fun handleEvent(event: ResultEvent<*>?) {
        when (caseIndex) {
            14 -> {
                // Taken as handled here, so the next step's observers of the same LiveData don't
                // act on this step-1 reply again.
                val loginResponse = event!!.getContentIfNotHandled() as LoginResponse?
                if (loginResponse != null) {
                    val loginViewModel = owner as LoginViewModel
                    val loginFragment = binding as LoginStep1Fragment
                    if (loginResponse.userid != null) {
                        loginViewModel.userId = loginResponse.userid.toString()
                    }
                    // Steps "1" and "2" push the verify screen onto the back stack, so Back
                    // returns to this step.
                    if (loginResponse.step == "2" || loginResponse.step == "1") {
                        loginFragment.requireActivity().supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.fragment_container, VerifyCodeFragment())
                            .addToBackStack(null)
                            .commit()
                    }
                    // Step "3" replaces the screen without adding to the back stack, so Back does
                    // not return to this step.
                    if (loginResponse.step == "3") {
                        loginFragment.requireActivity().supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.fragment_container, LoginStep3Fragment())
                            .commit()
                    }
                    // Steps "4", "5" and "6" take no action here.
                    if (loginResponse.step == "4") {
                    } else if (loginResponse.step == "5") {
                    } else if (loginResponse.step == "6") {
                    }
                }
            }
        }
    }

    override fun invoke(a: Any?) {
        when (caseIndex) {
            4 -> handleList(a as List<Any?>?)

            14 -> handleEvent(a as ResultEvent<*>?)

            15 -> handleList(a as List<Any?>?)
        }
    }
}
