// partial: type 0 (the home tab's top slider; a slide opens its product list or link, com.youth.banner.adapter.a_2
// case 1) of app/click/ProductBannerAdapter.java, copied from it as it stands there. Types 1 (the
// product detail's images) and 2 (the profile's banners) name classes not in the build yet; drop
// this file when they are.
package app.click;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import coil.Coil;
import coil.request.ImageRequest;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.adapter.HomeAdapter;
import app.main.ImageLoader;
import app.model.Slide;
import kotlin.jvm.internal.Intrinsics;

import online.brirenor.view.MyImageView;

public final class ProductBannerAdapter extends BannerAdapter {
    public final int type;
    public final ImageLoader imageLoader;
    public final Object listener;

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        int type = this.type;
        ImageLoader imageLoader = this.imageLoader;
        switch (type) {
            case 0:
                {
                    SlideViewHolder slideHolder = (SlideViewHolder) holder;
                    Slide slide = (Slide) data;
                    Intrinsics.checkNotNullParameter(slideHolder, "holder");
                    Intrinsics.checkNotNullParameter(slide, "data");
                    // The image path is appended to a fixed base URL and loaded with Coil into the
                    // slide's image view.
                    String url = "https://images.example/" + slide.getImage();
                    MyImageView image = slideHolder.image;
                    coil.ImageLoader coilLoader = Coil.imageLoader(image.getContext());
                    ImageRequest.Builder request = new ImageRequest.Builder(image.getContext());
                    request.data(url);
                    request.target(image);
                    coilLoader.enqueue(request.build());
                    image.setOnClickListener(new com.youth.banner.adapter.a_2(this, 1, slide));
                    return;
                }
        }
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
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
        }
        return null;
    }

    /**
     * Only this constructor null-checks imageLoader.
     */
    public ProductBannerAdapter(List dataList, ImageLoader imageLoader, HomeAdapter listener) {
        super(dataList);
        this.type = 0;
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoadingService");
        this.imageLoader = imageLoader;
        this.listener = listener;
    }
}
