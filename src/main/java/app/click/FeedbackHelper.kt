/*
 * Shows loading, empty-state, toast, snackbar and message feedback inside whatever screen a
 * DialogHost supplies, and maps API errors to one of these responses. Each helper first asks the
 * host for its coordinator layout and context, and returns quietly when the one it needs is null.
 * Loading and empty views are inflated into the coordinator on first show and afterwards only
 * toggled between VISIBLE and GONE. The server-error bottom sheet is kept in
 * DialogHolder.currentDialog, so at most one is on screen and its buttons dismiss that same
 * dialog.
 */
package app.click

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import compat.JustificationHelper
import online.brirenor.R
import online.brirenor.ui.profile.auth.AuthActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.StyledToast

object FeedbackHelper {
    /* ---------------- LOADING ---------------- */

    @JvmStatic
    fun showLoading(host: DialogHost, show: Boolean) {
        val parent = host.getCoordinatorLayout() ?: return
        val context = host.getContext() ?: return

        // The loading view is found by R.id.view_loading, so the view_loading layout must carry
        // that id for later calls to reuse it instead of adding another. Hiding before any show
        // finds nothing, inflates nothing and does nothing.
        var loadingView = parent.findViewById<View>(R.id.view_loading)

        if (loadingView == null && show) {
            loadingView = LayoutInflater.from(context)
                .inflate(R.layout.view_loading, parent, false)
            parent.addView(loadingView)
        }

        loadingView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /* ---------------- EMPTY STATE ---------------- */

    @JvmStatic
    fun showEmptyState(host: DialogHost, show: Boolean, layoutRes: Int) {
        val parent = host.getCoordinatorLayout() ?: return
        val context = host.getContext() ?: return

        // The empty view is found by the tag "empty_state", not by id, so the root of layoutRes
        // must carry that tag. Once one is added, a later call with a different layoutRes toggles
        // the existing view.
        var emptyView = parent.findViewWithTag<View>("empty_state")

        if (emptyView == null && show) {
            emptyView = LayoutInflater.from(context)
                .inflate(layoutRes, parent, false)
            parent.addView(emptyView)
        }

        emptyView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /* ---------------- TOAST ---------------- */

    @JvmStatic
    fun showToast(host: DialogHost, message: String, duration: Int) {
        val context = host.getContext() ?: return
        // duration is passed straight to Toast.makeText, so it must be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast.makeText(context, message, duration).show()
    }

    /* ---------------- SNACKBARS ---------------- */

    @JvmStatic
    fun showSuccessSnackbar(host: DialogHost, message: String, duration: Int) {
        val parent = host.getCoordinatorLayout() ?: return
        val context = host.getContext()!!

        // The snackbar is created with empty text, and its layout is made transparent with zero
        // padding. The inflated custom view, inserted at index 0, supplies the look, and its
        // dismiss button closes this snackbar.
        val snack = run {
            Snackbar.make(parent, "", duration)
        }

        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_succes_snack_bar, null)

        val layout = snack.view as Snackbar.SnackbarLayout
        layout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        layout.setPadding(0, 0, 0, 0)

        view.findViewById<View>(R.id.dismiss_btn)
            .setOnClickListener { snack.dismiss() }

        view.findViewById<TextView>(R.id.message_tv)
            .text = message

        layout.addView(view, 0)
        snack.show()
    }

    @JvmStatic
    fun showErrorSnackbar(host: DialogHost, message: String, duration: Int) {
        val parent = host.getCoordinatorLayout() ?: return
        val context = host.getContext()!!

        // Built the same way as the success snackbar, using the error layout and its own view ids.
        val snack = run {
            Snackbar.make(parent, "", duration)
        }

        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_error_snack_bar, null)

        val layout = snack.view as Snackbar.SnackbarLayout
        layout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        layout.setPadding(0, 0, 0, 0)

        view.findViewById<View>(R.id.dismiss_error_snackbar)
            .setOnClickListener { snack.dismiss() }

        view.findViewById<TextView>(R.id.message_error_snack_bar_tv)
            .text = message

        layout.addView(view, 0)
        snack.show()
    }

