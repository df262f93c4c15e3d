/*
 * Inflates the profile layout and finds each labelled view under its root once, so the fragment
 * reads fields instead of searching. The constructor is private, so instances come only from
 * inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import online.brirenor.R;

/** Binding of fragment_profile (ProfileFragment), in the layout's id order. */
public final class ProfileBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final TextView nameTv;
    public final TextView mobileTv;
    public final LinearLayout statusLayout;
    public final TextView subscriptionStatus;
    public final TextView taholStatus;
    public final Banner banner;
    public final TextView loginBtn;
    public final TextView userDataBtn;
    public final TextView orderHistoryBtn;
    public final TextView favoritesBtn;
    public final TextView addressBtn;
    public final TextView subscriptionBtn;
    public final TextView faqBtn;
    public final TextView tutorialBtn;
    public final TextView aboutUsBtn;
    public final TextView logoutBtn;

    private ProfileBinding(View root) {
        // Throws a ClassCastException if the view passed is not a CoordinatorLayout.
        this.root = (CoordinatorLayout) root;
        // findViewById returns null for an id absent under root, and that field then stays null.
        this.nameTv = root.findViewById(R.id.name_tv);
        this.mobileTv = root.findViewById(R.id.mobile_tv);
        this.statusLayout = root.findViewById(R.id.status_layout);
        this.subscriptionStatus = root.findViewById(R.id.subscription_status);
        this.taholStatus = root.findViewById(R.id.tahol_status);
        // banner is the carousel view from the youth Banner library.
        this.banner = root.findViewById(R.id.banner);
        this.loginBtn = root.findViewById(R.id.login_btn);
        this.userDataBtn = root.findViewById(R.id.user_data_btn);
        this.orderHistoryBtn = root.findViewById(R.id.order_history_btn);
        this.favoritesBtn = root.findViewById(R.id.favorites_btn);
        this.addressBtn = root.findViewById(R.id.address_btn);
        this.subscriptionBtn = root.findViewById(R.id.subscription_btn);
        this.faqBtn = root.findViewById(R.id.faq_btn);
        this.tutorialBtn = root.findViewById(R.id.tutorial_btn);
        this.aboutUsBtn = root.findViewById(R.id.about_us_btn);
        this.logoutBtn = root.findViewById(R.id.logout_btn);
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent instead of the new layout's
        // root, so the cast and lookups then run on parent. With false, parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_profile, parent, attachToParent);
        return new ProfileBinding(root);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
