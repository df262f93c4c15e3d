/*
 * Keeps typed references to the views of a screen and can be built from two different view sets,
 * one per constructor. Fields whose widget differs between the sets are declared as View or
 * ViewGroup so both constructors can fill them. Code that needs a specific widget must cast, and
 * so must know which constructor made the object. All fields are final and set once.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeScreenBinding {
    public final CoordinatorLayout rootView;
    /**
     * Typed View because it holds an AppBarLayout from the first constructor but a MaterialButton
     * from the second.
     */
    public final View appBar;
    public final ImageView backImage;
    public final RelativeLayout toolbar;
    public final ImageView avatar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View contentScroll;
    /**
     * ViewGroup fits both a SmartRefreshLayout and a LinearLayout; only the first constructor
     * supplies the refresh layout.
     */
    public final ViewGroup container;
    public final RecyclerView recyclerView;
    public final ImageView bannerImage;
    public final View topSpacer;
    public final View bottomSpacer;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final View divider;

    /**
     * Variant with an AppBarLayout, a NestedScrollView and a SmartRefreshLayout container; here
     * topSpacer is a RelativeLayout, and bottomSpacer and divider are ImageViews.
     */
    public HomeScreenBinding(final CoordinatorLayout rootView, final AppBarLayout appBar, final ImageView backImage, final RelativeLayout toolbar, final ImageView avatar, final TextView titleText, final TextView subtitleText, final NestedScrollView contentScroll, final SmartRefreshLayout container, final RecyclerView recyclerView, final ImageView bannerImage, final RelativeLayout topSpacer, final ImageView bottomSpacer, final TextView primaryText, final TextView secondaryText, final TextView tertiaryText, final ImageView divider) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.backImage = backImage;
        this.toolbar = toolbar;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentScroll = contentScroll;
        this.container = container;
        this.recyclerView = recyclerView;
        this.bannerImage = bannerImage;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.divider = divider;
    }

    /**
     * Takes its parameters in a different order, and several names don't match their widgets:
     * appBar and contentScroll are buttons, divider is a ProgressBar, topSpacer and bottomSpacer
     * are TextViews, and container is a LinearLayout. The overloads are told apart by the second
     * parameter, a MaterialButton here and an AppBarLayout in the other.
     */
    public HomeScreenBinding(final CoordinatorLayout rootView, final MaterialButton appBar, final LinearLayout container, final RelativeLayout toolbar, final ImageView backImage, final MaterialButton contentScroll, final TextView titleText, final ProgressBar divider, final TextView subtitleText, final ImageView avatar, final TextView primaryText, final TextView secondaryText, final ImageView bannerImage, final TextView tertiaryText, final RecyclerView recyclerView, final TextView topSpacer, final TextView bottomSpacer) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.container = container;
        this.toolbar = toolbar;
        this.backImage = backImage;
        this.contentScroll = contentScroll;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.avatar = avatar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.bannerImage = bannerImage;
        this.tertiaryText = tertiaryText;
        this.recyclerView = recyclerView;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
    }

}
