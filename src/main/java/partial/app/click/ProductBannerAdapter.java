// partial: the product detail's images (type 1; a tap opens the image viewer, b_2) and the profile
// banners (type 2) of app/click/ProductBannerAdapter.java, copied from it as they stand there. The
// whole class stays left out of the build until its home slides (type 0, HomeFragment) compile;
// drop this file then.
package app.click;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.banner.ProfileBannerViewHolder;
import app.main.ImageLoader;
import app.model.BannerProfileItem;
import app.model.SliderItem;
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
            case 1:
                {
                    BannerImageViewHolder bannerImageViewHolder = (BannerImageViewHolder) holder;
                    SliderItem sliderItem = (SliderItem) data;
                    Intrinsics.checkNotNullParameter(bannerImageViewHolder, "holder");
                    Intrinsics.checkNotNullParameter(sliderItem, "data");
                    String image = sliderItem.getImage();
                    MyImageView imageView = bannerImageViewHolder.image;
                    ImageLoader.load(imageView, image);
                    imageView.setOnClickListener(new com.youth.banner.adapter.b_2(this, sliderItem, position, 1));
                    return;
                }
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
            case 1:
                {
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    Context context2 = parent.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    MyImageView myImageView2 = new MyImageView(context2);
                    myImageView2.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    myImageView2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    myImageView2.setAdjustViewBounds(true);
                    BannerImageViewHolder bannerImageViewHolder = new BannerImageViewHolder(myImageView2);
                    bannerImageViewHolder.image = myImageView2;
                    return bannerImageViewHolder;
                }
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

    public ProductBannerAdapter(ArrayList sliderList, ImageLoader imageLoader, OnProductActionListener listener) {
        super(sliderList);
        this.type = 1;
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    public ProductBannerAdapter(List dataList, ImageLoader imageLoader, ProfileFragment listener) {
        super(dataList);
        this.type = 2;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

}
