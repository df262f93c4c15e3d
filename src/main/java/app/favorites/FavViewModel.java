/*
 * Loads the user's favorites as soon as the view model is built, provided a session token exists;
 * otherwise it posts a please-login empty state. The fetch uses the same pairing as the favorite
 * toggle: productsData is set true before the call and ResetLoadingRunnable sets it false
 * afterwards. position is written by the row click handler.
 */
package app.favorites;

import androidx.lifecycle.MutableLiveData;

import app.click.BaseViewModel;
import app.main.ApiService;

import kotlin.jvm.internal.Intrinsics;

import handlers.ResultConsumer;

import app.model.EmptyState;

import online.brirenor.R;

import io.reactivex.rxjava3.core.Single;

import session.Session;

import util.PriceFormatter;

public final class FavViewModel extends BaseViewModel {
   public final ApiService repository;
   public final MutableLiveData stateLiveData;
   public final MutableLiveData messageLiveData;
   public final MutableLiveData errorLiveData = new MutableLiveData();
   public Integer position;

   public FavViewModel(ApiService repository) {
      this.repository = repository;
      this.stateLiveData = new MutableLiveData();
      this.messageLiveData = new MutableLiveData();
      String token = Session.userToken;
      MutableLiveData messages = this.messageData;
      // A null token and an empty token both count as logged out, so no network call is made
      // without credentials.
      if (token != null && token.length() != 0) {
         messages.setValue(new EmptyState(false, 0, false));
         this.productsData.setValue(Boolean.TRUE);
         String userToken = Session.userToken;
         Intrinsics.checkNotNull(userToken);
         Single call = PriceFormatter.asyncNetworkRequest(repository.getFavorites(userToken));
         ResetLoadingRunnable onFinish = new ResetLoadingRunnable(this, 0);
         ResultConsumer onResult = new ResultConsumer(this, this.disposables, 6);

         try {
            // Subscribing in the constructor means loading starts once per view model instance,
            // not once per screen start.
            call.doFinally(onFinish).subscribe(onResult);
         } catch (NullPointerException e) {
            throw e;
         }
      } else {
         messages.setValue(new EmptyState(true, R.string.please_login, true));
      }
   }
}
