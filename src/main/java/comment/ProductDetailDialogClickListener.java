/*
 * Closes a dialog on the product screen and then leaves the screen. Kind 0 just finishes the
 * activity, while any other kind opens SubscriptionDescActivity first and then finishes. Both
 * branches dismiss the dialog before anything else.
 */
package comment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import online.brirenor.ui.home.detail.ProductDetailActivity;
import online.brirenor.ui.profile.subscription.SubscriptionDescActivity;

public final class ProductDetailDialogClickListener implements View.OnClickListener {
    /**
     * 0 means close and finish only; any other value also opens the subscription description
     * screen.
     */
    public final int kind;
    public final Dialog bottomSheetDialog;
    public final ProductDetailActivity activity;

    public ProductDetailDialogClickListener(Dialog dialog, ProductDetailActivity productDetailActivity, int kind) {
        this.kind = kind;
        this.bottomSheetDialog = dialog;
        this.activity = productDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Dialog dialog = this.bottomSheetDialog;
                ProductDetailActivity productDetailActivity = this.activity;
                // reading the static makes sure the activity class is initialized
                int initMarker = ProductDetailActivity.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
                // The dialog is dismissed before finish, so it is no longer showing when its
                // activity goes away.
                dialog.dismiss();
                productDetailActivity.finish();
                return;
            default:
                Dialog dialog2 = this.bottomSheetDialog;
                ProductDetailActivity productDetailActivity2 = this.activity;
                int initMarker2 = ProductDetailActivity.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog2, "$bottomSheetDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetailActivity2, "this$0");
                dialog2.dismiss();
                // The subscription screen is started before finish, while this activity can still
                // launch it.
                productDetailActivity2.startActivity(new Intent(productDetailActivity2, SubscriptionDescActivity.class));
                productDetailActivity2.finish();
                return;
        }
    }
}
