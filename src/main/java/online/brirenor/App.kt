/*
 * Starts Koin once per process and declares every object the app resolves from it. Network
 * services, TokenRepository, the image loader and the settings preferences are singles shared by
 * the whole app. AppRepository is a factory, built anew for each request. Screen models come from
 * Koin's viewModel DSL, which keeps one instance per owner's ViewModelStore. Definitions written
 * with params take the first value the caller passes through parametersOf, so those screens must
 * supply it. The payment result's model takes two strings by destructuring.
 */
package online.brirenor

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.account.ui.LoginViewModel
import app.category.CategoryViewModel
import app.category.SubCategoryViewModel
import app.adapter.HomeViewModel
import app.briderel.handlers.BrideRelViewModel
import app.cart.CartStateHolder
import app.favorites.FavViewModel
import app.profile.ui.AuthViewModel
import app.ui.userdata.ProfileViewModel
import app.checkout.CheckoutViewModel as OrderCheckoutViewModel
import app.checkout.PaymentDetailViewModel
import app.checkout.PaymentResultViewModel
import app.search.SearchViewModel
import app.productlist.ProductListViewModel
import app.productlist.ProductListViewModel2
import comment.CartListViewModel
import app.di.NetworkDefinitions
import app.main.ApiService
import app.main.ImageLoader
import app.main.ReverseGeocodeApi
import comment2.AddCommentViewModel
import comment2.CommentListViewModel
import comment.ProductDetailViewModel
import app.post.PostDetailViewModel
import online.brirenor.data.repo.TokenRepository
import online.brirenor.data.repo.AppRepository
import session.Session
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import orders.OrderHistoryDetailViewModel
import orders.OrderHistoryViewModel
import services.LocationUseCase
import subscription.ui.CheckoutViewModel
import subscription.ui.SubscriptionPlanViewModel

/** Starts Koin as app/ui/dispatch/DispatchLambda.kt case 2 does: logger, Android context, module. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // startKoin must run before anything resolves a definition; Application.onCreate runs
        // before any activity, so every later koinViewModel or get finds this module.
        startKoin {
            androidLogger()
            androidContext(this@App)
            // The module receives the App itself, so the preferences definition opens the settings
            // file without a Koin lookup.
            modules(appModule(this@App))
        }
        // Session.load opens the same "app_settings" file, in private mode, that the
        // SharedPreferences single returns, so the repositories' Session.save calls, made with
        // that single, use this file too.
        Session.load(getSharedPreferences("app_settings", Context.MODE_PRIVATE))
    }
}

/**
 * The module of app/ui/lambda/DispatchLambda.java case 11, with the definitions that build so far;
 * each view model is registered under the app/di/DefinitionLambda.kt body that builds it.
 */
fun appModule(app: App): Module = module {
    // app/flow/PreferenceLambda kind 1
    single<SharedPreferences> { app.getSharedPreferences("app_settings", Context.MODE_PRIVATE) }
    // DefinitionLambda index 10 (apiServiceProvider) and 21 (api.NominatimService)
    single<ApiService> { NetworkDefinitions.apiService() }
    // Each network service is built once, and every later get() of that type receives the same
    // instance.
    single<ReverseGeocodeApi> { NetworkDefinitions.reverseGeocodeApi() }
    // Its only argument is the SharedPreferences single above.
    single { TokenRepository(get()) }
    // A factory gives each asker a new AppRepository; both arguments resolve by type to the
    // ApiService and SharedPreferences singles, and the login state lives in Session, not in the
    // repository.
    factory { AppRepository(get(), get()) }
    // DefinitionLambda index 7 (cartStateHolderProvider)
    viewModel { CartStateHolder(get()) }
    // DefinitionLambda index 9 (the login screens' shared view model)
    viewModel { LoginViewModel(get(), get(), LocationUseCase(get())) }
    // DefinitionLambda index 5 (the profile tab's view model)
    viewModel { AuthViewModel(get(), get()) }
    // DefinitionLambda index 8 (the user-data screen's view model)
    viewModel { ProfileViewModel(get(), get(), get()) }
    // DefinitionLambda index 19 (the favourites screen's view model)
    viewModel { FavViewModel(get()) }
    // DefinitionLambda index 0 (the hamyari screen's view model, built with its extras)
    viewModel { params -> CartListViewModel(params.get(), get(), get()) }
    // DefinitionLambda index 22 (the bride-rel screen's view model)
    viewModel { BrideRelViewModel(get()) }
    // DefinitionLambda index 26 (the subscription's description) and 27 (its purchase)
    viewModel { SubscriptionPlanViewModel(get()) }
    // This CheckoutViewModel is subscription.ui's; the order checkout's class of the same name is
    // imported as OrderCheckoutViewModel, so both can be registered.
    viewModel { CheckoutViewModel(get()) }
    // DefinitionLambda index 14 (the add-comment screen's; parameter 0 the screen's extras)
    viewModel { params -> AddCommentViewModel(params.get(), get(), get()) }
    // DefinitionLambda index 15 (the comment list's; parameter 0 the product id)
    viewModel { params -> CommentListViewModel(params.get(), get()) }
    // DefinitionLambda index 23 (apiListViewModel: the home tab's view model)
    viewModel { HomeViewModel(get()) }
    // the image loader that list screens resolve from Koin (DispatchLambda.kt cases 18, 19, ..., CartFragmentObserver)
    single { ImageLoader() }
    // DefinitionLambda index 17 (the order list's) and 18 (one order's; parameter 0 the screen's extras)
    viewModel { OrderHistoryViewModel(get()) }
    // params.get() takes the first value the caller passed, as the constructor's first argument
    // type, so the caller must pass a value of that type first.
    viewModel { params -> OrderHistoryDetailViewModel(params.get(), get()) }
    // DefinitionLambda index 12 (checkoutViewModelProvider), the screen's extras as its Bundle
    viewModel { params -> OrderCheckoutViewModel(params.get(), get(), get()) }
    // DefinitionLambda index 13 (paymentDetailViewModelProvider)
    viewModel { params -> PaymentDetailViewModel(params.get(), get()) }
    // the payment result screen's view model: its message and order id
    viewModel { (resultPayment: String, orderId: String) -> PaymentResultViewModel(resultPayment, orderId, get()) }
    // DefinitionLambda index 3 (the search screen's view model)
    viewModel { SearchViewModel(get()) }
    // DefinitionLambda index 2 (the category tab's) and its default body (the sub-category list's;
    // parameter 0 the screen's extras)
    viewModel { CategoryViewModel(get()) }
    // SubCategoryListActivity passes intent.extras, or an empty Bundle when there are none, so
    // this screen always supplies the parameter.
    viewModel { params -> SubCategoryViewModel(params.get(), get()) }
    // DefinitionLambda index 6 (the product lists' view model; parameter 0 the screen's extras) and
    // index 28 (BannerViewModel there: the with-category screen's category chips, by its extras)
    viewModel { params -> ProductListViewModel2(params.get(), get()) }
    // The two product-list view models are separate definitions keyed by class, so a screen asking
    // for one never receives the other.
    viewModel { params -> ProductListViewModel(params.get(), get()) }
    // the product detail's view model, as the detail listeners (package comment) name it; parameter 0 the screen's extras
    viewModel { params -> ProductDetailViewModel(params.get(), get(), get()) }
    // DefinitionLambda index 1 (the in-person detail's; parameter 0 the screen's extras)
    viewModel { params -> PostDetailViewModel(params.get(), get(), get()) }
}
