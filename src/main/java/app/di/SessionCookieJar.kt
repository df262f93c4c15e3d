package app.di

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/** The cookies one HTTP client received, kept in memory for its later requests to the same host. */
class SessionCookieJar(@JvmField val variant: Int) : CookieJar {
    private val cookies = mutableMapOf<String, List<Cookie>>()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        this.cookies[url.host] = cookies
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = cookies[url.host] ?: emptyList()
}