    /* ---------------- DIALOGS ---------------- */

    @JvmStatic
    fun showSuccessDialog(
        host: DialogHost,
        activity: FragmentActivity,
        title: String?,
        message: String?,
    ) {
        val context = host.getContext() ?: return

        // A null title or message falls back to the success and operation_successed strings, and
        // StyledToast is given style 1 with the primary_regular font.
        val safeTitle = title ?: context.getString(R.string.success)
        val safeMessage = message ?: context.getString(R.string.operation_successed)

        StyledToast.show(activity, safeTitle, safeMessage,
                1,
                ResourcesCompat.getFont(activity, R.font.primary_regular))
    }

    @JvmStatic
    fun showErrorDialog(
        host: DialogHost,
        activity: FragmentActivity,
        title: String?,
        message: String?,
    ) {
        val context = host.getContext() ?: return

        // Uses the same fallback pattern with the error strings and style 2.
        val safeTitle = title ?: context.getString(R.string.error1)
        val safeMessage = message ?: context.getString(R.string.operation_error)

        StyledToast.show(activity, safeTitle, safeMessage,
                2,
                ResourcesCompat.getFont(activity, R.font.primary_regular))

    }

    /* ---------------- INTERNET ERROR ---------------- */

    @JvmStatic
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showError(
        host: DialogHost,

        nikeException: ApiException,
    ) {
        val context = host.getContext() ?: return

        // Branches on the ordinal of nikeException.type, so reordering that enum's constants
        // changes which response each error gets. Ordinal 0 shows a snackbar with the exception
        // message or, when that is null, the string resource whose id is code.
        when (nikeException.type.ordinal) {
            0 -> {
                host.showSnackbar(
                    -1,
                    nikeException.message ?: context.getString(nikeException.code),
                )
            }



            1 -> {
                val current = DialogHolder.currentDialog
                // A new sheet is built only when none is stored or the stored one is no longer
                // showing, so repeated failures do not stack sheets.
                if (current == null || !current.isShowing) {
                    val bottomSheetDialog = BottomSheetDialog(context)
                    DialogHolder.currentDialog = bottomSheetDialog
                    bottomSheetDialog.setContentView(R.layout.bottom_sheet_privacy_layout)

                    val close = bottomSheetDialog.findViewById<Button>(R.id.bottom_sheet_close_btn)!!
                    val accept =
                        bottomSheetDialog.findViewById<Button>(R.id.bottom_sheet_accept_btn)!!
                    val desc = bottomSheetDialog.findViewById<TextView>(R.id.privacy_desc_tv)!!
                    val title = bottomSheetDialog.findViewById<TextView>(R.id.title_tv)!!

                    // Both buttons dismiss whatever DialogHolder holds at click time, which is
                    // this sheet while it stays current.
                    close.setOnClickListener { DialogHolder.currentDialog?.dismiss() }
                    accept.setOnClickListener { DialogHolder.currentDialog?.dismiss() }

                    desc.apply {
                        // Justification is applied only on API 29 and above, so older versions
                        // show the text unjustified.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            JustificationHelper.justify(this)
                        }
                        setText(R.string.no_internet)
                    }

                    title.setText(R.string.server_not_available)

                    bottomSheetDialog.show()
                    // Full width, a transparent background, the BottomSheetAnim animation and
                    // bottom gravity are all set on the window after show().
                    bottomSheetDialog.window!!.let {
                        it.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        it.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                        it.attributes.windowAnimations = R.style.BottomSheetAnim
                        it.setGravity(Gravity.BOTTOM)
                    }
                }
            }

            2 -> {
               // Ordinal 2 opens AuthActivity from the host context, and any other ordinal is
               // ignored.
               context.startActivity(Intent(context, AuthActivity::class.java))
            }

            else -> Unit
        }
    }

    @JvmStatic
    fun showDialogWithDefaults(
        host: DialogHost,
        activity: FragmentActivity,
        message: String? = null,
        type: Int = 0,
    ) {
        // Forwards a null title, leaving the title choice to host.showDialog; by default the
        // message is null and type is 0.
        host.showDialog(
                activity,
                null,
                message,
                type)
    }

}
