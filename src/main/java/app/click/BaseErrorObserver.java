package app.click;

import org.json.JSONObject;

import pd.EventBus;

import xe.w0_2;

import y4.Intrinsics;

/**
 * Observer that adds each subscription to the shared disposable set and turns every failure into
 * an ApiException posted on the event bus.
 */
public abstract class BaseErrorObserver implements aa.i_2 {
    public BaseErrorObserver(ca.a_2 compositeDisposable) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.compositeDisposable = compositeDisposable;
    }
    public final ca.a_2 compositeDisposable;
    @Override
    public final void a(ca.b_2 d) {
        Intrinsics.checkNotNullParameter(d, "d");
        compositeDisposable.a(d);
    }

    @Override
    public void c(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");

        final EventBus bus = EventBus.b();
        ApiException ex;
        ErrorDisplayMode mode;
        // For HTTP errors, the server's "message" field is shown; a 401 switches to the auth
        // display mode.
        if (e instanceof xe.t_2) {
            try {
            final w0_2 response = ((xe.t_2) e).p;
            final wb.m0_2 errorBody = response != null ? response.c : null;
                Intrinsics.checkNotNull(errorBody);
                final String json = new JSONObject(errorBody.q()).getString("message");
                if (((xe.t_2) e).o == 401)
                    mode = ErrorDisplayMode.AUTH;
                else
                    mode = ErrorDisplayMode.SIMPLE;
                ex = new ApiException(mode, json, 2);
            } catch (Exception err) {
                bf.d_2.c.b(err);
                mode = ErrorDisplayMode.SIMPLE;
                ex = new ApiException(mode, "Error:" + e, 2);
            }
        }
        else {
            final String message = e.getMessage();
           // A DNS failure is treated as having no connection and shows a dialog with code 6
           // instead of a text.
           if (message != null && jb.j_2.W(message, "No address associated with hostname")) {
                mode = ErrorDisplayMode.DIALOG;
                ex = new ApiException(mode, null, 6);
            }
            else {
                mode = ErrorDisplayMode.SIMPLE;
                ex = new ApiException(mode, "Error:" + e, 2);
           }
        }
        bus.f(ex);
    }
}
