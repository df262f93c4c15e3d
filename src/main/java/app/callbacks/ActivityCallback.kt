/*
 * Gives Koin the view-model parameters taken from the activity's current intent, which is read
 * again each time invoke runs.
 */
package app.callbacks

import android.app.Activity
import android.os.Bundle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The parameters a screen's view model is built with, from the activity's intent: kinds 9
 * (checkout) and 10 (payment) hand on the extras Bundle, 11 (payment result) the "data" message
 * and the "id" order id.
 */
class ActivityCallback(private val kind: Int, private val activity: Activity) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        val intent = activity.intent
        return when (kind) {
            // A missing extra becomes an empty string and missing extras an empty Bundle, so the
            // view model never receives null; every kind but 11 takes the Bundle path.
            11 -> parametersOf(intent.getStringExtra("data") ?: "", intent.getStringExtra("id") ?: "")
            else -> parametersOf(intent.extras ?: Bundle())
        }
    }
}
