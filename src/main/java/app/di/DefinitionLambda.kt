package app.di

import ab.TwoArgFunction
import ad.BannerViewModel
import android.os.Bundle
import bb.LambdaBase
import app.briderel.handlers.BrideRelViewModel
import app.search.SearchViewModel
import de.ParametersHolder
import app.productlist.ProductListViewModel2
import fd.AuthViewModel
import gd.NotificationViewModel
import ge.Scope
import hd.SplashViewModel
import app.account.ui.LoginViewModel
import app.account.ui.RepositoryViewModelFactory
import app.adapter.HomeViewModel
import kd.ReviewViewModel
import orders.OrderHistoryDetailViewModel
import orders.OrderHistoryViewModel
import subscription.ui.CheckoutViewModel as PlanDetailViewModel
import subscription.ui.SubscriptionPlanViewModel
import nd.OrderViewModel
import od.ProfileViewModel
import online.brirenor.data.repo.AppRepository
import app.main.ApiService

import app.cart.CartStateHolder
import app.main.ReverseGeocodeApi
import services.LocationUseCase
import app.checkout.AccountFragment
import app.checkout.CheckoutViewModel
import app.checkout.PaymentDetailViewModel
import app.category.CategoryViewModel
import app.category.SubCategoryViewModel
import wc.WishlistViewModel
import comment.CartListViewModel
import comment2.CommentListViewModel
import comment2.AddCommentViewModel
import app.post.PostDetailViewModel

/**
 * One class stands for every definition here: index picks which object invoke builds, and each
 * companion field fixes one index. A new case needs a new index and a matching companion field;
 * any index without its own case, 29 included, falls to else and builds SubCategoryViewModel.
 */
class DefinitionLambda(@JvmField val index: Int) : LambdaBase(2), TwoArgFunction {

    /**
     * p1 must be the Scope and p2 the ParametersHolder, or the casts throw ClassCastException.
     * Every scope.get passes null qualifier and null parameters, so each dependency resolves to
     * the unqualified definition of its type.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // The caller must pass a Bundle as parameter 0; a missing or differently typed
                // first parameter fails here before anything is resolved.
                val bundle = parameters.elementAt(0, Bundle::class) as Bundle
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
                return CartStateHolder(apiService)
            }
            8 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                val repository = scope.get(null, AppRepository::class, null) as AppRepository
                val session = scope.get(null, ReverseGeocodeApi::class, null) as ReverseGeocodeApi
                return ProfileViewModel(repository, apiService, session)
            }
            9 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val repository = scope.get(null, AppRepository::class, null) as AppRepository
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                val locationUseCase = LocationUseCase(scope.get(null, ReverseGeocodeApi::class, null) as ReverseGeocodeApi)
                return LoginViewModel(repository, apiService, locationUseCase)
            }
            10 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return NetworkDefinitions.apiService()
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
                AddCommentViewModel.PROPERTIES
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                val repository = scope.get(null, AppRepository::class, null) as AppRepository
                return AddCommentViewModel(bundle, apiService, repository)
            }
            15 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // The Int parameter arrives boxed, so it is read as a Number and narrowed with
                // toInt.
                val type = (parameters.elementAt(0, Int::class) as Number).toInt()
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                return CommentListViewModel(type, apiService)
            }
            16 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Order matters: parameter 0 is appName and parameter 1 is appVersion, both
                // required Strings.
                val appName = parameters.elementAt(0, String::class) as String
                val appVersion = parameters.elementAt(1, String::class) as String
                val apiService = scope.get(null, ApiService::class, null) as ApiService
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
                return SplashViewModel()
            }
            21 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return NetworkDefinitions.reverseGeocodeApi()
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
     * Each instance holds only its index, so one instance per index is shared by every place that
     * registers that definition.
     */
    companion object {
        @JvmField
        val bundleViewModel = DefinitionLambda(0)

        @JvmField
        val secondBundleViewModel = DefinitionLambda(1)

        @JvmField
        val apiViewModel = DefinitionLambda(2)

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
         * Builds the ApiService itself; the view model cases resolve ApiService through the scope
         * rather than building their own.
         */
        @JvmField
        val apiServiceProvider = DefinitionLambda(10)

        @JvmField
        val searchViewModel = DefinitionLambda(11)

        @JvmField
        val apiRepoViewModel = DefinitionLambda(12)

        @JvmField
        val bundleRepoViewModel = DefinitionLambda(13)

        @JvmField
        val bundleApiRepoViewModel = DefinitionLambda(14)

        @JvmField
        val intViewModel = DefinitionLambda(15)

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
         * Builds the reverse-geocoding service on its own client and base URL, separate from ApiService.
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

        @JvmField
        val bundleDetailViewModel = DefinitionLambda(27)

        @JvmField
        val adViewModel = DefinitionLambda(28)

        @JvmField
        val bundleListViewModel = DefinitionLambda(29)
    }
}
