/*
 * Banner adapter for three kinds of slides, chosen once by the constructor overload: home slides
 * (type 0), slider items with a product action listener (type 1) and profile banner items (type
 * 2). onCreateHolder builds a full-size MyImageView and wraps it in the holder class for the
 * current type. onBindView casts the holder and data back to those classes, loads the image and
 * sets a click listener that carries this adapter and the item. The list given to the superclass
 * must therefore hold items of the class matching type.
 */
package app.click;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import coil.Coil;
import coil.request.ImageRequest;

import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.banner.ProfileBannerViewHolder;
import app.format.PriceFormatter;
import app.home.HomeFragment;
import app.image.ImageLoader;
import app.model.BannerProfileItem;
import app.model.Slide;
import app.model.SliderItem;
import app.util.Checks;

import online.brirenor.ui.profile.ProfileFragment;
import online.brirenor.view.MyImageView;

public final class ProductBannerAdapter extends BannerAdapter {
    /**
     * Fixed per instance: 0 from the HomeFragment constructor, 1 from the listener one, 2 from the
     * ProfileFragment one. Any value other than 0 and 1 takes the profile branches.
     */
    public final int type;
    public final ImageLoader imageLoader;
    /**
     * Stored as Object because the three constructors accept different listener types.
     */
    public final Object listener;

    public ProductBannerAdapter(ArrayList sliderList, ImageLoader imageLoader, OnProductActionListener listener) {
        super(sliderList);
        this.type = 1;
        Checks.checkNotNullParameter(listener, "listener");
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        int type = this.type;
        ImageLoader imageLoader = this.imageLoader;
        switch (type) {
            case 0:
                {
                    // A holder or data item of the wrong class for this type fails here with
                    // ClassCastException.
                    SlideViewHolder slideHolder = (SlideViewHolder) holder;
                    Slide slide = (Slide) data;
                    Checks.checkNotNullParameter(slideHolder, "holder");
                    Checks.checkNotNullParameter(slide, "data");
                    // The slide's image path is appended to a fixed base address. If getImage
                    // returns null, Java string concatenation puts the text "null" into the URL.
                    String url = "https://images.example/" + slide.getImage();
                    MyImageView image = slideHolder.image;
                    coil.ImageLoader coilLoader = Coil.imageLoader(image.getContext());
                    ImageRequest.Builder request = new ImageRequest.Builder(image.getContext());
                    request.data(url);
                    request.target(image);
                    // enqueue starts the load in the background and returns at once; Coil writes
                    // the result into the target view when it finishes.
                    coilLoader.enqueue(request.build());
                    image.setOnClickListener(new com.youth.banner.adapter.a_2(this, 1, slide));
                    return;
                }
            case 1:
                {
                    BannerImageViewHolder bannerImageViewHolder = (BannerImageViewHolder) holder;
                    SliderItem sliderItem = (SliderItem) data;
                    Checks.checkNotNullParameter(bannerImageViewHolder, "holder");
                    Checks.checkNotNullParameter(sliderItem, "data");
                    String image = sliderItem.getImage();
                    MyImageView imageView = bannerImageViewHolder.image;
                    // Slider images go through the static ImageLoader.load rather than Coil as in
                    // type 0, and PriceFormatter then styles the same view.
                    ImageLoader.load(imageView, image);
                    PriceFormatter.styleImage(imageView);
                    // The position given to onBindView travels with the listener, so a click can
                    // report which slider item was tapped.
                    imageView.setOnClickListener(new BannerImageClickListener(this, sliderItem, position, 1));
                    return;
                }
            default:
                {
                    ProfileBannerViewHolder profileHolder = (ProfileBannerViewHolder) holder;
                    BannerProfileItem bannerProfileItem = (BannerProfileItem) data;
                    Checks.checkNotNullParameter(profileHolder, "holder");
                    Checks.checkNotNullParameter(bannerProfileItem, "data");
                    String bannerImg = bannerProfileItem.getBannerImg();
                    MyImageView imageView = profileHolder.image;
                    ImageLoader.load(imageView, bannerImg);
                    imageView.setOnClickListener(new com.youth.banner.adapter.a_2(this, 18, bannerProfileItem));
                    return;
                }
        }
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        // The switch reads the type field, not viewType, so every holder of one adapter gets the
        // same layout.
        switch (type) {
            case 0:
                {
                    Checks.checkNotNullParameter(parent, "parent");
                    Context context = parent.getContext();
                    Checks.checkNotNullExpressionValue(context, "getContext(...)");
                    MyImageView myImageView = new MyImageView(context);
                    // -1 is MATCH_PARENT for width and height. LinearLayout params are used
                    // because they carry margins, here 12 pixels on the left and right.
                    ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(-1, -1);
                    marginLayoutParams.setMargins(12, 0, 12, 0);
                    myImageView.setLayoutParams(marginLayoutParams);
                    myImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    myImageView.setAdjustViewBounds(true);
                    SlideViewHolder slideHolder = new SlideViewHolder(myImageView);
                    slideHolder.image = myImageView;
                    return slideHolder;
                }
            case 1:
                {
                    Checks.checkNotNullParameter(parent, "parent");
                    Context context2 = parent.getContext();
                    Checks.checkNotNullExpressionValue(context2, "getContext(...)");
                    MyImageView myImageView2 = new MyImageView(context2);
                    myImageView2.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    // Slider items keep their aspect ratio inside the view and have no margins,
                    // unlike the FIT_XY images of the other two types.
                    myImageView2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    myImageView2.setAdjustViewBounds(true);
                    BannerImageViewHolder bannerImageViewHolder = new BannerImageViewHolder(myImageView2);
                    bannerImageViewHolder.image = myImageView2;
                    return bannerImageViewHolder;
                }
            default:
                {
                    Checks.checkNotNullParameter(parent, "parent");
                    Context context3 = parent.getContext();
                    Checks.checkNotNullExpressionValue(context3, "getContext(...)");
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

    /**
     * Type 2: profile banner items, handled by the default branches of both switches.
     */
    public ProductBannerAdapter(List dataList, ImageLoader imageLoader, ProfileFragment listener) {
        super(dataList);
        this.type = 2;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    /**
     * Type 0: home slides, whose images are fetched through Coil in onBindView.
     */
    public ProductBannerAdapter(List dataList, ImageLoader imageLoader, HomeFragment listener) {
        super(dataList);
        this.type = 0;
        Checks.checkNotNullParameter(imageLoader, "imageLoadingService");
        this.imageLoader = imageLoader;
        this.listener = listener;
    }
}
