/*
 * Packs many unrelated one-argument callbacks into one class. invoke switches on the kind fixed at
 * construction and casts target and argument to the types that kind expects. It then either acts
 * directly or forwards to onBooleanResult, onError or onUpdate, which switch on the same kind
 * again. A kind therefore pins the runtime types of both target and argument, and a mismatch shows
 * up as a ClassCastException at the first cast. Most kinds return Unit.INSTANCE, while kinds 4, 6,
 * 7 and 8 return a computed value. Kind 11 instead fills a dependency module with service and
 * view-model definitions.
 */
package app.ui.lambda;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import runtime.ClassMappingKt;
import runtime.ClassReference;
import runtime.LambdaBase;

import com.bumptech.glide.l_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.search.SearchViewModel;

import app.productlist.ProductListViewModel;
import app.productlist.ProductListViewModel2;

import auth.AuthViewModel;

import store.ErrorResult;
import store.FileStore;

import async.PaymentViewModel;
import async.TaskLambda;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import pricing.PriceFormatter;

import app.click.FeedbackHelper;
import app.click.ResultEvent;

import app.model.ErrorState;
import app.model.MessageResponse;
import model.OrderResponse;
import app.model.User;
import app.model.UserDataForPayment;

import online.brirenor.App;
import online.brirenor.R;
import online.brirenor.data.repo.AccountRepository;
import online.brirenor.data.repo.StoreRepository;
import online.brirenor.ui.home.brands.BrandsActivity;
import online.brirenor.ui.profile.faq.FAQActivity;
import online.brirenor.ui.profile.oderhistory.OrderHistoryActivity;
import online.brirenor.ui.profile.subscription.SubscriptionDescActivity;

import dialog.DialogButtonListener;

import core.Failure;
import core.Unit;

import collections.BaseCollection;
import collections.CollectionUtils;

import checkout.CheckoutViewModel;
import app.checkout.PaymentDetailViewModel;
import app.checkout.PaymentResultViewModel;

import app.adapter.HomeViewModel;

import comment.CartListViewModel;

import intrinsics.Intrinsics;

import viewcompat.ViewKeys;
import viewcompat.ViewRegistry;

import function.Function1;
import continuation.Continuation;
import call.ApiCall;
import observer.CallbackObserver;
import app.binding.ProductDetailBinding;
import app.binding.ProductDetailCompactBinding;
import app.binding.SignupFragmentBinding;

import submit.SubmitViewModel;
import tasks.CompletionHandle;
import disk.DiskWriter;
import ranges.TextRange;
import text.StringsKt;
import app.registry.ItemRegistry;
import definition.Definition;
import definition.Kind;
import instance.FactoryProvider;
import instance.SingleProvider;
import qualifier.Qualifier;
import registry.ScopeRegistry;
import helpers.DataHelpers;
import providers.AppDefinitions;
import providers.ProvinceForm;
import api.ApiService;
import api.ExtraApiService;
import api.LocalStorage;
import api.NominatimService;
import calls.ApiServiceDefaults;
import app.post.LoadingResetRunnable;
import app.post.PostDetailViewModel;
import postdetail.ResultCallback;
import app.category.CategoryViewModel;
import app.category.SubCategoryViewModel;
import app.account.ui.LoginViewModel;
import app.account.ui.RepositoryViewModelFactory;
import app.cart.CartStateHolder;
import profile.ProfileViewModel;
import shipping.ShippingViewModel;
import invoice.InvoiceListViewModel;
import invoice.InvoiceViewModel;
import orderhistory.OrderHistoryDetailViewModel;
import orderhistory.OrderHistoryViewModel;
import settings.SettingsViewModel;
import notifications.NotificationViewModel;
import app.briderel.handlers.BrideRelViewModel;
import products.ProductGridViewModel;
import info.InfoFragment;
import wallet.WalletViewModel;
import subscription.AccountFragment;
import subscription.SubscriptionViewModel;
import support.SupportViewModel;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}; {@code target} is the object it acts on.
 */
public final class DispatchLambda extends LambdaBase implements Function1 {
  /**
   * Selects the branch in invoke and in the three helper methods. Shown branches use 0 and 3
   * through 23, and any other value falls through to the default of whichever switch runs.
   */
  public final int kind;

