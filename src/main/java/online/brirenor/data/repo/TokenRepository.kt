/*
 * Puts a fresh token pair into the process-wide Session and has Session.save write it to the
 * shared settings; a null refresh token is stored as null.
 */
package online.brirenor.data.repo

import android.content.SharedPreferences
import session.Session

/** Keeps the token pair that TokenAuthenticator fetched in the app's settings. */
class TokenRepository(private val prefs: SharedPreferences) {
    fun saveToken(account: String, token: String, refreshToken: String?) {
        Session.account = account
        Session.accessToken = token
        Session.refreshToken = refreshToken
        Session.save(prefs)
    }
}
