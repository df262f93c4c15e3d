package comment2;

import aa.g_2;
import aa.h_2;

import android.view.View;

import app.main.ApiService;

import callback.RequestCallback;

import online.brirenor.R;
import online.brirenor.ui.home.detail.comment.AddCommentActivity;

import session.Session;

import y4.i_2;

/**
 * Index 0 submits the comment and any other index closes the screen.
 */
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
                i_2.j(addCommentActivity, "this$0");
                // Comments of two characters or fewer get a prompt instead of a request. For
                // example, "ok" is refused and "nice" is sent.
                if (addCommentActivity.getViewModel().comment.length() > 2) {
                    AddCommentViewModel viewModel = addCommentActivity.getViewModel();
                    // Loading is switched on before the request starts.
                    viewModel.loading.j(Boolean.TRUE);
                    ApiService api = viewModel.api;
                    String comment = viewModel.comment;
                    String fullName = viewModel.repo.getFullName();
                    hb.f_2 property = AddCommentViewModel.PROPERTIES[0];
                    db.a_2 productIdDelegate = viewModel.productIdDelegate;
                    i_2.j(property, "property");
                    Object value = productIdDelegate.a;
                    // The product id must already be stored. Reading it unset throws
                    // IllegalStateException naming the property.
                    if (value == null) {
                        throw new IllegalStateException(android.support.v4.media.session.a_2.p(new StringBuilder("Property "),
                                ((bb.b_2) property).r, " should be initialized before get."));
                    }
                    String productId = (String) value;
                    String rating = String.valueOf(viewModel.rating);
                    String userId = Session.userId;
                    // A null userId is sent as "0".
                    ja.f_2 request = api.insertComment("new", userId == null ? "0" : userId, comment, fullName, productId, rating, "0.1.0").d(ma.e_2.b);
                    g_2 mainThread = ba.c_2.a();
                    h_2 call = new ja.f_2(request, mainThread, 0);
                    c1.d_2 action = new c1.d_2(25, viewModel);
                    RequestCallback requestCallback = new RequestCallback(viewModel, viewModel.error, 2);
                    try {
                        // Subscribing starts the request. A NullPointerException passes through
                        // unchanged, and any other throwable is wrapped with "subscribeActual
                        // failed".
                        call.b(new ja.c_2(requestCallback, action));
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable error) {
                        throw h0.e_2.g(error, "subscribeActual failed", error);
                    }
                    return;
                }
                String string = addCommentActivity.getString(R.string.please_add_your_comment);
                i_2.i(string, "getString(...)");
                addCommentActivity.showMessage(-1, string);
                return;
            default:
                int i3 = AddCommentActivity.CLASS_INIT;
                i_2.j(addCommentActivity, "this$0");
                addCommentActivity.finish();
                return;
        }
    }
}