  /**
   * Receiver for the chosen branch. Its runtime type must match what that kind casts it to, for
   * example a List of Function1 for kind 0 or an App for kind 11.
   */
  public final Object target;

  public DispatchLambda(final int kind, final Object target) {
    super(1);
    this.kind = kind;
    this.target = target;
  }

  /**
   * Handles Boolean results for kinds 14, 16, 17, 19, 21 and 22. Every other kind lands in the
   * default branch, which expects a SubscriptionDescActivity target; through invoke's default that
   * includes kinds 1, 2 and anything above 23.
   */
  public final void onBooleanResult(final Boolean favorite) {
    switch (this.kind) {
      // Kind 14 ignores the Boolean and calls p(100, FALSE) on the SmartRefreshLayout held in
      // field h of the target.
      case 14: {
        ((SmartRefreshLayout) ((l_2) this.target).h).p(100, Boolean.FALSE);
        break;
      }
      case 16: {
        BrandsActivity activity = (BrandsActivity) this.target;
        // Rejects a null result before it is unboxed on the next line.
        Intrinsics.checkNotNull(favorite);
        boolean booleanValue = favorite;
        FeedbackHelper.showLoading(activity, booleanValue);
        break;
      }
      case 17: {
        ImageView favoriteIcon = ((ProductDetailBinding) this.target).favoriteIcon;
        Intrinsics.checkNotNull(favorite);
        int iconRes;
        // True selects the filled favourite drawable and false the outline one. Kind 19 below does
        // the same on the compact binding's icon.
        if (favorite.booleanValue()) {
          iconRes = R.drawable.ic_favorite_fill;
        } else {
          iconRes = R.drawable.ic_favorite_border;
        }

        favoriteIcon.setImageResource(iconRes);
        break;
      }
      case 19: {
        ImageView favoriteIcon = ((ProductDetailCompactBinding) this.target).favoriteIcon;
        Intrinsics.checkNotNull(favorite);
        int iconRes;
        if (favorite.booleanValue()) {
          iconRes = R.drawable.ic_favorite_fill;
        } else {
          iconRes = R.drawable.ic_favorite_border;
        }

        favoriteIcon.setImageResource(iconRes);
        break;
      }
      case 21: {
        FAQActivity activity = (FAQActivity) this.target;
        Intrinsics.checkNotNull(favorite);
        boolean booleanValue = favorite;
        FeedbackHelper.showLoading(activity, booleanValue);
        break;
      }
      case 22: {
        OrderHistoryActivity activity = (OrderHistoryActivity) this.target;
        Intrinsics.checkNotNull(favorite);
        boolean booleanValue = favorite;
        FeedbackHelper.showLoading(activity, booleanValue);
        break;
      }
      // The cast fails unless the target really is a SubscriptionDescActivity, so any kind routed
      // here must be built with one.
      default: {
        SubscriptionDescActivity activity = (SubscriptionDescActivity) this.target;
        Intrinsics.checkNotNull(favorite);
        boolean booleanValue = favorite;
        FeedbackHelper.showLoading(activity, booleanValue);
      }
    }
  }

