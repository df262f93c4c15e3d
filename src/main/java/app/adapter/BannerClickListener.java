/*
 * Click handler for a social-media banner image: the index given at construction chooses which
 * entry of the response's getSM() list is opened, and that entry's URL is passed with the image
 * view's context to PriceFormatter.openUrl.
 */
package app.adapter;

import android.view.View;

import app.model.SocialMediaResponse;
import online.brirenor.view.MyImageView;
import util.PriceFormatter;

public final class BannerClickListener implements View.OnClickListener {
    public final int index;
    public final SocialMediaResponse banner;
    public final MyImageView imageView;
    public BannerClickListener(SocialMediaResponse socialMediaResponse, MyImageView myImageView, int i) { index = i; banner = socialMediaResponse; imageView = myImageView; }
    @Override public final void onClick(View view) {
        int i = index;
        SocialMediaResponse socialMediaResponse = banner;
        MyImageView myImageView = imageView;
        // Indexes 0, 1 and 2 open the matching entry; any other value, negative ones included,
        // opens entry 3, so the list needs at least four entries for that case or get throws.
        switch (i) {
            case 0: kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myImageView, "$this_apply"); PriceFormatter.openUrl(myImageView.getContext(), socialMediaResponse.getSM().get(0).getUrl()); break;
            case 1: kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myImageView, "$this_apply"); PriceFormatter.openUrl(myImageView.getContext(), socialMediaResponse.getSM().get(1).getUrl()); break;
            case 2: kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myImageView, "$this_apply"); PriceFormatter.openUrl(myImageView.getContext(), socialMediaResponse.getSM().get(2).getUrl()); break;
            default: kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myImageView, "$this_apply"); PriceFormatter.openUrl(myImageView.getContext(), socialMediaResponse.getSM().get(3).getUrl()); break;
        }
    }
}
