/*
 * Holds typed view references and nothing else: the constructor copies each argument into the
 * final field of the same name. Four groups share one shape of seven views, namely a CheckBox, a
 * LinearLayout, three TextViews and two plain Views, while image, actionButton and statusTv stand
 * alone. After actionButton the fields and parameters run in alphabetical order: oneMount,
 * oneYear, sixMount, statusTv, then threeMount. Code that handles every group should name each
 * group rather than rely on this order.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds the buy-subscription screen's views: the status line and the four plan rows (one, three and
 * six months, one year), each a checkbox, title, price, old price and two selection marks.
 */
public final class ItemExpandableBinding {
    public final ImageView image;
    /**
     * An ExtendedFloatingActionButton, so it can show a label beside its icon and be extended or
     * shrunk.
     */
    public final ExtendedFloatingActionButton actionButton;
    /**
     * oneMount group. The CheckBox holds the checked state, and OldPrice, Price and Title are
     * separate TextViews that are each set on their own. View1 and View2 are typed as plain View,
     * so any widget fits, but only View methods work without a cast.
     */
    public final CheckBox oneMountSubscriptionCb;
    public final LinearLayout oneMountSubscriptionLayout;
    public final TextView oneMountSubscriptionOldPrice;
    public final TextView oneMountSubscriptionPrice;
    public final TextView oneMountSubscriptionTitle;
    public final View oneMountSubscriptionView1;
    public final View oneMountSubscriptionView2;
    /**
     * oneYear group, with the same seven-view shape; alphabetical order puts it between oneMount
     * and sixMount.
     */
    public final CheckBox oneYearSubscriptionCb;
    public final LinearLayout oneYearSubscriptionLayout;
    public final TextView oneYearSubscriptionOldPrice;
    public final TextView oneYearSubscriptionPrice;
    public final TextView oneYearSubscriptionTitle;
    public final View oneYearSubscriptionView1;
    public final View oneYearSubscriptionView2;
    /**
     * sixMount group, same shape again.
     */
    public final CheckBox sixMountSubscriptionCb;
    public final LinearLayout sixMountSubscriptionLayout;
    public final TextView sixMountSubscriptionOldPrice;
    public final TextView sixMountSubscriptionPrice;
    public final TextView sixMountSubscriptionTitle;
    public final View sixMountSubscriptionView1;
    public final View sixMountSubscriptionView2;
    /**
     * The single status line, outside all groups; among the constructor parameters it sits between
     * the sixMount and threeMount groups.
     */
    public final TextView statusTv;
    /**
     * threeMount group, last of the four because of alphabetical order rather than its number.
     */
    public final CheckBox threeMountSubscriptionCb;
    public final LinearLayout threeMountSubscriptionLayout;
    public final TextView threeMountSubscriptionOldPrice;
    public final TextView threeMountSubscriptionPrice;
    public final TextView threeMountSubscriptionTitle;
    public final View threeMountSubscriptionView1;
    public final View threeMountSubscriptionView2;

    /**
     * Takes thirty-two parameters, most of type TextView or View, so a pair swapped within a group
     * compiles but shows data in the wrong widget. Adding a group means seven new fields, seven
     * parameters and seven assignments, all kept in step. Nothing is null-checked.
     */
    public ItemExpandableBinding(final CoordinatorLayout rootView, final ImageView image, final ExtendedFloatingActionButton actionButton, final CheckBox oneMountSubscriptionCb, final LinearLayout oneMountSubscriptionLayout, final TextView oneMountSubscriptionOldPrice, final TextView oneMountSubscriptionPrice, final TextView oneMountSubscriptionTitle, final View oneMountSubscriptionView1, final View oneMountSubscriptionView2, final CheckBox oneYearSubscriptionCb, final LinearLayout oneYearSubscriptionLayout, final TextView oneYearSubscriptionOldPrice, final TextView oneYearSubscriptionPrice, final TextView oneYearSubscriptionTitle, final View oneYearSubscriptionView1, final View oneYearSubscriptionView2, final CheckBox sixMountSubscriptionCb, final LinearLayout sixMountSubscriptionLayout, final TextView sixMountSubscriptionOldPrice, final TextView sixMountSubscriptionPrice, final TextView sixMountSubscriptionTitle, final View sixMountSubscriptionView1, final View sixMountSubscriptionView2, final TextView statusTv, final CheckBox threeMountSubscriptionCb, final LinearLayout threeMountSubscriptionLayout, final TextView threeMountSubscriptionOldPrice, final TextView threeMountSubscriptionPrice, final TextView threeMountSubscriptionTitle, final View threeMountSubscriptionView1, final View threeMountSubscriptionView2) {
        this.image = image;
        this.actionButton = actionButton;
        this.oneMountSubscriptionCb = oneMountSubscriptionCb;
        this.oneMountSubscriptionLayout = oneMountSubscriptionLayout;
        this.oneMountSubscriptionOldPrice = oneMountSubscriptionOldPrice;
        this.oneMountSubscriptionPrice = oneMountSubscriptionPrice;
        this.oneMountSubscriptionTitle = oneMountSubscriptionTitle;
        this.oneMountSubscriptionView1 = oneMountSubscriptionView1;
        this.oneMountSubscriptionView2 = oneMountSubscriptionView2;
        this.oneYearSubscriptionCb = oneYearSubscriptionCb;
        this.oneYearSubscriptionLayout = oneYearSubscriptionLayout;
        this.oneYearSubscriptionOldPrice = oneYearSubscriptionOldPrice;
        this.oneYearSubscriptionPrice = oneYearSubscriptionPrice;
        this.oneYearSubscriptionTitle = oneYearSubscriptionTitle;
        this.oneYearSubscriptionView1 = oneYearSubscriptionView1;
        this.oneYearSubscriptionView2 = oneYearSubscriptionView2;
        this.sixMountSubscriptionCb = sixMountSubscriptionCb;
        this.sixMountSubscriptionLayout = sixMountSubscriptionLayout;
        this.sixMountSubscriptionOldPrice = sixMountSubscriptionOldPrice;
        this.sixMountSubscriptionPrice = sixMountSubscriptionPrice;
        this.sixMountSubscriptionTitle = sixMountSubscriptionTitle;
        this.sixMountSubscriptionView1 = sixMountSubscriptionView1;
        this.sixMountSubscriptionView2 = sixMountSubscriptionView2;
        this.statusTv = statusTv;
        this.threeMountSubscriptionCb = threeMountSubscriptionCb;
        this.threeMountSubscriptionLayout = threeMountSubscriptionLayout;
        this.threeMountSubscriptionOldPrice = threeMountSubscriptionOldPrice;
        this.threeMountSubscriptionPrice = threeMountSubscriptionPrice;
        this.threeMountSubscriptionTitle = threeMountSubscriptionTitle;
        this.threeMountSubscriptionView1 = threeMountSubscriptionView1;
        this.threeMountSubscriptionView2 = threeMountSubscriptionView2;
    }
}
