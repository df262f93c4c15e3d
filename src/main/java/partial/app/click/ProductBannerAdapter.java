// partial: the profile banners (type 2) of app/click/ProductBannerAdapter.java, copied from it as
// they stand there. The whole class stays left out of the build until its home slides (types 0 and
// 1, HomeFragment) compile; drop this file then.
package app.click;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.banner.ProfileBannerViewHolder;
import app.main.ImageLoader;
import app.model.BannerProfileItem;
import kotlin.jvm.internal.Intrinsics;

import online.brirenor.ui.profile.ProfileFragment;
import online.brirenor.view.MyImageView;

public final class ProductBannerAdapter extends BannerAdapter<Object, RecyclerView.ViewHolder> {
    public final int type;
    public final ImageLoader imageLoader;
    public final Object listener;

    @Override
    public final void onBindView(RecyclerView.ViewHolder holder, Object data, int position, int size) {
        switch (type) {
            default:
                {
                    ProfileBannerViewHolder profileHolder = (ProfileBannerViewHolder) holder;
                    BannerProfileItem bannerProfileItem = (BannerProfileItem) data;
                    Intrinsics.checkNotNullParameter(profileHolder, "holder");
                    Intrinsics.checkNotNullParameter(bannerProfileItem, "data");
                    String bannerImg = bannerProfileItem.getBannerImg();
                    MyImageView imageView = profileHolder.image;
                    ImageLoader.load(imageView, bannerImg);
                    imageView.setOnClickListener(new com.youth.banner.adapter.a_2(this, 18, bannerProfileItem));
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (type) {
            default:
                {
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    Context context3 = parent.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                    MyImageView myImageView3 = new MyImageView(context3);
                    ViewGroup.MarginLayoutParams marginLayoutParams2 = new LinearLayout.LayoutParams(-1, -1);
                    marginLayoutParams2.setMargins(12, 0, 12, 0);
                    myImageView3.setLayoutParams(marginLayoutParams2);
                    myImageView3.setScaleType(ImageView.ScaleType.FIT_XY);
                    myImageView3.setAdjustViewBounds(true);
                    ProfileBannerViewHolder profileHolder = new ProfileBannerViewHolder(myImageView3);
                    profileHolder.image = myImageView3;
                    return profileHolder;
                }
        }
    }

    public ProductBannerAdapter(List dataList, ImageLoader imageLoader, ProfileFragment listener) {
        super(dataList);
        this.type = 2;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

}
