/*
 * Turns the account endpoints of ApiService into RxJava Singles and, as side effects of good
 * answers, updates the process-wide Session and the settings preferences. Login steps 2 and 3 pass
 * each reply to store. store signs the user in only on a good answer, then starts a user fetch
 * whose city reaches the session through keepCity, as editUser and getUser also do. Apart from
 * that fetch nothing here subscribes, so each request runs only when its caller subscribes.
 */
package online.brirenor.data.repo

import android.content.SharedPreferences
import app.main.ApiService
import app.model.ForgetPasswordResponse
import app.model.LoginResponse
import app.model.MessageResponse
import app.model.User
import io.reactivex.rxjava3.core.Single
import session.Session

/**
 * The account side of the shop's server: the login steps, the user's data, and the session that a
 * successful login stores.
 */
class AppRepository(private val api: ApiService, private val prefs: SharedPreferences) {

    /**
     * Read from Session on every access, so it follows the latest login or sign-out.
     */
    val username: String?
        get() = Session.username

    /** Step 1: the mobile number; the server answers with the next step (code sent, or password). */
    fun loginStep1(mobile: String): Single<LoginResponse> = api.loginWithVersion("1", mobile, VERSION)

    /** Step 2: the one-time code sent to the mobile; a good code signs the user in. */
    fun loginStep2(userId: String, code: String, mobile: String): Single<LoginResponse> =
        api.loginStep2("2", userId, code).doOnSuccess { store(it, mobile) }

    /** Step 3: the password. */
    fun loginStep3(mobile: String, password: String): Single<LoginResponse> =
        api.login("3", mobile, password).doOnSuccess { store(it, mobile) }

    fun forgetPassword(mobile: String): Single<ForgetPasswordResponse> = api.forgetPassword(mobile)

    fun resetPassword(userId: String, password: String): Single<MessageResponse> = api.resetPassword(userId, password)

    fun editUser(
        userId: String, name: String, family: String, address: String, postalCode: String, nationalCode: String,
        accountNumber: String, email: String, city: String, cityId: Int, province: String, provinceId: Int
    ): Single<MessageResponse> =
        api.editUser(userId, name, family, address, postalCode, nationalCode, accountNumber, email, city, cityId, province, provinceId)
            // the city saved (signup's form, the user-data form) is the session's city, as getUser sets it
            .doOnSuccess { if (it.ResCode == "0") keepCity(cityId) }

    fun getUser(userId: String): Single<User> =
        api.getUser(userId).doOnSuccess { user -> user.cityid?.let { keepCity(it) } }

    /** The user's city (a known one, above 0) is the session's: the cart's transport cost is asked by it. */
    private fun keepCity(cityId: Int) {
        // For example, 0 or -1 leaves the session's city as it was, while 12 is stored as "12" and
        // saved at once.
        if (cityId > 0) { Session.cityId = cityId.toString(); Session.save(prefs) }
    }

    /**
     * Empty when no name was stored, as before the first login or after signOut.
     */
    fun getFullName(): String = prefs.getString("name", null) ?: ""

    /**
     * One token fills all three token fields and the username both name fields, so readers of any
     * of them see the same login.
     */
    fun onSuccessfulLogin(username: String, token: String, refreshToken: String, userId: String, fullName: String?) {
        Session.username = username
        Session.account = username
        Session.token = token
        Session.accessToken = token
        Session.userToken = token
        // An empty refresh token is stored as null.
        Session.refreshToken = refreshToken.ifEmpty { null }
        // An empty id keeps the id already in the session.
        Session.userId = userId.ifEmpty { Session.userId }
        Session.save(prefs)
        // The display name is kept beside the session under "name"; a null name leaves the
        // previous one in place.
        if (fullName != null) prefs.edit().putString("name", fullName).apply()
    }

    fun signOut() {
        Session.clear(prefs)
        // Removed on its own because onSuccessfulLogin stores the name outside Session.
        prefs.edit().remove("name").apply()
    }

    private fun store(response: LoginResponse, mobile: String) {
        val token = response.token
        // Only ResCode "0" with a non-empty token signs in; any other reply reaches the subscriber
        // without touching the session.
        if (response.ResCode == "0" && !token.isNullOrEmpty()) {
            // Missing fields fall back to the mobile for the username and to "" for the refresh
            // token and id, which onSuccessfulLogin turns into null and the previous id.
            onSuccessfulLogin(response.username ?: mobile, token, response.refreshtoken ?: "", response.userid?.toString() ?: "", response.name)
            // the user's city, which the cart's transport cost waits for; the login's own thread asks it
            getUser(token).subscribe({ }, { })
        }
    }

    companion object {
        /**
         * Sent as the version argument of login step 1.
         */
        const val VERSION = "1"
    }
}
