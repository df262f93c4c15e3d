/*
 * Builds the two Retrofit services that the dependency-injection definitions hand out. Each is
 * assembled from an OkHttp client, an RxJava3 call adapter and a Gson converter, with timeouts,
 * interceptors, a cookie jar and TLS set on the client. Every call creates new clients, cookie
 * jars and service proxies, so cookies are shared only by users of the same returned instance. Any
 * failure while building is thrown as a RuntimeException, so a bad setup shows up when the service
 * is first requested, not on its first request.
 */
package app.di

import app.main.ApiService
import app.main.HeaderInterceptor
import app.main.ReverseGeocodeApi
import app.main.TokenAuthenticator
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The bodies of DefinitionLambda's indices 10 (the shop's ApiService) and 21 (the reverse-geocoding
 * service). The base URLs stay as written; the system properties brirenor.api.url and
 * brirenor.geocode.url point them elsewhere (the local stub server in tests).
 */
object NetworkDefinitions {

    /**
     * ApiService is assembled from the Retrofit builder below, with the client taken from the try
     * block as its call factory.
     */
    @JvmStatic
    fun apiService(): ApiService {
                val builder = OkHttpClient.Builder()
                val cookieStore = SessionCookieJar(0)
                builder.cookieJar(cookieStore)
                val authInterceptor = HeaderInterceptor(0)
                builder.interceptors().add(authInterceptor)
                val loggingInterceptor = HttpLoggingInterceptor()
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                builder.interceptors().add(loggingInterceptor)
                builder.authenticator(TokenAuthenticator())
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(30L, unit)
                builder.readTimeout(60L, unit)
                builder.build()

                // The system property is read on each call; a value with a path must end in "/",
                // or Retrofit's baseUrl throws IllegalArgumentException.
                val retrofitBuilder = Retrofit.Builder()
                // The base URL ends in "/" so relative endpoint paths on ApiService resolve
                // beneath it.
                retrofitBuilder.baseUrl(System.getProperty("brirenor.api.url", "https://api.shop.example/"))
                val callAdapterFactory = RxJava3CallAdapterFactory.create()
                retrofitBuilder.callAdapterFactories().add(callAdapterFactory)
                // The JSON keys must therefore match the model fields' names and case exactly; for
                // example, the key ResCode fills the field ResCode.
                val namingPolicy = FieldNamingPolicy.IDENTITY
                // Field names pass through unchanged because of the IDENTITY naming policy.
                val config = GsonBuilder().setFieldNamingPolicy(namingPolicy).create()
                val converterFactory = GsonConverterFactory.create(config)
                retrofitBuilder.converterFactories().add(converterFactory)

                // The client actually used by the service gets its own trust manager and socket factory
                val okHttpClientBuilder: OkHttpClient.Builder = try {
                    // Passing a null KeyStore makes the factory load the platform default trust
                    // store.
                    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    trustManagerFactory.init(null as KeyStore?)
                    // Only X509 trust managers are kept, because trustManagers[0] below is cast to
                    // X509TrustManager. If none remain, that index access throws and the catch
                    // rethrows it.
                    val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
                        .filterIsInstance<X509TrustManager>()
                        .toTypedArray<TrustManager>()
                    val sslContext: SSLContext = SSLContext.getInstance("SSL")
                    sslContext.init(null, trustManagers, SecureRandom())
                    val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory

                    val clientBuilder = OkHttpClient.Builder()
                    // Application interceptors run in the order they are added, so the logger
                    // after it sees the headers HeaderInterceptor(1) adds.
                    val apiInterceptor = HeaderInterceptor(1)
                    clientBuilder.interceptors().add(apiInterceptor)
                    val bodyLogger = HttpLoggingInterceptor()
                    // At level NONE, the logger passes requests and responses through without
                    // writing anything; raising this level is what makes ApiService traffic
                    // visible in the log.
                    bodyLogger.level = HttpLoggingInterceptor.Level.NONE
                    clientBuilder.interceptors().add(bodyLogger)

                    val minutes = TimeUnit.MINUTES
                    // The 5-minute call timeout, 300000 ms, bounds the whole call. The connect (5
                    // min) and read (10 min) limits below apply per phase, so a slow read can
                    // still be cut off by the call timeout.
                    clientBuilder.callTimeout(5L, minutes)
                    clientBuilder.connectTimeout(5L, minutes)
                    clientBuilder.readTimeout(10L, minutes)
                    // Failed connections are retried rather than reported at once, which fits the
                    // long timeouts above.
                    clientBuilder.retryOnConnectionFailure(true)

                    // The certificate chain cleaner and x509TrustManager must come from the same
                    // trust manager whose list built sslSocketFactory, so chain checks and the
                    // socket agree.
                    val trustManager = trustManagers[0] as X509TrustManager
                    clientBuilder.sslSocketFactory(sslSocketFactory, trustManager)

                    // A new jar for each apiService() call; its cookies last only as long as the
                    // returned service's client.
                    val cookieJar = SessionCookieJar(1)
                    clientBuilder.cookieJar(cookieJar)
                    clientBuilder
                } catch (e: Exception) {
                    // Checked failures from the trust or SSL setup, and the index failure when no
                    // X509 manager exists, all arrive here wrapped unchecked.
                    throw RuntimeException(e)
                }
                // This client, with HeaderInterceptor(1) and the session cookie jar, is the one
                // every ApiService call goes through.
                retrofitBuilder.callFactory(okHttpClientBuilder.build())
                // create returns a proxy that turns each ApiService method into an HTTP call
                // through the client set above.
                val service: ApiService = retrofitBuilder.build().create(ApiService::class.java)
                return service
    }

    /**
     * The geocoding service runs on one client with 30 s connect and 60 s read timeouts and full
     * body logging, plus a lenient Gson converter.
     */
    @JvmStatic
    fun reverseGeocodeApi(): ReverseGeocodeApi {
                val builder = OkHttpClient.Builder()
                val cookieStore = SessionCookieJar(0)
                builder.cookieJar(cookieStore)
                val authInterceptor = HeaderInterceptor(3)
                builder.interceptors().add(authInterceptor)
                val loggingInterceptor = HttpLoggingInterceptor()
                // BODY logs the headers and full bodies of every geocoding request and response.
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                builder.interceptors().add(loggingInterceptor)
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(30L, unit)
                builder.readTimeout(60L, unit)
                // This client retries on connection failure and uses HeaderInterceptor(3) with a
                // fresh cookie jar, so it shares no cookies or interceptor instances with the
                // ApiService client.
                builder.retryOnConnectionFailure(true)
                val okHttpClient = builder.build()

                val retrofitBuilder = Retrofit.Builder()
                // This base URL has no path segment, so it carries no trailing slash.
                retrofitBuilder.baseUrl(System.getProperty("brirenor.geocode.url", "https://nominatim.openstreetmap.org"))
                val callAdapterFactory = RxJava3CallAdapterFactory.create()
                retrofitBuilder.callAdapterFactories().add(callAdapterFactory)
                val configBuilder = GsonBuilder()
                // Unlike the ApiService converter, this config comes from a GsonBuilder set to
                // lenient, leaving the other builder settings at their defaults.
                configBuilder.setLenient()
                val config = configBuilder.create()
                // Leniency lets replies with relaxed JSON syntax, such as unquoted names, parse
                // instead of failing.
                val converterFactory = GsonConverterFactory.create(config)
                retrofitBuilder.converterFactories().add(converterFactory)
                retrofitBuilder.callFactory(okHttpClient)

                val service: ReverseGeocodeApi = retrofitBuilder.build().create(ReverseGeocodeApi::class.java)
                return service
    }
}
