/*
 * Supplies the factory functions a dependency scope calls to build this app's view models, helpers
 * and two network service clients. A single class, DefinitionLambda, covers them all: its index
 * picks a branch in invoke, which takes a Scope and a ParametersHolder and builds one new object.
 * Each branch pulls shared objects such as ApiService, AppRepository or SessionStore from the
 * scope, and values given at the call site, such as a Bundle, an Int or two Strings, from the
 * parameters. The companion keeps one preset instance for each index from 0 to 29. Index 10 builds
 * an ApiService, the type most other branches request from the scope.
 */
package app.di

import ab.TwoArgFunction
import ad.BannerViewModel
import android.os.Bundle
import b9.ModelConfig
import b9.ModelConfigBuilder
import b9.NamingPolicies
import b9.NamingPolicy
import bb.LambdaBase
import app.briderel.handlers.BrideRelViewModel
import d9.Platform
import app.search.SearchViewModel
import de.ParametersHolder
import ec.CertificateCleaner
import app.productlist.ProductListViewModel2
import fd.AuthViewModel
import gd.NotificationViewModel
import ge.Scope
import hd.SplashViewModel
import ic.LoggingInterceptor
import app.account.ui.LoginViewModel
import app.account.ui.RepositoryViewModelFactory
import jd.HomeViewModel
import kd.ReviewViewModel
import ld.OrderHistoryDetailViewModel
import ld.OrderHistoryViewModel
import subscription.ui.PlanDetailViewModel
import subscription.ui.SubscriptionPlanViewModel
import nd.OrderViewModel
import od.ProfileViewModel
import online.brirenor.data.repo.AppRepository
import pc.ApiService
import pc.AuthApi
import pc.AuthInterceptor
import pc.CookieStore
import pc.SessionStore
import pc.TokenAuthenticator

import app.cart.CartStateHolder
import app.checkout.AccountFragment
import app.checkout.CheckoutViewModel
import app.checkout.PaymentDetailViewModel
import app.category.CategoryViewModel
import app.category.SubCategoryViewModel
import wb.HttpClient
import wb.HttpClientBuilder
import wc.WishlistViewModel
import xb.TimeoutConverter
import comment.CartListViewModel
import xe.RetrofitBuilder
import yc.PagerViewModel
import yc.TransactionViewModel
import ye.CallAdapterFactory
import app.post.PostDetailViewModel
import ze.ModelConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * One function object stands for thirty different definitions; index is fixed at construction and
 * only selects the branch in invoke, while LambdaBase(2) records that the function takes two
 * arguments.
 */
class DefinitionLambda(@JvmField val index: Int) : LambdaBase(2), TwoArgFunction {

