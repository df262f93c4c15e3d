// minimal: full version on branch net (session.Session kept in SharedPreferences). Drop when net comes in.
package session

object Session {
    @JvmField var token: String? = null
    @JvmField var userId: String? = null
    @JvmField var username: String? = null
}
