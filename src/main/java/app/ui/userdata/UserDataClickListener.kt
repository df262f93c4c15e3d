/*
 * Handles the clicks on the user-data screen, one listener per button, with the button's job
 * picked by the action code given at construction. Each branch runs inside with(activity), so it
 * reads and changes the activity's dialog, map and location state directly. Action 0 chooses
 * between the map dialog and a prompt to turn location on. Action 1 closes the screen, 2 recentres
 * the map on the current point, and any other code opens AuthActivity.
 */
package app.ui.userdata

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import androidx.core.content.ContextCompat
import dev.shreyaspatil.MaterialDialog.MaterialDialog
import online.brirenor.R
import online.brirenor.ui.profile.auth.AuthActivity
import online.brirenor.ui.profile.userdata.UserDataActivity

class UserDataClickListener(val activity: UserDataActivity, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        with(activity) {
            when (action) {
                0 -> {
                    val locationManager =
                        getSystemService(Context.LOCATION_SERVICE) as LocationManager

                    var gps_enabled = false
                    var network_enabled = false

                    // Both flags start false, so a provider whose check throws counts as off;
                    // location is usable if either GPS or network is on.
                    try {
                        gps_enabled = locationManager.isProviderEnabled(
                            LocationManager.GPS_PROVIDER
                        )
                    } catch (ignored: Exception) {
                    }

                    try {
                        network_enabled = locationManager.isProviderEnabled(
                            LocationManager.NETWORK_PROVIDER
                        )
                    } catch (ignored: Exception) {
                    }

                    // With at least one provider on, the map dialog opens; otherwise the user is
                    // asked to turn location on.
                    if (gps_enabled || network_enabled) {
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        }
                        showMapDialog()
                    } else {
                        // The prompt is built on first need and kept in the activity's
                        // enableLocationDialog field, so later clicks reuse that one instance.
                        if (enableLocationDialog != null) {
                            enableLocationDialog?.show()
                        } else {
                            // Not cancelable, so it only closes through its buttons:
                            // UserDataCallback action 3 or the cancel button.
                            enableLocationDialog = MaterialDialog.Builder(activity).apply {
                                setTitle(getString(R.string.not_access_location))
                                setMessage(getString(R.string.not_access_location_message))
                                setCancelable(false)

                                // The turn-on action sits in the negative slot and dismissal in
                                // the positive slot, so the labels, not the slot names, tell them
                                // apart.
                                setNegativeButton(
                                    getString(R.string.location_on),
                                    R.drawable.ic_baseline_location_on_24,
                                    UserDataCallback(activity, 3)
                                )
                                setPositiveButton(
                                    getString(R.string.cancel),
                                    R.drawable.ic_baseline_close_24,
                                    { dialog, _ -> dialog.dismiss() }
                                )
                            }.build()
                        }
                        enableLocationDialog?.show()
                    }
                }
                1 -> {
                    activity.finish()
                }
                2 -> {
                    startLocationUpdates()
                    // map must be set before this action fires; a null map throws here.
                    map!!.controller.animateTo(currentPoint)
                    locationFixed = false
                }
                else -> {
                    // Any code other than 0, 1 and 2 lands here, so a listener built with 3 or a
                    // negative value also starts AuthActivity.
                    startActivity(Intent(activity, AuthActivity::class.java))
                }
            }
        }
    }
}
