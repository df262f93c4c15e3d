/*
 * Keeps the signed-in user's eight string fields as process-wide mutable state in memory. It
 * mirrors them to SharedPreferences under keys identical to the field names. Readers see only the
 * in-memory values, so load must run before anything reads them.
 */
package session

import android.content.SharedPreferences

/**
 * The signed-in user, read by the screens and the HTTP interceptors; kept in the app's settings
 * ([load] at start, [save] after login or a token refresh, [clear] on sign-out).
 */
object Session {
    @JvmField var token: String? = null
    @JvmField var accessToken: String? = null
    @JvmField var refreshToken: String? = null
    @JvmField var userId: String? = null
    @JvmField var userToken: String? = null
    @JvmField var username: String? = null
    @JvmField var account: String? = null
    @JvmField var cityId: String? = null

    /**
     * Used only by clear. It has to name the same keys that load and save use, or a key left out
     * here would survive sign-out.
     */
    private val KEYS = listOf("token", "accessToken", "refreshToken", "userId", "userToken", "username", "account", "cityId")

    @JvmStatic
    fun load(prefs: SharedPreferences) {
        // A key that is absent reads as null, so on a fresh install every field starts null.
        token = prefs.getString("token", null)
        accessToken = prefs.getString("accessToken", null)
        refreshToken = prefs.getString("refreshToken", null)
        userId = prefs.getString("userId", null)
        userToken = prefs.getString("userToken", null)
        username = prefs.getString("username", null)
        account = prefs.getString("account", null)
        cityId = prefs.getString("cityId", null)
    }

    @JvmStatic
    fun save(prefs: SharedPreferences) {
        // apply writes to disk in the background while the in-memory fields are already current.
        // putString with a null value removes that key.
        prefs.edit()
            .putString("token", token)
            .putString("accessToken", accessToken)
            .putString("refreshToken", refreshToken)
            .putString("userId", userId)
            .putString("userToken", userToken)
            .putString("username", username)
            .putString("account", account)
            .putString("cityId", cityId)
            .apply()
    }

    @JvmStatic
    fun clear(prefs: SharedPreferences) {
        // Memory is cleared before the disk edit, so readers see the signed-out state immediately,
        // even before apply finishes.
        token = null; accessToken = null; refreshToken = null; userId = null
        userToken = null; username = null; account = null; cityId = null
        val editor = prefs.edit()
        for (key in KEYS) editor.remove(key)
        editor.apply()
    }
}
