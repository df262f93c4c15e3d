/*
 * Receives the successful results of the two requests AuthViewModel starts and writes each into
 * the matching LiveData. The base class is given the view model's disposables.
 */
package app.profile.ui;

import app.click.BaseErrorObserver;
import app.model.BannerProfileResponse;
import app.model.CheckSubscription;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDataSubscriber extends BaseErrorObserver {
    public final int kind;
    public final AuthViewModel viewModel;

    public ProfileDataSubscriber(AuthViewModel authViewModel, CompositeDisposable disposables, int i) {
        super(disposables);
        this.kind = i;
        this.viewModel = authViewModel;
    }

    @Override // app.click.BaseErrorObserver
    public final void onSuccess(Object obj) {
        int i = this.kind;
        AuthViewModel authViewModel = this.viewModel;
        // Kind 0 expects a CheckSubscription and sets userStatus; any other kind expects a
        // BannerProfileResponse and sets productMenu to its showcase menu. LiveData.setValue must
        // run on the main thread.
        switch (i) {
            case 0:
                CheckSubscription t = (CheckSubscription) obj;
                Intrinsics.checkNotNullParameter(t, "t");
                authViewModel.userStatus.setValue(t);
                return;
            default:
                BannerProfileResponse t2 = (BannerProfileResponse) obj;
                Intrinsics.checkNotNullParameter(t2, "t");
                authViewModel.productMenu.setValue(t2.getShowCaseProductMenu());
                return;
        }
    }
}
