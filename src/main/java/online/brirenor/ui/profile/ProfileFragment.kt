/*
 * Builds the profile tab from a view binding and decides everything from whether Session.userId is
 * non-empty. onViewCreated gives each menu row a listener indexed by its list position. showUser
 * then sets visibilities and names and, only when signed in, observes the model's streams and
 * fetches the user record. The binding lives between onCreateView and onDestroyView, so callbacks
 * that may arrive later check _binding before touching views.
 */
package online.brirenor.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.binding.ProfileBinding
import app.click.BaseDialogFragment
import app.profile.ui.AuthViewModel
import app.profile.ui.ProfileLogoutClickListener
import app.profile.ui.ProfileMenuClickListener
import app.profile.ui.ProfileObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import online.brirenor.R
import online.brirenor.data.repo.AppRepository
import online.brirenor.ui.profile.auth.AuthActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.Session
import util.asyncNetworkRequest

/**
 * The profile tab: the signed-in user's name, subscription and marriage status, the shop's profile
 * banners and the menu of the profile pages. AuthViewModel (DefinitionLambda 5) needs a user, so it is only built when
 * Session.userId is set; without one the tab offers the login row and the gated rows prompt for it.
 */
class ProfileFragment : BaseDialogFragment() {
    private var _binding: ProfileBinding? = null
    /**
     * Throws when read outside the view's lifetime; code that can run after onDestroyView checks
     * _binding instead.
     */
    val binding: ProfileBinding get() = _binding!!
    /**
     * Lazy: first touched in showUser's signed-in branch or in showLogoutDialog.
     */
    val viewModel: AuthViewModel by viewModel()
    private val repository: AppRepository by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rows = listOf(binding.logoutBtn, binding.loginBtn, null, binding.favoritesBtn, binding.userDataBtn,
            binding.addressBtn, binding.faqBtn, binding.tutorialBtn, binding.aboutUsBtn, binding.subscriptionBtn,
            binding.orderHistoryBtn)
        // The position becomes the listener's index. The null keeps index 2 without a view while
        // the later rows keep their own numbers, so reordering this list changes what every row
        // does.
        rows.forEachIndexed { position, row -> row?.setOnClickListener(ProfileMenuClickListener(this, position)) }
        showUser()
    }

    /** Signed in: name, mobile, statuses and logout; signed out: the login row only. */
    private fun showUser() {
        val userId = Session.userId
        val signedIn = !userId.isNullOrEmpty()
        binding.loginBtn.visibility = if (signedIn) View.GONE else View.VISIBLE
        binding.logoutBtn.visibility = if (signedIn) View.VISIBLE else View.GONE
        binding.statusLayout.visibility = if (signedIn) View.VISIBLE else View.GONE
        // Filled at once from the repository; the fetched record below replaces it when it
        // arrives.
        binding.nameTv.text = if (signedIn) repository.getFullName() else ""
        binding.mobileTv.text = if (signedIn) Session.username ?: "" else ""
        // Signed out stops here, so the view model is never touched and no request is made.
        if (!signedIn) return
        // Observed with viewLifecycleOwner, so these detach when the view is destroyed, matching
        // the binding's lifetime.
        viewModel.userStatus.observe(viewLifecycleOwner) { ProfileObserver(this, 0).invoke(it) }
        viewModel.productMenu.observe(viewLifecycleOwner) { ProfileObserver(this, 1).invoke(it) }
        viewModel.productsData.observe(viewLifecycleOwner) { ProfileObserver(this, 2).invoke(it) }
        // The !! cannot throw, since signedIn already showed userId non-empty. Errors are ignored,
        // which leaves the name from getFullName.
        repository.getUser(userId!!).asyncNetworkRequest().subscribe({ user ->
            if (_binding != null) {
                // Joins only the non-null parts, so a missing family name gives just the first
                // name with no trailing space.
                binding.nameTv.text = listOfNotNull(user.name, user.famil).joinToString(" ")
                ProfileObserver(this, 3).invoke(user)
            }
        }, { })
    }

    fun showLogoutDialog() {
        val sheet = BottomSheetDialog(requireContext())
        sheet.setContentView(R.layout.bottom_sheet_logout_layout)
        // The !! expects both buttons in the sheet layout; the listener's index 0 is cancel and 1
        // is accept.
        sheet.findViewById<View>(R.id.logout_cancel_btn)!!.setOnClickListener(ProfileLogoutClickListener(sheet, this, 0))
        sheet.findViewById<View>(R.id.logout_accept_btn)!!.setOnClickListener(ProfileLogoutClickListener(sheet, this, 1))
        viewModel.loading = true
        sheet.show()
    }

    fun showLoginPrompt() {
        // Only the positive button acts, by opening AuthActivity; the negative one just dismisses
        // the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.login_first)
            .setPositiveButton(R.string.profile_login) { _, _ -> startActivity(Intent(requireContext(), AuthActivity::class.java)) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** After logout the tab shows the signed-out state until its activity is gone. */
    fun onSignedOut() {
        // Skips the redraw when the view is already gone.
        if (_binding != null) showUser()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after destruction; late callbacks then see null
        // and do nothing.
        _binding = null
    }

    companion object {
        /** Read by the profile listeners' copied bodies; carries nothing. */
        @JvmField
        var stableFlags = 0
    }
}
