// partial: the product detail's case (type 1, the product's images; a tap opens the image viewer)
// of app/click/ProductBannerAdapter.java, copied from it as it stands there with its image loader
// pointed at app.main.ImageLoader. The whole class stays left out of the build until the home and
// profile banners (types 0 and 2) compile; drop this file then.
package app.click;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import app.main.ImageLoader;
import app.model.SliderItem;
import kotlin.jvm.internal.Intrinsics;

import online.brirenor.view.MyImageView;

public final class ProductBannerAdapter extends BannerAdapter {
    public final int type;
    public final ImageLoader imageLoader;
    public final Object listener;

    public ProductBannerAdapter(ArrayList sliderList, ImageLoader imageLoader, OnProductActionListener listener) {
        super(sliderList);
        this.type = 1;
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        BannerImageViewHolder bannerImageViewHolder = (BannerImageViewHolder) holder;
        SliderItem sliderItem = (SliderItem) data;
        Intrinsics.checkNotNullParameter(bannerImageViewHolder, "holder");
        Intrinsics.checkNotNullParameter(sliderItem, "data");
        String image = sliderItem.getImage();
        MyImageView imageView = bannerImageViewHolder.image;
        ImageLoader.load(imageView, image);
        imageView.setOnClickListener(new com.youth.banner.adapter.b_2(this, sliderItem, position, 1));
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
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
}
