/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor captures three
 * untyped values and an integer case code, and onClick casts those values to the types that case
 * expects before running that screen's action. Any code outside 0 to 15 falls into the
 * address-sheet handler for the user data screen. The class keeps no state besides the captured
 * values, so each listener must be built with values that match its case, or the casts throw
 * ClassCastException on click. The selection cases share one pattern: replace selected items with
 * copy(isSelected = false), mark the clicked row, and notify each changed index.
 */
package app.click

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.account.ui.LoginStep3Fragment
import app.account.ui.LoginViewModel
import app.account.ui.ResetPasswordFragment
import app.account.ui.SignupFragment
import app.adapter.MultiItemAdapter
import app.binding.CardBinding
import app.binding.ItemExpandableBinding
import app.binding.MapSheetBinding
import app.binding.SignupFragmentBinding
import app.category.CategoryFragmentListener
import app.category.CategoryItemListener
import app.category.CategoryTreeAdapter
import app.category.ItemViewHolder
import app.category.SectionViewHolder
import app.checkout.delivery.DeliveryDateAdapter
import app.checkout.delivery.DeliveryDateViewHolder
import app.checkout.delivery.DeliveryTimeAdapter
import app.checkout.delivery.DeliveryTimeViewHolder
import app.model.AdsResponse
import app.model.Category
import app.model.DeliverDate
import app.model.DeliverTime
import app.model.HomePopupResponse
import app.model.Product
import app.model.ProductFull
import app.model.Sale
import app.price.PriceFormatter
import app.productlist.CategoryViewHolder
import app.productlist.ProductViewHolder
import app.profile.EditUserCallback
import app.profile.ProfileViewModel
import app.session.Session
import app.subscription.CheckoutViewModel
import online.brirenor.R
import online.brirenor.ui.cart.checkout.CheckOutActivity
import online.brirenor.ui.category.CategoryFragment
import online.brirenor.ui.home.HomeFragment
import online.brirenor.ui.home.detail.ProductDetailActivity
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri
import online.brirenor.ui.productlist.ProductListActivity
import online.brirenor.ui.productlist.ProductListWhitCategoryActivity
import online.brirenor.ui.profile.oderhistory.OrderHistoryActivity
import online.brirenor.ui.profile.oderhistory.OrderHistoryDetailActivity
import online.brirenor.ui.profile.subscription.BuySubscriptionActivity
import online.brirenor.ui.profile.userdata.UserDataActivity

/**
 * Click listener shared by several screens; [position] selects which action runs
 * and the three captured values are interpreted accordingly.
 */
