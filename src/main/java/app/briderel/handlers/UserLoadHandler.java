/*
 * Function that sends registerBrideRel for the current session, with kind choosing how. Kind 0
 * takes a Boolean; only when it is true does it set the loading flag and register with true,
 * clearing the flag when the call ends. Any other kind runs as the success hook of the description
 * load and registers with false. Both paths send nothing without a non-empty Session.token.
 * Replies go to ViewModelObserver kind 1 and kind 0 respectively.
 */
package app.briderel.handlers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.model.BrideRelDescResponse;

import io.reactivex.rxjava3.core.Single;

import session.Session;

import kotlin.Unit;

import util.PriceFormatter;

public final class UserLoadHandler extends Lambda implements Function1 {
    public final int kind;
    public final BrideRelViewModel viewModel;

    public UserLoadHandler(BrideRelViewModel brideRelViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = brideRelViewModel;
    }

    @Override // functions.Function1
    public final java.lang.Object invoke(java.lang.Object obj) {
        BrideRelViewModel brideRelViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // A null value throws here before it is unboxed below.
                Intrinsics.checkNotNull((Boolean) obj);
                Boolean bool = (Boolean) obj;
                // A false value leaves everything untouched, including the loading flag.
                if (bool.booleanValue()) {
                    brideRelViewModel.productsData.setValue(Boolean.TRUE);
                    String sessionId = Session.token;
                    // An empty token counts the same as a missing one, so no request is sent.
                    if (sessionId != null && sessionId.length() != 0) {
                        String sessionId2 = Session.token;
                        Intrinsics.checkNotNull(sessionId2);
                        String str = sessionId2;
                        Single apiCall = PriceFormatter.asyncNetworkRequest(brideRelViewModel.repository.registerBrideRel(str, bool.booleanValue()));
                        LoadingResetRunnable loadingResetRunnable = new LoadingResetRunnable(brideRelViewModel, 0);
                        ViewModelObserver viewModelObserver = new ViewModelObserver(brideRelViewModel, brideRelViewModel.disposables, 1);
                        // Failures during subscription are rethrown as NullPointerException
                        try {
                            // LoadingResetRunnable kind 0 sets productsData back to false after
                            // success, after error or on dispose.
                            apiCall.doFinally(loadingResetRunnable).subscribe(viewModelObserver);
                        } catch (NullPointerException e) {
                            throw e;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Reached only after the description loaded; it registers with false, where kind 0
                // passes true.
                BrideRelDescResponse brideRelDescResponse = (BrideRelDescResponse) obj;
                String sessionId3 = Session.token;
                if (sessionId3 != null && sessionId3.length() != 0) {
                    String sessionId4 = Session.token;
                    Intrinsics.checkNotNull(sessionId4);
                    String str2 = sessionId4;
                    // No doFinally is attached here, so this call does not change productsData.
                    PriceFormatter.asyncNetworkRequest(brideRelViewModel.repository.registerBrideRel(str2, false)).subscribe(new ViewModelObserver(brideRelViewModel, brideRelViewModel.disposables, 0));
                }
                return Unit.INSTANCE;
        }
    }
}
