/*
 * Single observer base that ties each subscription to a caller-owned CompositeDisposable. It turns
 * any failure into an ApiException posted on the default EventBus, where main-thread subscribers
 * such as showError pick it up. Subclasses supply onSuccess and may override onError.
 */
package app.click;

import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseErrorObserver implements SingleObserver<Object> {
    public BaseErrorObserver(CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.compositeDisposable = compositeDisposable;
    }
    public final CompositeDisposable compositeDisposable;
    @Override
    public final void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        // Adding the subscription lets the owner of the composite cancel it together with the
        // others when it disposes the composite.
        compositeDisposable.add(d);
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");

        final EventBus bus = EventBus.getDefault();
        ApiException ex;
        ErrorDisplayMode mode;
        if (e instanceof HttpException) {
            try {
            final Response<?> response = ((HttpException) e).response();
            final ResponseBody errorBody = response != null ? response.errorBody() : null;
                // A missing error body throws here and falls into the catch below, which produces
                // the generic message.
                Intrinsics.checkNotNull(errorBody);
                // Reads the body once as text and takes its "message" field; a body that is not
                // JSON or lacks that key also lands in the catch.
                final String json = new JSONObject(errorBody.string()).getString("message");
                // Example: a 401 with body {"message":"x"} becomes ApiException(AUTH, "x", 2),
                // while a 500 with the same body gets SIMPLE.
                if (((HttpException) e).code() == 401)
                    mode = ErrorDisplayMode.AUTH;
                else
                    mode = ErrorDisplayMode.SIMPLE;
                ex = new ApiException(mode, json, 2);
            } catch (Exception err) {
                Log.e("BaseErrorObserver", "error body", err);
                mode = ErrorDisplayMode.SIMPLE;
                ex = new ApiException(mode, "Error:" + e, 2);
            }
        }
        else {
            final String message = e.getMessage();
           // A null message or any other text falls to the generic SIMPLE error built from the
           // throwable's string.
           if (message != null && message.contains("No address associated with hostname")) {
                mode = ErrorDisplayMode.DIALOG;
                ex = new ApiException(mode, null, 6);
            }
            else {
                mode = ErrorDisplayMode.SIMPLE;
                ex = new ApiException(mode, "Error:" + e, 2);
           }
        }
        bus.post(ex);
    }
}
