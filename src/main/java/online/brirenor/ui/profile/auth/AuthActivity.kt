/*
 * Sets the layout, builds the shared login model, and adds the first login step only on a fresh
 * start. After a recreation the fragment manager restores whichever step was showing. One activity
 * result is passed on to the signup step.
 */
package online.brirenor.ui.profile.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.account.ui.LoginStep1Fragment
import app.account.ui.LoginViewModel
import app.account.ui.SignupFragment
import online.brirenor.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the login, code, password, reset and signup steps in fragment_container. The steps share
 * one LoginViewModel: it is built here through Koin (DefinitionLambda 9) and kept in this
 * activity's ViewModelStore, where each fragment's ViewModelProvider(requireActivity()) finds it.
 */
class AuthActivity : AppCompatActivity() {
    private val viewModel: LoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        // Touching the delegate builds the model now, before any fragment looks for it in the
        // activity's store.
        viewModel
        // Skipped on recreation, so a restored step is not replaced by the first one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, LoginStep1Fragment())
                .commit()
        }
    }

    /** 20202: the system dialog that turns location on, opened from the signup map, has answered. */
    @Deprecated("the map's settings check starts it with startIntentSenderForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // as? gives null when another step is on screen, and the check below then does nothing.
        val signup = supportFragmentManager.findFragmentById(R.id.fragment_container) as? SignupFragment
        // Location updates restart only on a confirmed answer while the signup step shows and its
        // map is ready; a declined dialog does nothing.
        if (requestCode == 20202 && resultCode == Activity.RESULT_OK && signup?.map != null) {
            signup.startLocationUpdates()
        }
    }
}
