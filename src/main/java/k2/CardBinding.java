/*
 * Holds the store-info card's address text, call and email buttons and four social icons, all set
 * once by the constructor.
 */
package k2;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import online.brirenor.view.MyImageView;

/**
 * View binding of the home screen's store-info card (item_home_store_setting_row: address_tv,
 * call_btn, email_tv and the four social icons).
 */
public final class CardBinding {
    public final MaterialCardView root;
    public final TextView addressView;
    public final MaterialButton callBtn;
    public final MaterialButton emailView;
    public final MyImageView firstSocialView;
    public final MyImageView secondSocialView;
    public final MyImageView thirdSocialView;
    public final MyImageView fourthSocialView;

    /**
     * Parameters follow the layout ids, not the fields. instagramIv, linkedinIv, telegramIv and
     * whatsappIv become the first to fourth social view in that order, so callers must pass the
     * arguments in exactly this order.
     */
    public CardBinding(MaterialCardView root, TextView addressTv, MaterialButton callBtn, MaterialButton emailTv,
            MyImageView instagramIv, MyImageView linkedinIv, MaterialCardView rvOrder, MyImageView telegramIv,
            MyImageView whatsappIv) {
        this.root = root;
        this.addressView = addressTv;
        this.callBtn = callBtn;
        this.emailView = emailTv;
        this.firstSocialView = instagramIv;
        this.secondSocialView = linkedinIv;
        this.thirdSocialView = telegramIv;
        this.fourthSocialView = whatsappIv;
    }
}