  /**
   * Reached from invoke for kinds 3, 9, 10, 13 and, through the default, 23; of these, only kind 3
   * reads the throwable. The whole switch is wrapped so that a checked exception, such as the
   * InterruptedException from CountDownLatch.await, leaves through sneakyThrow unchanged.
   */
  public final void onError(Throwable token) {
    try {
      switch (this.kind) {
        case 3: {
          // A null token publishes nothing, but the file's entry below is still released.
          if (token != null) {
            ((FileStore) this.target).state.g(new ErrorResult(token));
          }

          Object lock = FileStore.LOCK;
          FileStore fileStore = (FileStore) this.target;
          // Removal is keyed by the file's absolute path and done while holding FileStore.LOCK, so
          // it is serialized with any other code synchronizing on that lock.
          synchronized (lock) {
            FileStore.ACTIVE_FILES.remove(fileStore.getFile().getAbsolutePath());
          }
          break;
        }
        // Ignores the throwable and just finishes the completion handle.
        case 9:
          ((CompletionHandle) this.target).finish();
          break;
        case 10: {
          // Kind 10 ignores the throwable and looks two levels down. The target is a TaskLambda
          // whose own target is another TaskLambda, and that inner lambda's kind and target pick
          // the action.
          TaskLambda inner = (TaskLambda) ((TaskLambda) this.target).target;
          int innerKind = inner.kind;
          Object innerTarget = inner.target;
          switch (innerKind) {
            // Inner kind 2 blocks the calling thread until the latch reaches zero. Any other inner
            // kind resolves its PaymentViewModel with null.
            case 2:
              ((CountDownLatch) innerTarget).await();
              break;
            default:
              ((PaymentViewModel) innerTarget).resolve(null);
          }
          break;
        }
        // Kind 13 and the default branch ignore the throwable and only pass FALSE to their view
        // model's loading holder.
        case 13:
          ((PaymentDetailViewModel) this.target).loading.j(Boolean.FALSE);
          break;
        default:
          ((SubscriptionViewModel) this.target).loading.j(Boolean.FALSE);
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns normally. The throw keyword only satisfies the compiler, and the
      // original throwable, checked or not, propagates as is.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Reached from invoke for kinds 12 and 15. The response those kinds receive is not passed in, so
   * only the kind decides the effect.
   */
  public final void onUpdate() {
    switch (this.kind) {
      case 12:
        ((SubmitViewModel) this.target).resultEvent.j(new ResultEvent(Boolean.TRUE));
        break;
      // Kind 15, like any other kind except 12, expects a HomeViewModel target and pushes a new
      // ErrorState into its state holder.
      default:
        ((HomeViewModel) this.target).state.j(new ErrorState(false, 0, false, true, 6, null));
    }
  }

  @Override
  public final Object invoke(Object argument) {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0: {
        // Kind 0 fans the argument out to every Function1 in the target list, in list order.
        Intrinsics.checkParameterNotNull(argument, "state");
        List listeners = (List) this.target;
        // The bound is fixed before the loop, so listeners appended during a call are not reached.
        // An empty list gives -1 and skips the loop entirely. With three listeners, lastIndex is
        // 2: indexes 0, 1 and 2 run, and the loop stops once next becomes 3.
        int lastIndex = listeners.size() - 1;
        if (lastIndex >= 0) {
          int index = 0;

          while (true) {
            int next = index + 1;
            Function1 listener = (Function1) listeners.get(index);
            listener.invoke(argument);
            if (next > lastIndex) {
              break;
            }

            index = next;
          }
        }

        return unit;
      }
      // Kinds 3, 9, 10, 13 and 23 all forward to onError, which switches on the kind again.
      case 3: {
        this.onError((Throwable) argument);
        return unit;
      }
      case 4: {
        // Kind 4 is a predicate over map entries. It ignores the entry's key and returns whether
        // the key derived from the entry's View by ViewKeys.keyOf is in the target collection.
        Map.Entry entry = (Map.Entry) argument;
        Intrinsics.checkParameterNotNull(entry, "entry");
        Collection collection = (Collection) this.target;
        View value = (View) entry.getValue();
        WeakHashMap viewCache = ViewRegistry.viewCache;
        return CollectionUtils.contains(collection, ViewKeys.keyOf(value));
      }
      case 5: {
        // The exception itself is dropped; only the writer's failed flag records that a write
        // error happened.
        IOException exception = (IOException) argument;
        ((DiskWriter) this.target).failed = true;
        return unit;
      }
      case 6: {
        // Kind 6 renders one collection element. An element that is the collection itself, by
        // identity, prints as a fixed placeholder, so a self-containing collection does not
        // recurse forever when converted to text.
        return argument == (BaseCollection) this.target ? "(this Collection)" : String.valueOf(argument);
      }
      case 7: {
        TextRange range = (TextRange) argument;
        Intrinsics.checkParameterNotNull(range, "it");
        return StringsKt.substring((CharSequence) this.target, range);
      }
      case 8: {
        // Kind 8 asks the copier in target for a copy of the throwable and keeps it only if its
        // message is preserved. The copy is accepted when its message equals the original's
        // message, or equals the original's toString. For an IOException with message "x", a copy
        // whose message is "x" is returned, but a copy with message "y" gives null.
        Throwable original = (Throwable) argument;
        Function1 copier = (Function1) this.target;

        Object result;
        try {
          Throwable copy = (Throwable) copier.invoke(original);
          result = copy;
          if (!Intrinsics.areEqual(original.getMessage(), copy.getMessage())
              && !Intrinsics.areEqual(copy.getMessage(), original.toString())) {
            result = null;
          }
        } catch (Throwable failure) {
          // Any throw from the copier is caught here and becomes a Failure. This includes the
          // NullPointerException that follows if the copier returns null and getMessage is called
          // on it.
          result = Intrinsics.createFailure(failure);
        }

        // Turns the Failure case into null, so callers see either an accepted copy or null.
        return (Throwable) (!(result instanceof Failure) ? result : null);
      }
      case 9:
        this.onError((Throwable) argument);
        return unit;
      case 10:
        this.onError((Throwable) argument);
        return unit;
      case 11: {
        // Kind 11 fills the given module with definitions, all under the root qualifier.
        // ApiService, NominatimService, ExtraApiService, SharedPreferences and LocalStorage are
        // singletons; everything declared after StoreRepository, apart from LocalStorage, is a
        // factory.
        ItemRegistry module = (ItemRegistry) argument;
        Intrinsics.checkParameterNotNull(module, "$this$module");
        AppDefinitions appProvider = AppDefinitions.apiServiceProvider;
        Kind singleton = Kind.Singleton;
        ClassReference type = ClassMappingKt.classOf(ApiService.class);
        Qualifier rootQualifier = ScopeRegistry.rootQualifier;
        Definition definition = new Definition(rootQualifier, type, appProvider, singleton);
        SingleProvider provider = new SingleProvider(definition);
        module.declare(provider);
        // Read once, so every singleton in this block is either added to the eager list or not,
        // consistently. Factories never touch the eager list here.
        boolean createdAtStart = module.createdAtStart;
        if (createdAtStart) {
          module.eagerInstances.add(provider);
        }

        appProvider = AppDefinitions.nominatimServiceProvider;
        type = ClassMappingKt.classOf(NominatimService.class);
        definition = new Definition(rootQualifier, type, appProvider, singleton);
        provider = new SingleProvider(definition);
        module.declare(provider);
        if (createdAtStart) {
          module.eagerInstances.add(provider);
        }

        ProvinceForm formProvider = ProvinceForm.extraApiServiceProvider;
        type = ClassMappingKt.classOf(ExtraApiService.class);
        definition = new Definition(rootQualifier, type, formProvider, singleton);
        provider = new SingleProvider(definition);
        module.declare(provider);
        if (createdAtStart) {
          module.eagerInstances.add(provider);
        }

        App app = (App) this.target;
        // The SharedPreferences provider is built around the App held in target, so kind 11
        // requires an App target.
        DialogButtonListener preferencesProvider = new DialogButtonListener(1, app);
        type = ClassMappingKt.classOf(SharedPreferences.class);
        definition = new Definition(rootQualifier, type, preferencesProvider, singleton);
        provider = new SingleProvider(definition);
        module.declare(provider);
        if (createdAtStart) {
          module.eagerInstances.add(provider);
        }

        formProvider = ProvinceForm.storeRepositoryProvider;
        // From here the repositories and view models use Kind.Factory, registered through
        // DataHelpers.declareFactory.
        Kind factory = Kind.Factory;
        type = ClassMappingKt.classOf(StoreRepository.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, formProvider, factory), module);
        formProvider = ProvinceForm.accountRepositoryProvider;
        type = ClassMappingKt.classOf(AccountRepository.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, formProvider, factory), module);
        formProvider = ProvinceForm.localStorageProvider;
        type = ClassMappingKt.classOf(LocalStorage.class);
        definition = new Definition(rootQualifier, type, formProvider, singleton);
        provider = new SingleProvider(definition);
        module.declare(provider);
        if (createdAtStart) {
          module.eagerInstances.add(provider);
        }

        formProvider = ProvinceForm.submitViewModelProvider;
        type = ClassMappingKt.classOf(SubmitViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, formProvider, factory), module);
        formProvider = ProvinceForm.homeViewModelProvider;
        type = ClassMappingKt.classOf(HomeViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, formProvider, factory), module);
        appProvider = AppDefinitions.bundleViewModel;
        type = ClassMappingKt.classOf(CartListViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.secondBundleViewModel;
        type = ClassMappingKt.classOf(PostDetailViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.categoryViewModelProvider;
        type = ClassMappingKt.classOf(CategoryViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.apiViewModel;
        type = ClassMappingKt.classOf(SearchViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.repoViewModel;
        type = ClassMappingKt.classOf(RepositoryViewModelFactory.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.repoApiViewModel;
        type = ClassMappingKt.classOf(AuthViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.apiListViewModel;
        type = ClassMappingKt.classOf(ProductListViewModel2.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.cartStateHolderProvider;
        type = ClassMappingKt.classOf(CartStateHolder.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.profileViewModelProvider;
        type = ClassMappingKt.classOf(ProfileViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.loginViewModelProvider;
        type = ClassMappingKt.classOf(LoginViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.shippingViewModelProvider;
        type = ClassMappingKt.classOf(ShippingViewModel.class);
        // ShippingViewModel, and WalletViewModel further down, are declared directly with a
        // FactoryProvider instead of through DataHelpers.declareFactory.
        definition = new Definition(rootQualifier, type, appProvider, factory);
        module.declare(new FactoryProvider(definition));
        appProvider = AppDefinitions.checkoutViewModelProvider;
        type = ClassMappingKt.classOf(CheckoutViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.paymentDetailViewModelProvider;
        type = ClassMappingKt.classOf(PaymentDetailViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.invoiceViewModelProvider;
        type = ClassMappingKt.classOf(InvoiceViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.invoiceListViewModelProvider;
        type = ClassMappingKt.classOf(InvoiceListViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.paymentResultViewModelProvider;
        type = ClassMappingKt.classOf(PaymentResultViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.orderHistoryViewModelProvider;
        type = ClassMappingKt.classOf(OrderHistoryViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.orderHistoryDetailViewModelProvider;
        type = ClassMappingKt.classOf(OrderHistoryDetailViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.settingsViewModelProvider;
        type = ClassMappingKt.classOf(SettingsViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.notificationViewModelProvider;
        type = ClassMappingKt.classOf(NotificationViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.brideRelViewModelProvider;
        type = ClassMappingKt.classOf(BrideRelViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.productGridViewModelProvider;
        type = ClassMappingKt.classOf(ProductGridViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.infoFragmentProvider;
        type = ClassMappingKt.classOf(InfoFragment.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.walletViewModelProvider;
        type = ClassMappingKt.classOf(WalletViewModel.class);
        definition = new Definition(rootQualifier, type, appProvider, factory);
        module.declare(new FactoryProvider(definition));
        appProvider = AppDefinitions.accountFragmentProvider;
        type = ClassMappingKt.classOf(AccountFragment.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.subscriptionViewModelProvider;
        type = ClassMappingKt.classOf(SubscriptionViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.supportViewModelProvider;
        type = ClassMappingKt.classOf(SupportViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        appProvider = AppDefinitions.subCategoryViewModelProvider;
        type = ClassMappingKt.classOf(SubCategoryViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, appProvider, factory), module);
        formProvider = ProvinceForm.productListViewModelProvider;
        type = ClassMappingKt.classOf(ProductListViewModel.class);
        DataHelpers.declareFactory(new Definition(rootQualifier, type, formProvider, factory), module);
        return unit;
      }
      case 12: {
        // The response is unused; kinds 12 and 15 both go through onUpdate, which picks the view
        // model by kind.
        MessageResponse response = (MessageResponse) argument;
        this.onUpdate();
        return unit;
      }
      case 13: {
        this.onError((Throwable) argument);
        return unit;
      }
      case 14: {
        this.onBooleanResult((Boolean) argument);
        return unit;
      }
      case 15: {
        MessageResponse response = (MessageResponse) argument;
        this.onUpdate();
        return unit;
      }
      case 16: {
        this.onBooleanResult((Boolean) argument);
        return unit;
      }
      case 17: {
        this.onBooleanResult((Boolean) argument);
        return unit;
      }
      case 18: {
        // Kind 18 ignores the order response and submits the stored payment data with fixed extra
        // fields. The loading flag is set to TRUE before the call is built.
        OrderResponse response = (OrderResponse) argument;
        PostDetailViewModel viewModel = (PostDetailViewModel) this.target;
        viewModel.loading.j(Boolean.TRUE);
        ApiService apiService = viewModel.apiService;
        UserDataForPayment paymentData = viewModel.paymentData;
        // Every field read goes through this null check, so a missing paymentData fails here,
        // before any request is built.
        Intrinsics.checkNotNull(paymentData);
        String userId = paymentData.getUserId();
        paymentData = viewModel.paymentData;
        Intrinsics.checkNotNull(paymentData);
        String ostan = paymentData.getOstan();
        paymentData = viewModel.paymentData;
        Intrinsics.checkNotNull(paymentData);
        String city = paymentData.getCity();
        paymentData = viewModel.paymentData;
        Intrinsics.checkNotNull(paymentData);
        String postalCode = paymentData.getPostalCode();
        paymentData = viewModel.paymentData;
        Intrinsics.checkNotNull(paymentData);
        // The ApiServiceDefaults call takes the five paymentData fields, fixed empty strings,
        // false, one fixed label, null and the constant 24672. That call is then wrapped by
        // PriceFormatter.schedule before subscribing.
        ApiCall call = PriceFormatter.schedule(ApiServiceDefaults.submitUserData(apiService, userId, ostan, city, postalCode,
            paymentData.getAddress(), "", "", false, "", "", "[دریافت حضوری]", null, 24672));
        LoadingResetRunnable onFinish = new LoadingResetRunnable(viewModel, 0);
        Continuation disposables = viewModel.disposables;
        // The observer pairs a ResultCallback, bound to the view model and its disposables, with a
        // LoadingResetRunnable for the same view model.
        ResultCallback onResult = new ResultCallback(viewModel, disposables, 7);
        try {
          call.subscribe(new CallbackObserver(onResult, onFinish));
          return unit;
        } catch (NullPointerException exception) {
          throw exception;
        } catch (Throwable exception) {
          throw DataHelpers.wrapError(exception, "subscribeActual failed", exception);
        }
      }
      case 19: {
        this.onBooleanResult((Boolean) argument);
        return unit;
      }
      case 20: {
        // Kind 20 copies seven User fields into the signup form's text views. Each null field is
        // shown as an empty string, so no view ever receives null.
        User user = (User) argument;
        SignupFragmentBinding binding = (SignupFragmentBinding) this.target;
        TextView nameText = binding.nameText;
        String text = user.getName();
        String empty = "";
        if (text == null) {
          text = "";
        }

        nameText.setText(text);
        text = user.getFamil();
        if (text == null) {
          text = "";
        }

        binding.familyText.setText(text);
        text = user.getCodemelli();
        if (text == null) {
          text = "";
        }

        binding.nationalCodeText.setText(text);
        text = user.getCodeposti();
        if (text == null) {
          text = "";
        }

        binding.postalCodeText.setText(text);
        text = user.getShomarehhesab();
        if (text == null) {
          text = "";
        }

        binding.accountNumberText.setText(text);
        text = user.getEmail();
        if (text == null) {
          text = "";
        }

        binding.emailText.setText(text);
        text = user.getAddress();
        if (text == null) {
          text = empty;
        }

        binding.addressText.setText(text);
        return unit;
      }
      case 21: {
        this.onBooleanResult((Boolean) argument);
        return unit;
      }
      case 22: {
        this.onBooleanResult((Boolean) argument);
        return unit;
      }
      case 23: {
        this.onError((Throwable) argument);
        return unit;
      }
      // Covers kinds 1, 2, 24 and above, and negative kinds. They all reach onBooleanResult's
      // default, which needs a SubscriptionDescActivity target and a Boolean argument.
      default: {
        this.onBooleanResult((Boolean) argument);
        return unit;
      }
    }
  }

  // Rethrows checked exceptions (such as InterruptedException) without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so no check happens at run time and the caught throwable is
    // rethrown with its own type.
    throw (T) thrown;
  }
}