    /**
     * Every branch casts p1 to Scope and p2 to ParametersHolder before anything else, so a wrong
     * argument type throws ClassCastException, even in branches such as 2 or 20 that never read
     * the parameters.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Position 0 of the parameters must hold a Bundle; a missing element or a
                // non-Bundle value fails here, before any dependency is looked up.
                val bundle = parameters.elementAt(0, Bundle::class) as Bundle
                // The first and third arguments to scope.get are passed as null, so each lookup is
                // by type alone; the same pattern is repeated in every branch.
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                val repository = scope.get(null, AppRepository::class, null) as AppRepository
                return CartListViewModel(bundle, apiService, repository)
            }
            1 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val bundle = parameters.elementAt(0, Bundle::class) as Bundle
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                val repository = scope.get(null, AppRepository::class, null) as AppRepository
                return PostDetailViewModel(bundle, apiService, repository)
            }
            2 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return CategoryViewModel(apiService)
            }
            3 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return SearchViewModel(apiService)
            }
            4 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val repository = scope.get(null, AppRepository::class, null) as AppRepository
                // Returns a factory object rather than a view model, built from the repository
                // alone.
                return RepositoryViewModelFactory(repository)
            }
            5 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val repository = scope.get(null, AppRepository::class, null) as AppRepository
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return AuthViewModel(repository, apiService)
            }
            6 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val bundle = parameters.elementAt(0, Bundle::class) as Bundle
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return ProductListViewModel2(bundle, apiService)
            }
            7 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                // Returns a cart state holder that needs only the API service and no call-site
                // parameters.
                return CartStateHolder(apiService)
            }
            8 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                val repository = scope.get(null, AppRepository::class, null) as AppRepository
                val session = scope.get(null, SessionStore::class, null) as SessionStore
                // The lookups run in the order api, repository, session, but the constructor takes
                // the repository first; keep the argument order if the lookups are reordered.
                return ProfileViewModel(repository, apiService, session)
            }
            9 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val repository = scope.get(null, AppRepository::class, null) as AppRepository
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                val sessionStore = scope.get(null, SessionStore::class, null) as SessionStore
                // Same three dependencies as index 8, here passed in the order the lookups were
                // made.
                return LoginViewModel(repository, apiService, sessionStore)
            }
            10 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val builder = HttpClientBuilder()
                val cookieStore = CookieStore()
                cookieStore == builder.cookieJar
                builder.cookieJar = cookieStore
                val authInterceptor = AuthInterceptor(0)
                builder.interceptors.add(authInterceptor)
                val loggingInterceptor = LoggingInterceptor()
                loggingInterceptor.level = 4
                builder.interceptors.add(loggingInterceptor)
                builder.authenticator = TokenAuthenticator()
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(30L, unit)
                builder.readTimeout(60L, unit)
                HttpClient(builder)

                // This builder produces the returned ApiService; base URL, call adapter factory
                // and converter factory are all set on it before build.
                val retrofitBuilder = RetrofitBuilder()
                retrofitBuilder.baseUrl("https://api.shop.example/")
                val callAdapterFactory = CallAdapterFactory()
                retrofitBuilder.callAdapterFactories.add(callAdapterFactory)
                val excluder = Platform.DEFAULT
                val namingPolicy: NamingPolicy = NamingPolicies.IDENTITY
                val map: Map<Any?, Any?> = Collections.emptyMap()
                Collections.emptyList<Any?>()
                Collections.emptyList<Any?>()
                val list: List<Any?> = Collections.emptyList()
                // The converter config takes the default Platform value, the identity naming
                // policy, an empty map and an empty list, plus the flag and count given inline.
                val config = ModelConfig(excluder, namingPolicy, map, false, 1, list)
                val converterFactory = ModelConverterFactory(config)
                retrofitBuilder.converterFactories.add(converterFactory)

                // The client actually used by the service gets its own trust manager and socket factory
                val okHttpClientBuilder: HttpClientBuilder = try {
                    // Any failure from here to the end of the try block, such as an unknown
                    // algorithm or a failed init, is caught below and rethrown wrapped in a
                    // RuntimeException, so the provider never returns a partly configured service.
                    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    // Passing a null KeyStore makes the factory load the platform's default
                    // trusted certificates.
                    trustManagerFactory.init(null as KeyStore?)
                    // Only X509TrustManager entries are kept, so the cast of element 0 further
                    // down cannot fail when the array is non-empty.
                    val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
                        .filterIsInstance<X509TrustManager>()
                        .toTypedArray<TrustManager>()
                    val sslContext: SSLContext = SSLContext.getInstance("SSL")
                    // A null key manager array lets the installed providers supply the default key
                    // managers; the filtered trust managers and a fresh SecureRandom complete the
                    // context.
                    sslContext.init(null, trustManagers, SecureRandom())
                    val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory

                    val clientBuilder = HttpClientBuilder()
                    // This second client gets its own interceptor instance and logger; none of the
                    // builders above share interceptors with it.
                    val apiInterceptor = AuthInterceptor(1)
                    clientBuilder.interceptors.add(apiInterceptor)
                    val bodyLogger = LoggingInterceptor()
                    bodyLogger.level = 4
                    clientBuilder.interceptors.add(bodyLogger)

                    val minutes = TimeUnit.MINUTES
                    // The call timeout is stored in milliseconds, converted from five minutes,
                    // while connect and read timeouts use the unit overloads: five and ten minutes
                    // here.
                    clientBuilder.callTimeoutMillis = TimeoutConverter.toMillis(5L, minutes)
                    clientBuilder.connectTimeout(5L, minutes)
                    clientBuilder.readTimeout(10L, minutes)
                    clientBuilder.retryOnConnectionFailure = true

                    // If the default trust store yields no X509 trust manager, this indexing
                    // throws, and the catch below turns it into a RuntimeException.
                    val trustManager = trustManagers[0] as X509TrustManager
                    if (sslSocketFactory == clientBuilder.sslSocketFactory) {
                        trustManager == clientBuilder.x509TrustManager
                    }
                    // The socket factory, the certificate chain cleaner and the trust manager are
                    // all set from the same trust manager, so the three settings stay consistent
                    // with each other.
                    clientBuilder.sslSocketFactory = sslSocketFactory
                    clientBuilder.certificateChainCleaner = CertificateCleaner.get(trustManager)
                    clientBuilder.x509TrustManager = trustManager

                    // Replaces the builder's cookie jar with a SessionCookieJar for this client.
                    val cookieJar = SessionCookieJar(1)
                    cookieJar == clientBuilder.cookieJar
                    clientBuilder.cookieJar = cookieJar
                    clientBuilder
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
                // The client built inside the try block becomes the call factory of the service.
                retrofitBuilder.callFactory = HttpClient(okHttpClientBuilder)
                // build() freezes the configuration; create then returns an implementation of the
                // ApiService interface, which is the value of this definition.
                val service: ApiService = retrofitBuilder.build().create(ApiService::class.java)
                return service
            }
            11 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return ReviewViewModel(apiService)
            }
            12 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val bundle = parameters.elementAt(0, Bundle::class) as Bundle
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                val repository = scope.get(null, AppRepository::class, null) as AppRepository
                return CheckoutViewModel(bundle, apiService, repository)
            }
            13 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val bundle = parameters.elementAt(0, Bundle::class) as Bundle
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return PaymentDetailViewModel(bundle, apiService)
            }
            14 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val bundle = parameters.elementAt(0, Bundle::class) as Bundle
                // Only references the companion object; no value from it is used.
                TransactionViewModel.Companion
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                val repository = scope.get(null, AppRepository::class, null) as AppRepository
                return TransactionViewModel(bundle, apiService, repository)
            }
            15 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // An Int parameter arrives boxed, so it is read as Number and converted: a
                // parameter of 2 gives type 2 for the view model.
                val type = (parameters.elementAt(0, Int::class) as Number).toInt()
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return PagerViewModel(type, apiService)
            }
            16 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Two Strings are read by position: parameters ("x", "y") give appName "x" and
                // appVersion "y"; swapping them at the call site swaps the fields silently.
                val appName = parameters.elementAt(0, String::class) as String
                val appVersion = parameters.elementAt(1, String::class) as String
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                // Despite being built like the others, this branch returns a fragment, not a view
                // model.
                return AccountFragment(appName, appVersion, apiService)
            }
            17 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return OrderHistoryViewModel(apiService)
            }
            18 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val bundle = parameters.elementAt(0, Bundle::class) as Bundle
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return OrderHistoryDetailViewModel(bundle, apiService)
            }
            19 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return WishlistViewModel(apiService)
            }
            20 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // The one branch with no dependencies and no parameters.
                return SplashViewModel()
            }
            21 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // This service has a client of its own: cookie store, interceptor, logger,
                // 30-second connect, 60-second read and retry on connection failure, with no
                // authenticator.
                val builder = HttpClientBuilder()
                val cookieStore = CookieStore()
                cookieStore == builder.cookieJar
                builder.cookieJar = cookieStore
                val authInterceptor = AuthInterceptor(3)
                builder.interceptors.add(authInterceptor)
                val loggingInterceptor = LoggingInterceptor()
                loggingInterceptor.level = 4
                builder.interceptors.add(loggingInterceptor)
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(30L, unit)
                builder.readTimeout(60L, unit)
                builder.retryOnConnectionFailure = true
                val okHttpClient = HttpClient(builder)

                val retrofitBuilder = RetrofitBuilder()
                retrofitBuilder.baseUrl("https://nominatim.openstreetmap.org")
                val callAdapterFactory = CallAdapterFactory()
                retrofitBuilder.callAdapterFactories.add(callAdapterFactory)
                val configBuilder = ModelConfigBuilder()
                // Unlike index 10, this converter config comes from ModelConfigBuilder with
                // failOnUnknown set before build.
                configBuilder.failOnUnknown = true
                val config = configBuilder.build()
                val converterFactory = ModelConverterFactory(config)
                retrofitBuilder.converterFactories.add(converterFactory)
                // The call factory must be set before build, or the service would not use this
                // client.
                retrofitBuilder.callFactory = okHttpClient

                val service: AuthApi = retrofitBuilder.build().create(AuthApi::class.java)
                // The created service is handed on and returned
                android.support.v4.media.session.a_2.y(service)
                return service
            }
            22 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return BrideRelViewModel(apiService)
            }
            23 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return HomeViewModel(apiService)
            }
            24 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return OrderViewModel(apiService)
            }
            25 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return NotificationViewModel(apiService)
            }
            26 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return SubscriptionPlanViewModel(apiService)
            }
            27 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return PlanDetailViewModel(apiService)
            }
            28 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val bundle = parameters.elementAt(0, Bundle::class) as Bundle
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return BannerViewModel(bundle, apiService)
            }
            else -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val bundle = parameters.elementAt(0, Bundle::class) as Bundle
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return SubCategoryViewModel(bundle, apiService)
            }
        }
    }

    /**
     * Preset instances, one per index from 0 to 29. Field names do not always match what the
     * branch builds, so check the index against invoke before using one.
     */
    companion object {
        /**
         * Index 0: CartListViewModel from a Bundle, the API service and the repository.
         */
        @JvmField
        val bundleViewModel = DefinitionLambda(0)

        /**
         * Index 1: PostDetailViewModel from a Bundle, the API service and the repository.
         */
        @JvmField
        val secondBundleViewModel = DefinitionLambda(1)

        @JvmField
        val apiViewModel = DefinitionLambda(2)

        /**
         * Index 3 builds SearchViewModel from the API service.
         */
        @JvmField
        val apiClientViewModel = DefinitionLambda(3)

        @JvmField
        val repoViewModel = DefinitionLambda(4)

        @JvmField
        val repoApiViewModel = DefinitionLambda(5)

        @JvmField
        val bundleApiViewModel = DefinitionLambda(6)

        @JvmField
        val apiOnlyViewModel = DefinitionLambda(7)

        @JvmField
        val apiRepoEntryViewModel = DefinitionLambda(8)

        @JvmField
        val repoApiEntryViewModel = DefinitionLambda(9)

        /**
         * Index 10: builds and returns the ApiService itself.
         */
        @JvmField
        val apiServiceProvider = DefinitionLambda(10)

        /**
         * Index 11 builds ReviewViewModel, not a search model.
         */
        @JvmField
        val searchViewModel = DefinitionLambda(11)

        @JvmField
        val apiRepoViewModel = DefinitionLambda(12)

        /**
         * Index 13: PaymentDetailViewModel from a Bundle and the API service; no repository is
         * involved.
         */
        @JvmField
        val bundleRepoViewModel = DefinitionLambda(13)

        @JvmField
        val bundleApiRepoViewModel = DefinitionLambda(14)

        @JvmField
        val intViewModel = DefinitionLambda(15)

        /**
         * Index 16: AccountFragment from two String parameters and the API service.
         */
        @JvmField
        val stringPairViewModel = DefinitionLambda(16)

        @JvmField
        val modelViewModel = DefinitionLambda(17)

        @JvmField
        val bundleModelViewModel = DefinitionLambda(18)

        @JvmField
        val serviceViewModel = DefinitionLambda(19)

        @JvmField
        val emptyViewModel = DefinitionLambda(20)

        /**
         * Index 21: builds the AuthApi service with its own client.
         */
        @JvmField
        val nominatimServiceProvider = DefinitionLambda(21)

        @JvmField
        val apiAliasViewModel = DefinitionLambda(22)

        @JvmField
        val apiListViewModel = DefinitionLambda(23)

        @JvmField
        val apiDetailViewModel = DefinitionLambda(24)

        @JvmField
        val apiMapViewModel = DefinitionLambda(25)

        @JvmField
        val apiSearchViewModel = DefinitionLambda(26)

        /**
         * Index 27: PlanDetailViewModel needs only the API service; no Bundle is read.
         */
        @JvmField
        val bundleDetailViewModel = DefinitionLambda(27)

        @JvmField
        val adViewModel = DefinitionLambda(28)

        /**
         * Index 29 reaches the else branch of invoke and builds SubCategoryViewModel.
         */
        @JvmField
        val bundleListViewModel = DefinitionLambda(29)
    }
}
