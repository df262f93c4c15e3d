/*
 * Holds the views of a cart quantity stepper card and exposes each one under one or more field
 * names. bind finds the count text, both buttons, the max label and the spinner under the given
 * root, casts the root itself to CardView, and builds the binding from them. If a required child
 * is absent, bind stops at that lookup and throws a NullPointerException naming the resource.
 * Every alias is filled in the constructor from the same few arguments, so a change made through
 * one alias shows through all the others.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import online.brirenor.R;

public final class CartControlsBinding {
    /**
     * Stored as given to the constructor; bind always passes 0, and variant receives the same
     * value.
     */
    public final int mode;
    /**
     * The root card; bind passes this same object again as cardView.
     */
    @NonNull
    public final CardView root;
    @NonNull
    public final TextView cartItemCountTv;
    @NonNull
    public final ImageView decreaseBtn;
    @NonNull
    public final ImageView increaseBtn;
    @NonNull
    public final TextView maxCountTv;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final SpinKitView progressBar;
    // The same views under the names that ProductAdapter and its listeners use: the whole stepper,
    // its + and - buttons, its count, the "max" label shown at the limit, and the busy indicator
    // that stands in for the count while a change is on its way.
    public final int variant;
    public final View controlsLayout, statusView;
    public final ImageView plusBtn, increaseButton, minusBtn, decreaseButton;
    public final TextView countTv, contentLayout, addToCartBtn, plusContainer;
    public final SpinKitView loadingLayout, cartLayout;

    public CartControlsBinding(@NonNull CardView rootView, @NonNull TextView cartItemCountTv,
            @NonNull ImageView decreaseBtn, @NonNull ImageView increaseBtn,
            @NonNull TextView maxCountTv, @NonNull CardView cardView, @NonNull SpinKitView
                    progressBar, int mode) {
        this.mode      = mode;
        this.root      = rootView;
        this.cartItemCountTv = cartItemCountTv;
        this.decreaseBtn     = decreaseBtn;
        this.increaseBtn     = increaseBtn;
        this.maxCountTv      = maxCountTv;
        this.cardView        = cardView;
        this.progressBar     = progressBar;
        this.variant = mode;
        // Both names point at the root card, so after bind the fields root, cardView,
        // controlsLayout and statusView are one view.
        this.controlsLayout = this.statusView = rootView;
        this.plusBtn = this.increaseButton = increaseBtn;
        this.minusBtn = this.decreaseButton = decreaseBtn;
        // All three names share the single count TextView; setting text through any of them
        // changes that one view.
        this.countTv = this.contentLayout = this.addToCartBtn = cartItemCountTv;
        // plusContainer is the max-count label, not the + button.
        this.plusContainer = maxCountTv;
        this.loadingLayout = this.cartLayout = progressBar;
    }

    @NonNull
    public static CartControlsBinding bind(@NonNull View rootView) {
        // Declared outside the block so that after a break it still holds the resource of the
        // lookup that failed, for the exception message.
        int id;
        // Each lookup that returns null breaks out of this labeled block straight to the throw
        // below; only a full set of views reaches the return.
        missingId: {
            id = R.id.cart_item_count_tv1;
            TextView cartItemCountTv = ViewBindings.findChildViewById(rootView, id);
            if (cartItemCountTv == null) break missingId;

            id = R.id.decrease_btn;
            ImageView decreaseBtn = ViewBindings.findChildViewById(rootView, id);
            if (decreaseBtn == null) break missingId;

            id = R.id.increase_btn;
            ImageView increaseBtn = ViewBindings.findChildViewById(rootView, id);
            if (increaseBtn == null) break missingId;

            id = R.id.max_count_tv;
            TextView maxCountTv = ViewBindings.findChildViewById(rootView, id);
            if (maxCountTv == null) break missingId;

            // The root is cast, not looked up, so a root that is not a CardView throws
            // ClassCastException here rather than the missing-view exception.
            CardView cardView = (CardView) rootView;

            id = R.id.progressBar;
            SpinKitView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;

            return new CartControlsBinding(
                    cardView, cartItemCountTv, decreaseBtn,
                    increaseBtn, maxCountTv, cardView, progressBar, /*mode*/0);
        }
        // With decrease_btn missing, id still holds R.id.decrease_btn, so the message ends with
        // that resource's name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
