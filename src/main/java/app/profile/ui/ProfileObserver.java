/*
 * One Function1 class serves as four observers of the profile fragment, and the position fixed at
 * construction picks the value type. Position 0 takes a CheckSubscription, 1 a list of banner
 * items, 2 a loading Boolean, and any other position a User. Each branch updates the fragment's
 * binding or its loading indicator and returns Unit.
 */
package app.profile.ui;

import android.widget.TextView;

import kotlin.jvm.internal.Lambda;

import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import app.binding.ProfileBinding;
import app.click.FeedbackHelper;
import app.click.ProductBannerAdapter;
import app.main.ImageLoader;
import app.model.CheckSubscription;
import app.model.User;

import online.brirenor.R;
import online.brirenor.ui.profile.ProfileFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;

public final class ProfileObserver extends Lambda implements Function1 {
    public final ProfileFragment fragment;
    public final int position;

    public ProfileObserver(ProfileFragment profileFragment, int i) {
        // Arity 1 matches the single argument that invoke receives.
        super(1);
        this.position = i;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.position;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 0:
                CheckSubscription it = (CheckSubscription) obj;
                // An active subscription shows the remaining day count followed by a fixed suffix
                // in green. Example: 12 remaining days gives text starting with "12 ". An inactive
                // one shows a fixed label in red.
                if (it.getActivity()) {
                    ProfileBinding profileBinding = profileFragment.getBinding();
                    String format = it.getDayActivityRemaining() + " \u0631\u0648\u0632 \u0645\u0627\u0646\u062f\u0647 ";
                    profileBinding.subscriptionStatus.setText(format);
                    profileFragment.getBinding().subscriptionStatus.setTextColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.green));
                } else {
                    profileFragment.getBinding().subscriptionStatus.setText("غیرفعال");
                    profileFragment.getBinding().subscriptionStatus.setTextColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.red_A_700));
                }
                return unit;
            case 1:
                List it2 = (List) obj;
                // A null or empty list hides the banner with GONE (8) rather than showing an empty
                // carousel.
                if (it2 == null || it2.isEmpty()) {
                    profileFragment.getBinding().banner.setVisibility(8);
                } else {
                    profileFragment.getClass();
                    ProfileBinding bannerBinding = profileFragment.getBinding();
                    // The adapter gets its ImageLoader from Koin and the fragment itself as a
                    // third argument.
                    ProductBannerAdapter productBannerAdapter = new ProductBannerAdapter(it2, (ImageLoader) KoinJavaComponent.get(ImageLoader.class), profileFragment);
                    Banner banner = bannerBinding.banner;
                    // The layout starts the banner hidden (0 is View.VISIBLE).
                    banner.setVisibility(0);
                    banner.setAdapter(productBannerAdapter);
                    banner.setIndicator(new CircleIndicator(profileFragment.requireContext()));
                    banner.setIndicatorSpace(BannerUtils.dp2px(4.0f));
                    banner.setIndicatorRadius(0);
                    banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 30, 0, 0));
                    banner.setBannerGalleryMZ(20);
                    banner.setBannerRound2(25.0f);
                    banner.setPageTransformer(new AlphaPageTransformer());
                    // Every non-empty emission builds a new adapter and indicator and registers
                    // the fragment as a lifecycle observer again.
                    banner.addBannerLifecycleObserver(profileFragment);
                }
                return unit;
            case 2:
                Boolean loading = (Boolean) obj;
                // A null Boolean throws here; true or false is passed unchanged to
                // FeedbackHelper.showLoading.
                Intrinsics.checkNotNull(loading);
                boolean booleanValue = loading.booleanValue();
                profileFragment.getClass();
                FeedbackHelper.showLoading(profileFragment, booleanValue);
                return unit;
            default:
                User user = (User) obj;
                TextView textView = profileFragment.getBinding().taholStatus;
                Integer tahol;
                // Only a non-null user whose getTahol() is exactly 2 shows the yes string in
                // green. A null user, a null value, or any other number such as 1 shows no in red.
                if (user != null && (tahol = user.getTahol()) != null && tahol.intValue() == 2) {
                    textView.setText(profileFragment.getString(R.string.yes));
                    profileFragment.getBinding().taholStatus.setTextColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.green));
                } else {
                    textView.setText(profileFragment.getString(R.string.no));
                    profileFragment.getBinding().taholStatus.setTextColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.red_A_700));
                }
                return unit;
        }
    }
}
