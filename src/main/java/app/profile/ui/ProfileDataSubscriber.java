package app.profile.ui;

import app.click.BaseErrorObserver;
import app.model.BannerProfileResponse;
import app.model.CheckSubscription;

import disposables.DisposableBag;

import checks.Intrinsics;

/**
 * Sends network results into AuthViewModel: kind 0 handles subscription status, and every other
 * kind handles profile banners.
 */
public final class ProfileDataSubscriber extends BaseErrorObserver {
    public final int kind;
    public final AuthViewModel viewModel;

    public ProfileDataSubscriber(AuthViewModel authViewModel, DisposableBag disposables, int i) {
        super(disposables);
        this.kind = i;
        this.viewModel = authViewModel;
    }

    @Override // app.click.BaseErrorObserver
    public final void onNext(Object obj) {
        int i = this.kind;
        AuthViewModel authViewModel = this.viewModel;
        switch (i) {
            case 0:
                CheckSubscription t = (CheckSubscription) obj;
                Intrinsics.checkNotNullParameter(t, "t");
                // Feeds userStatus, which ProfileObserver case 0 renders.
                authViewModel.userStatus.j(t);
                return;
            default:
                BannerProfileResponse t2 = (BannerProfileResponse) obj;
                Intrinsics.checkNotNullParameter(t2, "t");
                // Only the showcase product menu is kept from the banner response.
                authViewModel.productMenu.j(t2.getShowCaseProductMenu());
                return;
        }
    }
}