class ActionClickListener(
    val holder: Any?,
    val range: Any?,
    val product: Any?,
    val position: Int
) : View.OnClickListener {
    /**
     * The view argument is not read by any case; cases 10 and 11 take their view from range
     * instead.
     */
    override fun onClick(view: View?) {
        when (position) {

            // Case 0: holder is the ProductAdapter, range the Product and product the
            // LargeProductViewHolder. bindLargeCard runs again for the same item with that
            // holder's binding and handler.
            0 -> {
                val adapter = holder as ProductAdapter
                val item = range as Product
                val viewHolder = product as LargeProductViewHolder
                // The position is read at click time rather than bind time, so it reflects any
                // insertions or removals made since the row was bound.
                val absoluteAdapterPosition = viewHolder.absoluteAdapterPosition
                adapter.bindLargeCard(item, viewHolder.binding, absoluteAdapterPosition, viewHolder.handler)
            }
            // Case 1 (delivery date): holder is the DeliveryDateAdapter, range the clicked
            // DeliveryDateViewHolder and product its DeliverDate.
            1 -> {
                val adapter = holder as DeliveryDateAdapter
                val holder  = range as DeliveryDateViewHolder
                val item  = product as DeliverDate


                // Items are replaced with copies rather than mutated, so each list entry must be
                // reassigned before its index is notified.
                adapter.items.forEachIndexed { index, deliverDate ->

                    if (deliverDate.isSelected){
                        adapter.items[index] = deliverDate.copy(
                            isSelected = false
                        )

                        // a new date clears any time chosen for the previous one
                        val timeAdapter = adapter.deliverTimeAdapter
                        // When no time adapter is attached (null), only the dates are cleared.
                        if (timeAdapter != null) {
                            timeAdapter.items().forEachIndexed { dtIndex, deliverTime ->
                                if (deliverTime.isSelected) {
                                    timeAdapter.items()[dtIndex] = deliverTime.copy(
                                        isSelected = false
                                    )
                                    timeAdapter.notifyItemChanged(dtIndex)
                                }
                            }
                        }
                        adapter.notifyItemChanged(index)
                    }
                }

                // The clicked date is marked after the clearing loop, so it ends up selected even
                // if it was the one just cleared. For example, clicking the already selected row 2
                // clears row 2 and then reselects it, and that row is notified twice.
                adapter.items[holder.adapterPosition] = adapter.items[holder.adapterPosition].copy(isSelected = true)

                adapter.notifyItemChanged(holder.adapterPosition)


                // The date adapter's listener must be the CheckOutActivity. The chosen date's
                // shortDate is stored as the view model's reference, which case 2 later combines
                // with the chosen time.
                holder.adapterPosition
                (adapter.listener as CheckOutActivity).viewModel().reference = item.shortDate

            }
            // Case 2 (delivery time): holder is the DeliveryTimeAdapter, range the
            // DeliveryTimeViewHolder and product the DeliverTime. The checkout screen is reached
            // through the adapter's dateAdapter, whose listener must be the CheckOutActivity.
            2 -> {

                val adapter = holder as DeliveryTimeAdapter
                val holder =range as DeliveryTimeViewHolder
                val item = product as DeliverTime


                // Every selected time is cleared first, so only the clicked time is left selected.
                adapter.items().forEachIndexed { i, v ->
                    if (v.isSelected) {
                        adapter.items()[i] = v.copy(isSelected = false)
                        adapter.notifyItemChanged(i)
                    }
                }

                // If the holder has no adapter position (NO_POSITION, -1), the indexed access
                // throws. The exception is printed, no time is marked, and the remaining steps
                // still run.
                try {
                    adapter.items()[holder.adapterPosition] =
                        adapter.items()[holder.adapterPosition].copy(
                            isSelected = true
                        )
                    adapter.notifyItemChanged(holder.adapterPosition)

                } catch (e: Exception) {
                    e.printStackTrace()
                }


                // The label is built from the reference stored in case 1, so a date should be
                // picked before a time. For example, reference D and time T give the text D(T).
                // Picking a time also sets isCourier to false and isDeliveryEnabled to true.
                holder.adapterPosition

                ((adapter.dateAdapter as DeliveryDateAdapter).listener as CheckOutActivity).timeDialog().dismiss()
                ((adapter.dateAdapter as DeliveryDateAdapter).listener as CheckOutActivity).viewModel().isCourier = false
                ((adapter.dateAdapter as DeliveryDateAdapter).listener as CheckOutActivity).binding().thirdButton.text =
                    "${((adapter.dateAdapter as DeliveryDateAdapter).listener as CheckOutActivity).viewModel().reference}(${item.time})"


                ((adapter.dateAdapter as DeliveryDateAdapter).listener as CheckOutActivity).viewModel().isDeliveryEnabled =
                    true



                // The chosen time string is also stored as the order note.
                val time = item.time
                ((adapter.dateAdapter as DeliveryDateAdapter).listener as CheckOutActivity).viewModel().orderNote = time

            }
            // Case 3: a category leaf click is forwarded to the tree adapter's listener, which
            // must implement CategoryItemListener, together with the holder's absolute position.
            3 -> {
                val adapter = holder as CategoryTreeAdapter
                val category = range as Category
                val holder = product as ItemViewHolder
                (adapter.listener as CategoryItemListener).onItemClick(
                    category,
                    holder.absoluteAdapterPosition
                )
            }
            // Case 4 (section row): holder is the CategoryTreeAdapter, range the Category and
            // product the SectionViewHolder. A null listener makes this case do nothing, and a
            // non-null listener must be the CategoryFragment.
            4 -> {
                val adapter = holder as CategoryTreeAdapter
                val category = range as Category
                val holder = product as SectionViewHolder
                (adapter.listener as CategoryFragmentListener?)?.let { fragmentListener ->
                    val position = holder.adapterPosition
                    val fragment = fragmentListener as CategoryFragment
                    // This runs only while the fragment has a section adapter. Subcategories for
                    // the clicked id are requested, then the selection moves: the entry at
                    // selectedPosition is unselected and the clicked entry selected.
                    // selectedPosition is updated so the next click knows which row to clear.
                    fragment.sectionAdapter?.let {
                        fragment.viewModel.value.loadSubCategories(category.id)
                        it.items[it.selectedPosition] =
                            it.items[it.selectedPosition].copy(isSelected = false)
                        it.notifyItemChanged(it.selectedPosition)
                        it.items[position] = it.items[position].copy(isSelected = true)
                        it.selectedPosition = position
                        // After the notify, the list is scrolled to the clicked section.
                        // smoothScrollToPosition starts an animated scroll, then
                        // scrollToPositionWithOffset places the row 8 pixels below the top of the
                        // LinearLayoutManager.
                        it.notifyItemChanged(position)
                        (fragment.binding.recyclerView as RecyclerView).smoothScrollToPosition(position)
                        ((fragment.binding.recyclerView as RecyclerView).layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(position, 8)
                    }
                }
            }

            // Case 5: the home popup dialog is dismissed. The popup's image, title and link are
            // wrapped in an AdsResponse with an empty last argument and passed to
            // PriceFormatter.openAd with the fragment's c0() and v().
            5 -> {
                val dialog = holder as Dialog
                val ad = range as HomePopupResponse
                val fragment = product as HomeFragment
                dialog.dismiss()
                PriceFormatter.openAd(
                    AdsResponse(ad.image, ad.title, ad.link, ""),
                    fragment.c0(),
                    fragment.v()
                )
            }
            // Case 6 (product detail): holder is a nullable String that only gates the action,
            // range the ProductDetailActivity and product the ProductFull. A null string does
            // nothing; otherwise ProductListActivity opens with the branch name as its title.
            6 -> {
                val kol = holder as String?
                val holder = range as ProductDetailActivity
                val activity = product as ProductFull
                if (kol != null) {
                    val intent = Intent(holder, ProductListActivity::class.java)
                    intent.putExtra("title", activity.branch_name)
                    // Only the query part after the first "?" of branch_link is passed as "path".
                    // If branch_link is null, kPos is null and no path is passed.
                    val kPos = activity.branch_link?.split("?")?.let { it1 ->
                        it1.size }
                    // For example, branch_link a?b splits into two parts, so b is sent as path. A
                    // link of just a has one part, so no path extra is added.
                    if ((kPos ?: 0) > 1) {
                        val str = activity.branch_link?.split("?")
                        intent.putExtra("path", str?.get(1))
                    }
                    holder.startActivity(intent)
                }


            }
            // Case 7 repeats case 6 for ProductDetailActivityHozuri. A link such as a?b?c splits
            // into three parts and only b becomes the path, so any text after a second ? is
            // dropped.
            7-> {
                val kol = holder as String?
                val holder = range as ProductDetailActivityHozuri
                val activity = product as ProductFull
                if (kol != null) {
                    val intent = Intent(holder, ProductListActivity::class.java)
                    intent.putExtra("title", activity.branch_name)
                    val kPos = activity.branch_link?.split("?")?.let { it1 ->
                        it1.size }
                    if ((kPos ?: 0) > 1) {
                        val str = activity.branch_link?.split("?")
                        intent.putExtra("path", str?.get(1))
                    }
                    holder.startActivity(intent)
                }


            }
            // Case 8 (category filter on the product list): holder is a DeliveryTimeAdapter whose
            // dateAdapter holds the ProductListWhitCategoryActivity, range the Category and
            // product the clicked ProductViewHolder.
            8-> {

                val adapter = holder as DeliveryTimeAdapter
                val item = range as Category
                val holder = product as ProductViewHolder

                ((adapter.dateAdapter as ProductListWhitCategoryActivity).binding.refreshLayout as SmartRefreshLayout).n()

                ((adapter.dateAdapter as ProductListWhitCategoryActivity).binding.refreshLayout as SmartRefreshLayout).invalidate()

                (adapter.dateAdapter as ProductListWhitCategoryActivity).viewModel.page = 1

                // Paging restarts at 1 and the shown products are cleared before loadPage(item.id)
                // is requested, so the new category's results are not appended to the old list.
                if (  (adapter.dateAdapter as ProductListWhitCategoryActivity).productAdapter != null) {
                    (adapter.dateAdapter as ProductListWhitCategoryActivity).productAdapter!!.products.clear()
                    (adapter.dateAdapter as ProductListWhitCategoryActivity).productAdapter!!.notifyDataSetChanged()
                }
                (adapter.dateAdapter as ProductListWhitCategoryActivity).categoryViewModel.value.loadPage(item.id)

                // Clearing is skipped when selectedIndex() equals NO_POSITION (-1), because -1 is
                // not a valid list index.
                if (adapter.selectedIndex() != RecyclerView.NO_POSITION) {

                    adapter.items()[adapter.selectedIndex()] =
                        adapter.items()[adapter.selectedIndex()].copy(
                            isSelected = false
                        )
                    adapter.notifyItemChanged(adapter.selectedIndex())
                }


                // This full scan also clears any other entries still marked, so after the next
                // step only the clicked row is selected, whatever selectedIndex() reported.
                adapter.items().forEachIndexed { i, v ->
                    if (v.isSelected) {
                        adapter.items()[i] = v.copy(
                            isSelected = false
                        )

                        adapter.notifyItemChanged(i)
                    }
                }
                adapter.items()[holder.adapterPosition] = adapter.items()[holder.adapterPosition].copy(
                    isSelected = true
                )

                adapter.notifyItemChanged(holder.adapterPosition)

            }
            // Case 9 (subcategory on the product list): same arguments as case 8, except that
            // product is a CategoryViewHolder. Products are reloaded from the category link rather
            // than by id.
            9-> {

                val adapter = holder as DeliveryTimeAdapter
                val item = range as Category
                val holder = product as CategoryViewHolder


                ((adapter.dateAdapter as ProductListWhitCategoryActivity).binding.refreshLayout as SmartRefreshLayout).invalidate()
                ((adapter.dateAdapter as ProductListWhitCategoryActivity).binding.refreshLayout as SmartRefreshLayout).n()

                // the query part after "?" of the category link is the product list path
                val kPos = item.catogory_link?.split("?")?.size
                // Only links with a query part reload. For example, x?y sets path to y, clears the
                // shown products, resets the page to 1 and calls loadProducts(1). A null link or
                // one without ? still moves the selection but leaves the products as they are.
                if ((kPos ?: 0) > 1) {
                    val lastSegment = item.catogory_link?.split("?")?.get(1)?:""
                    (adapter.dateAdapter as ProductListWhitCategoryActivity).viewModel.path = lastSegment

                    if (  (adapter.dateAdapter as ProductListWhitCategoryActivity).productAdapter != null) {
                        (adapter.dateAdapter as ProductListWhitCategoryActivity).productAdapter!!.products.clear()
                        (adapter.dateAdapter as ProductListWhitCategoryActivity).productAdapter!!.notifyDataSetChanged()
                    }
                    (adapter.dateAdapter as ProductListWhitCategoryActivity).viewModel.page = 1
                    (adapter.dateAdapter as ProductListWhitCategoryActivity).viewModel.loadProducts(1)


                }


                // Same selection reset as case 8: clear the reported selected index, clear any
                // other marked entries, then mark the clicked row.
                if (adapter.selectedIndex() != RecyclerView.NO_POSITION) {

                    adapter.items()[adapter.selectedIndex()] =
                        adapter.items()[adapter.selectedIndex()].copy(
                            isSelected = false
                        )

                    adapter.notifyItemChanged(adapter.selectedIndex())
                }


                adapter.items().forEachIndexed { i, v ->
                    if (v.isSelected) {
                        adapter.items()[i] = v.copy(
                            isSelected = false
                        )
                        adapter.notifyItemChanged(i)
                    }
                }
                adapter.items()[holder.adapterPosition] = adapter.items()[holder.adapterPosition].copy(
                    isSelected = true
                )

                adapter.notifyItemChanged(holder.adapterPosition)


            }
            // Case 10 (password reset): holder is the ResetPasswordFragment, range the view whose
            // window token closes the keyboard and product the LoginViewModel. The keyboard is
            // hidden before validation.
            10 -> {
                val fragment = holder as ResetPasswordFragment
                val view = range as View
                val vm = product as LoginViewModel
                val imm = fragment.b0().getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                // The reset is sent only when the password is non-empty and equals the repeat. The
                // user id comes from throwableEvent's current value; without one, nothing is sent
                // and no message is shown.
                if (vm.password.isNotEmpty() && vm.repeatPassword == vm.password) {
                    val token = vm.throwableEvent
                    if (token.value?.userid != null) {
                        vm.resetPassword(
                            (token.value?.userid).toString(),
                            vm.password
                        )
                    }
                } else {
                    // Both checks run independently. An empty password with repeat a shows two
                    // messages, while an empty password with an empty repeat shows only the first.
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
            // Case 11 (login with password): the keyboard is handled as in case 10. A non-empty
            // password logs in with the view model's mobile, and an empty one shows the
            // invalid-password message.
            11 -> {
                val fragment = holder as LoginStep3Fragment
                val view = range as View
                val viewModel = product as LoginViewModel
                val imm = fragment.b0().getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                if (viewModel.password.isNotEmpty()) {
                    viewModel.loginWithPassword(viewModel.mobile,viewModel.password)
                }else {
                    val error = fragment.getString(R.string.invalid_password)
                    fragment.showMessage(-1, error)
                }
            }

            // Case 12 (address sheet on signup): the sheet dialog is dismissed. The result text is
            // then set to plaqueEt's text, a label, the view model's plaque and a space. A second
            // label with unitEt's text is appended only when unitEt is not empty.
            12 -> {
                val dialog = holder as Dialog
                val fr = range as SignupFragment
                val shibaMapBinding = product as MapSheetBinding
                dialog.dismiss()
                fr.binding.resultText.text = "${(shibaMapBinding.plaqueEt as TextInputEditText).text}،پلاک:" +
                    fr.viewModel.plaque + " " +
                    if ((shibaMapBinding.unitEt as TextInputEditText).text.isNullOrEmpty().not()) "،واحد:" + (shibaMapBinding.unitEt as TextInputEditText).text else ""
            }

            // Case 13 (order history row): the listener must be a non-null OrderHistoryActivity
            // and is flagged shouldReload. The detail screen is then started from the card view's
            // context with the Sale as the data extra.
            13 -> {
                val ada = holder as MultiItemAdapter
                val sale = range as Sale
                val binding = product as CardBinding
                val act = ada.listener as OrderHistoryActivity?
                act!!.shouldReload = true
                val context = (binding.cardView as CardView).context
                val intent = Intent((binding.cardView as CardView).context, OrderHistoryDetailActivity::class.java)
                intent.putExtra("data", sale)
                context.startActivity(intent)
            }

            // Case 14 (subscription purchase): when none of the four check boxes is ticked, a
            // warning is shown and onClick returns early.
            14 -> {
                val itemBinding = holder as ItemExpandableBinding
                val subscriptionViewModel = range as CheckoutViewModel
                val fragment = product as BuySubscriptionActivity
                if ((!itemBinding.firstCheckBox.isChecked &&
                        !itemBinding.fourthCheckBox.isChecked &&
                        !itemBinding.thirdCheckBox.isChecked &&
                        !itemBinding.secondCheckBox.isChecked)) {
                    fragment.showWarningMessage(0,"لطفا اشتراک مد نظر خود را انتخاب کنید")
                    return
                }
                // Only the four listed planId values call selectPlan, each with its own id and 1.
                // Any other value leaves the click without effect.
                when (subscriptionViewModel.planId) {
                    "6681" -> {
                        subscriptionViewModel.selectPlan("6681", 1)
                    }
                    "6682" -> {
                        subscriptionViewModel.selectPlan("6682", 1)
                    }
                    "6683" -> {
                        subscriptionViewModel.selectPlan("6683", 1)
                    }
                    "6684" -> {
                        subscriptionViewModel.selectPlan("6684", 1)
                    }

                }

            }

            // Case 15 (profile save): holder is the UserDataActivity, range the ProfileViewModel
            // and product the form binding. The keyboard is closed with the decor view's token,
            // because no clicked view is passed in this case.
            15 -> {

                val activity = holder as UserDataActivity
                val viewModel = range as ProfileViewModel
                val binding  = product as SignupFragmentBinding
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.window.decorView.rootView.windowToken, 0)

                // Name, family and address must be non-empty, and a province and a city must be
                // chosen. postalCode, codeMelli, shomarehHesab and email are passed without
                // checks.
                if (viewModel.name.isNotEmpty() && viewModel.family.isNotEmpty() &&
                    viewModel.province!=null && viewModel.city!=null &&  viewModel.address.isNotEmpty()
                ) {

                    // With a null or blank Session.token, a valid form is not sent and no error is
                    // set. The request goes through PriceFormatter.prepareRequest with an
                    // EditUserCallback bound to editUserResult. The city id is converted with
                    // toInt(), while the province id is passed as it is.
                    if (!Session.token.isNullOrBlank()) {

                        PriceFormatter.prepareRequest(

                                viewModel.repository.editUser(
                                    Session.token!!,

                                    viewModel.name,
                                    viewModel.family,
                                    viewModel.address,
                                    viewModel.postalCode,
                                    viewModel.codeMelli,
                                    viewModel.shomarehHesab,
                                    viewModel.email,
                                    viewModel.city!!.title,
                                    viewModel.city!!.id.toInt(),
                                    viewModel.province!!.title,
                                    viewModel.province!!.id
                                )
                            )
                        .b(

                                EditUserCallback(viewModel,viewModel.editUserResult, 0)
                            )

                    }

                }
                else {
                    // Each missing field sets the error on its own layout, so several errors can
                    // show at once.
                    if (viewModel.name.isEmpty()) {
                        val error = activity.getString(R.string.please_add_first_name)
                       binding.firstNameLayout.error = error
                    }
                    if (viewModel.family.isEmpty()) {
                        val error = activity.getString(R.string.please_add_last_name)
                        binding.lastNameLayout.error = error
                    }
                    if (viewModel.address.isEmpty()) {
                        val error = activity.getString(R.string.please_add_address)
                        binding.addressLayout.error = error
                    }

                    if (viewModel.province==null) {
                        val error = activity.getString(R.string.please_select_province)
                        binding.provinceLayout.error = error
                    }

                    if (viewModel.city==null) {
                        val error = activity.getString(R.string.please_select_cities)
                        binding.cityLayout.error = error
                    }


                }

              }

            else -> {
                // Any other position, including negative values and anything above 15, runs this
                // address-sheet handler for UserDataActivity. It builds the result text the same
                // way as case 12, but from the activity's view model and binding.
                val dialog = holder as Dialog
                val fr = range as UserDataActivity
                val shibaMapBinding = product as MapSheetBinding
                dialog.dismiss()
                fr.binding.resultText.text = "${(shibaMapBinding.plaqueEt as TextInputEditText).text}،پلاک:" +
                        fr.viewModel.plaque + " " +
                        if ((shibaMapBinding.unitEt as TextInputEditText).text.isNullOrEmpty().not()) "،واحد:" + (shibaMapBinding.unitEt as TextInputEditText).text else ""


            }
        }
    }



}
