package app.favorites;

import androidx.lifecycle.b0_2;

import app.click.BaseViewModel;
import app.main.ApiService;

import checks.NullChecks;

import handlers.ResultConsumer;

import helpers.DataHelpers;

import app.model.EmptyState;

import observers.CallbackObserver;

import online.brirenor.R;

import reactive.ApiCall;

import session.Session;

import util.PriceFormatter;

/**
 * Loads the favorites list as soon as it is constructed, if a user is logged in.
 */
public final class FavViewModel extends BaseViewModel {
   public final ApiService repository;
   public final b0_2 stateLiveData;
   public final b0_2 messageLiveData;
   public Integer position;

   public FavViewModel(ApiService repository) {
      this.repository = repository;
      this.stateLiveData = new b0_2();
      this.messageLiveData = new b0_2();
      String token = Session.userToken;
      b0_2 messages = this.messageData;
      // A null or empty token is treated as logged out.
      if (token != null && token.length() != 0) {
         // Replaces any previous login prompt before the request starts.
         messages.j(new EmptyState(false, 0, false, 6, null));
         this.productsData.j(Boolean.TRUE);
         String userToken = Session.userToken;
         NullChecks.checkNotNull(userToken);
         ApiCall call = PriceFormatter.schedule(repository.getFavorites(userToken));
         // Clears the loading flag once the request completes.
         ResetLoadingRunnable onFinish = new ResetLoadingRunnable(this, 0);
         ResultConsumer onResult = new ResultConsumer(this, this.disposables, 6);

         try {
            call.subscribe(new CallbackObserver(onResult, onFinish));
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            throw DataHelpers.wrapError(e, "subscribeActual failed", e);
         }
      } else {
         // Without a token no request is made; a login prompt is shown instead.
         messages.j(new EmptyState(true, R.string.please_login, true));
      }
   }
}
