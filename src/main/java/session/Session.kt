package session

import android.content.SharedPreferences
import org.koin.core.context.GlobalContext

// minimal: full version on branch net
object Session {
    /** The login token kept in the app's settings ("app_settings"); null when nobody is logged in. */
    val token: String?
        get() = GlobalContext.get().get<SharedPreferences>().getString("token", null)
}
