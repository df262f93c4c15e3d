/*
 * Routes the outcome of LoginViewModel's network calls into its LiveData fields. onSuccess casts
 * the emitted value by kind: kinds 0 to 5 post a MessageResponse, ForgetPasswordResponse, city
 * data, reverse-lookup response, Ostan data or User. Kinds 6 and up treat the value as a
 * LoginResponse and pass it to dispatchError. onError always runs BaseErrorObserver's handler, and
 * kinds 6 to 8 also publish the Throwable in errorData.
 */
package app.account.ui;

import app.click.BaseErrorObserver;
import app.model.ForgetPasswordResponse;
import app.model.LoginResponse;
import app.model.MapIrReverseResponse;
import app.model.MessageResponse;
import app.model.OstanResponse;
import app.model.User;
import app.click.ResultEvent;
import app.model.CityResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * One observer type serves every account request; kind fixes which LiveData receives the result,
 * so it must match the type the request emits or the cast in onSuccess fails.
 */
public final class ResultSubscriber extends BaseErrorObserver {
    /**
     * The kinds used in LoginViewModel are 0 for register, 3 for updateLocation, 6 for
     * submitMobile and 8 for loginWithPassword.
     */
    public final int kind;
    public final LoginViewModel viewModel;

    public ResultSubscriber(LoginViewModel loginViewModel, CompositeDisposable continuation, int i) {
        super(continuation);
        this.kind = i;
        this.viewModel = loginViewModel;
    }

    /**
     * Despite its name, this receives every LoginResponse for kinds 6 and up, successful or not.
     * Observers of errorEvent must therefore inspect the response themselves.
     */
    public final void dispatchError(LoginResponse loginResponse) {
        int i = this.kind;
        LoginViewModel loginViewModel = this.viewModel;
        switch (i) {
            case 6:
                Intrinsics.checkNotNullParameter(loginResponse, "t");
                // Kind 6 also keeps the response in lastError, before the observers see it, and
                // sends its message to detailData, which LoginStep1Fragment shows as a toast.
                loginViewModel.lastError = loginResponse;
                loginViewModel.errorEvent.setValue(new ResultEvent(loginResponse));
                loginViewModel.detailData.setValue(new ResultEvent(loginResponse.getMessage()));
                return;
            // Kind 7 also posts the bare response to throwableEvent. Because it is not wrapped in
            // a ResultEvent, each new observer sees it again.
            case 7:
                Intrinsics.checkNotNullParameter(loginResponse, "t");
                loginViewModel.errorEvent.setValue(new ResultEvent(loginResponse));
                loginViewModel.throwableEvent.setValue(loginResponse);
                return;
            // Kind 8, and any other kind that reaches this method, only publish to errorEvent.
            default:
                Intrinsics.checkNotNullParameter(loginResponse, "t");
                loginViewModel.errorEvent.setValue(new ResultEvent(loginResponse));
                return;
        }
    }

    @Override // app.click.BaseErrorObserver
    public final void onError(Throwable th) {
        int i = this.kind;
        LoginViewModel loginViewModel = this.viewModel;
        switch (i) {
            case 6:
                Intrinsics.checkNotNullParameter(th, "e");
                // The base handler runs first, so its handling is done before observers hear of
                // the failure through errorData.
                super.onError(th);
                loginViewModel.errorData.setValue(new ResultEvent(th));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(th, "e");
                super.onError(th);
                loginViewModel.errorData.setValue(new ResultEvent(th));
                return;
            case 8:
                Intrinsics.checkNotNullParameter(th, "e");
                super.onError(th);
                loginViewModel.errorData.setValue(new ResultEvent(th));
                return;
            // Kinds 0 to 5, and any kind above 8, rely on the base handler alone and post nothing
            // to errorData.
            default:
                super.onError(th);
                return;
        }
    }

    @Override // app.click.BaseErrorObserver
    public final void onSuccess(Object obj) {
        int i = this.kind;
        LoginViewModel loginViewModel = this.viewModel;
        switch (i) {
            case 0:
                MessageResponse messageResponse = (MessageResponse) obj;
                Intrinsics.checkNotNullParameter(messageResponse, "t");
                loginViewModel.messageResponseData.setValue(new ResultEvent(messageResponse));
                return;
            case 1:
                ForgetPasswordResponse forgetPasswordResponse = (ForgetPasswordResponse) obj;
                Intrinsics.checkNotNullParameter(forgetPasswordResponse, "t");
                loginViewModel.forgetPasswordData.setValue(new ResultEvent(forgetPasswordResponse));
                return;
            case 2:
                CityResponse cityResponse = (CityResponse) obj;
                Intrinsics.checkNotNullParameter(cityResponse, "t");
                // cityData and ostanData get the value of getCity() or getOstan() directly, with
                // no ResultEvent wrapper. The latest value is therefore redelivered to each new
                // observer.
                loginViewModel.cityData.setValue(cityResponse.getCity());
                return;
            case 3:
                MapIrReverseResponse mapIrReverseResponse = (MapIrReverseResponse) obj;
                Intrinsics.checkNotNullParameter(mapIrReverseResponse, "t");
                loginViewModel.mapIrReverseData.setValue(mapIrReverseResponse);
                return;
            case 4:
                OstanResponse ostanResponse = (OstanResponse) obj;
                Intrinsics.checkNotNullParameter(ostanResponse, "t");
                loginViewModel.ostanData.setValue(ostanResponse.getOstan());
                return;
            case 5:
                User user = (User) obj;
                Intrinsics.checkNotNullParameter(user, "t");
                loginViewModel.userData.setValue(user);
                return;
            // Kinds 6 and up go to dispatchError whether or not the response reports a failure.
            case 6:
                dispatchError((LoginResponse) obj);
                return;
            case 7:
                dispatchError((LoginResponse) obj);
                return;
            default:
                dispatchError((LoginResponse) obj);
                return;
        }
    }
}
