// partial: the home tab's top slider (type 0; a slide opens its product list or link, a_2 case 1),
// the product detail's images (type 1; a tap opens the image viewer, BannerImageClickListener) and the profile banners
// (type 2) of app/click/ProductBannerAdapter.java, copied from it as they stand there, with the
// home constructor taking the HomeAdapter that DispatchLambda 7 passes. The whole class stays left
// out of the build until its own names compile; drop this file then.
package app.click;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.request.ImageRequest;

import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.adapter.HomeAdapter;
import app.banner.ProfileBannerViewHolder;
import app.main.ImageLoader;
import app.model.BannerProfileItem;
import app.model.Slide;
import app.model.SliderItem;
import kotlin.jvm.internal.Intrinsics;

import online.brirenor.ui.profile.ProfileFragment;
import online.brirenor.view.MyImageView;

/**
 * Extends the banner library's BannerAdapter over Object data, so each bind and create step casts
 * to the holder and item types that type selects.
 */
public final class ProductBannerAdapter extends BannerAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Set only by the constructors: 0 by the HomeAdapter one, 1 by the ArrayList one and 2 by the
     * ProfileFragment one. The default branches in both switches serve 2.
     */
    public final int type;
    public final ImageLoader imageLoader;
    /**
     * Held as Object because the three constructors take unrelated listener types.
     */
    public final Object listener;

    @Override
    public final void onBindView(RecyclerView.ViewHolder holder, Object data, int position, int size) {
        switch (type) {
            case 0:
                {
                    SlideViewHolder slideHolder = (SlideViewHolder) holder;
                    Slide slide = (Slide) data;
                    // A null holder or item passes the casts above and is rejected here with an
                    // exception that names holder or data.
                    Intrinsics.checkNotNullParameter(slideHolder, "holder");
                    Intrinsics.checkNotNullParameter(slide, "data");
                    // The image path is appended to a fixed base URL and loaded with Coil into the
                    // slide's image view.
                    String url = "https://images.example/" + slide.getImage();
                    MyImageView image = slideHolder.image;
                    // The loader is looked up from the view's context on each bind. enqueue
                    // returns at once, and the image appears when the request completes.
                    coil.ImageLoader coilLoader = Coil.imageLoader(image.getContext());
                    ImageRequest.Builder request = new ImageRequest.Builder(image.getContext());
                    request.data(url);
                    request.target(image);
                    coilLoader.enqueue(request.build());
                    // Views are recycled, so a new listener is set on every bind and replaces the
                    // one left from the slide this view showed before.
                    image.setOnClickListener(new com.youth.banner.adapter.a_2(this, 1, slide));
                    return;
                }
            case 1:
                {
                    BannerImageViewHolder bannerImageViewHolder = (BannerImageViewHolder) holder;
                    SliderItem sliderItem = (SliderItem) data;
                    Intrinsics.checkNotNullParameter(bannerImageViewHolder, "holder");
                    Intrinsics.checkNotNullParameter(sliderItem, "data");
                    // Types 1 and 2 pass the raw image string to ImageLoader.load, unlike type 0,
                    // which builds the full URL itself.
                    String image = sliderItem.getImage();
                    MyImageView imageView = bannerImageViewHolder.image;
                    ImageLoader.load(imageView, image);
                    util.PriceFormatter.prepareButton(imageView);
                    // The listener captures the item and its position at bind time, so each image
                    // tap carries its own place in the list.
                    imageView.setOnClickListener(new BannerImageClickListener(this, sliderItem, position, 1));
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
                    // As with the other types, binding replaces any listener left on the recycled
                    // view.
                    imageView.setOnClickListener(new com.youth.banner.adapter.a_2(this, 18, bannerProfileItem));
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    Context context = parent.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    MyImageView myImageView = new MyImageView(context);
                    // Margins of 12 on each side with FIT_XY are shared by types 0 and 2. Type 1
                    // has no margins and uses CENTER_INSIDE, so its images keep their aspect
                    // ratio.
                    ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(-1, -1);
                    // setMargins takes pixels, so 12 here means raw pixels, not dp.
                    marginLayoutParams.setMargins(12, 0, 12, 0);
                    myImageView.setLayoutParams(marginLayoutParams);
                    myImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    myImageView.setAdjustViewBounds(true);
                    SlideViewHolder slideHolder = new SlideViewHolder(myImageView);
                    // The image field is set right after construction, and onBindView relies on it
                    // being non-null.
                    slideHolder.image = myImageView;
                    return slideHolder;
                }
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

    /**
     * Product-detail images: listener is required and throws if null, while a null imageLoader is
     * accepted.
     */
    public ProductBannerAdapter(ArrayList sliderList, ImageLoader imageLoader, OnProductActionListener listener) {
        super(sliderList);
        this.type = 1;
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    /**
     * Profile banners: neither argument is null-checked. Only this constructor sets type 2, which
     * the default branches handle.
     */
    public ProductBannerAdapter(List dataList, ImageLoader imageLoader, ProfileFragment listener) {
        super(dataList);
        this.type = 2;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    /**
     * Only this constructor null-checks imageLoader.
     */
    public ProductBannerAdapter(List dataList, ImageLoader imageLoader, HomeAdapter listener) {
        super(dataList);
        this.type = 0;
        // The failure message names imageLoadingService, so a null here is reported under that
        // name.
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoadingService");
        this.imageLoader = imageLoader;
        this.listener = listener;
    }
}
