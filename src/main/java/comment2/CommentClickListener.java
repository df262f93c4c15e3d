/*
 * Click handler for AddCommentActivity buttons, where the index picks the behaviour. Index 0
 * submits the comment. It raises the view model's productsData flag, calls insertComment on the io
 * scheduler with the user id, text, full name, product id and rating, and observes the reply on
 * the main thread. The flag is cleared when the call ends, and the result goes to a
 * RequestCallback tied to the view model's disposables. Text that is too short shows a prompt
 * instead of sending anything. Any other index just closes the activity.
 */
package comment2;

import android.view.View;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.main.ApiService;

import callback.RequestCallback;

import online.brirenor.R;
import online.brirenor.ui.home.detail.comment.AddCommentActivity;

import session.Session;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CommentClickListener implements View.OnClickListener {
    public final int index;
    public final AddCommentActivity activity;

    public CommentClickListener(AddCommentActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        AddCommentActivity addCommentActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = AddCommentActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(addCommentActivity, "this$0");
                // Only text of three or more characters is sent; for example "ok" (length 2) and
                // an empty comment both fall through to the prompt below.
                if (addCommentActivity.getViewModel().comment.length() > 2) {
                    AddCommentViewModel viewModel = addCommentActivity.getViewModel();
                    // The flag is raised before the request starts and lowered only by the
                    // doFinally action below.
                    viewModel.productsData.setValue(Boolean.TRUE);
                    ApiService api = viewModel.api;
                    String comment = viewModel.comment;
                    String fullName = viewModel.repo.getFullName();
                    KProperty property = AddCommentViewModel.PROPERTIES[0];
                    ReadWriteProperty productIdDelegate = viewModel.productIdDelegate;
                    Intrinsics.checkNotNullParameter(property, "property");
                    // The product id must be read through the delegate with the same KProperty
                    // that AddCommentViewModel used to store it.
                    String productId = (String) productIdDelegate.getValue(viewModel, property);
                    String rating = String.valueOf(viewModel.rating);
                    // With no session user id the request sends "0" in its place.
                    String userId = Session.userId;
                    Single request = api.insertComment("new", userId == null ? "0" : userId, comment, fullName, productId, rating, "0.1.0").subscribeOn(Schedulers.io());
                    Scheduler mainThread = AndroidSchedulers.mainThread();
                    Single call = request.observeOn(mainThread);
                    // doFinally runs after success, error or disposal, so the flag is cleared in
                    // every outcome.
                    io.reactivex.rxjava3.functions.Action action = () -> viewModel.productsData.setValue(Boolean.FALSE);
                    RequestCallback requestCallback = new RequestCallback(viewModel, viewModel.disposables, 2);
                    // A NullPointerException from subscribe is rethrown unchanged; any other
                    // Throwable is wrapped in a NullPointerException with the original kept as its
                    // cause.
                    try {
                        call.doFinally(action).subscribe(requestCallback);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable error) {
                        throw (NullPointerException) new NullPointerException("subscribeActual failed").initCause(error);
                    }
                    // Returning here skips the prompt, which is only for rejected text.
                    return;
                }
                String string = addCommentActivity.getString(R.string.please_add_your_comment);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                addCommentActivity.showMessage(-1, string);
                return;
            default:
                int i3 = AddCommentActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(addCommentActivity, "this$0");
                addCommentActivity.finish();
                return;
        }
    }
}
