/*
 * Binds a list of ModuleSlide objects to the three image views of an ItemOrderDetailBinding. For
 * each of the first three slides, in list order, it shows the matching view, applies
 * ViewUtils.styleSlideImage, and attaches a SlideClickListener holding the slide, the view, the
 * HomeAdapter and a kind number. It then asks Coil to load the image from a fixed base address
 * joined with the slide's image name. Any slides after the third are walked but ignored, and views
 * without a slide keep their earlier state. Calls arrive through invoke, which always hands the
 * list to bindSlides.
 */
package app.adapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import coil.Coil;

import i3.ItemOrderDetailBinding;

import coil.ImageLoader;
import coil.request.ImageRequest;

import lb.ViewUtils;

import app.model.ModuleSlide;

import online.brirenor.view.MyImageView;

import kotlin.Unit;



import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Shows up to three slide images; the variant only changes the kind passed to the click listener.
public final class SliderImagesBinder extends Lambda implements Function1 {
    /**
     * Decides the click kinds. A variant v from 0 to 3 gives kinds 3v, 3v+1 and 3v+2 for the three
     * views, and any other value gives 12, 13 and 14. For example, variant 2 gives 6, 7 and 8.
     */
    public final int variant;
    /**
     * Must provide image1, image2 and image3 as MyImageView, since each field is cast before use.
     */
    public final ItemOrderDetailBinding binding;
    /**
     * This binder only passes the adapter on to each SlideClickListener it creates.
     */
    public final HomeAdapter adapter;

    public SliderImagesBinder(ItemOrderDetailBinding binding, HomeAdapter adapter, int variant) {
        // Arity 1: invoke takes the slide list as its single argument.
        super(1);
        this.variant = variant;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override // ab.Function1
    public final Object invoke(Object obj) {
        // All branches delegate the same way. The cast needs a List or null, and a null list then
        // fails in bindSlides.
        switch (this.variant) {
            case 0:
                bindSlides((List) obj);
                return Unit.INSTANCE;
            case 1:
                bindSlides((List) obj);
                return Unit.INSTANCE;
            case 2:
                bindSlides((List) obj);
                return Unit.INSTANCE;
            case 3:
                bindSlides((List) obj);
                return Unit.INSTANCE;
            default:
                bindSlides((List) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Reads binding and adapter into locals once, then switches on variant. Every branch runs the
     * same loop and differs only in the kind numbers it passes to the listeners.
     */
    public final void bindSlides(List list) {
        HomeAdapter homeAdapter = this.adapter;
        ItemOrderDetailBinding binding = this.binding;
        switch (this.variant) {
            case 0: {
                // A null list throws here, before any view changes. An empty list passes, and the
                // loop below then does nothing.
                Intrinsics.checkNotNull(list);
                // A hand-kept index for the current element, since the for-each loop does not
                // provide one.
                int i = 0;
                for (Object item : list) {
                    // next is computed up front so that i can be advanced at the end of the body,
                    // whichever slot, if any, was filled.
                    int next = i + 1;
                    // i only goes negative after wrapping past Integer.MAX_VALUE elements.
                    // throwIndexOverflow then ends the call with an exception, and throw null only
                    // closes the branch because that call never returns normally.
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Every element is cast, even those past the third, so an element that is not
                    // a ModuleSlide anywhere in the list throws ClassCastException.
                    ModuleSlide moduleSlide = (ModuleSlide) item;
                    // The slot checks are separate ifs, but at most one of them matches a given i,
                    // so each element fills at most one view.
                    if (i == 0) {
                        MyImageView image1 = (MyImageView) binding.image1;
                        // 0 is View.VISIBLE. Nothing here ever hides a view, so with fewer than
                        // three slides the unused views keep their earlier visibility.
                        image1.setVisibility(0);
                        ViewUtils.styleSlideImage(image1);
                        // Kind 0 is for the first slide in variant 0. The new listener replaces
                        // whatever listener an earlier bind attached.
                        image1.setOnClickListener(new SlideClickListener(moduleSlide, image1, homeAdapter, 0));
                        // This reads the same binding field again, so myImageView and image1 are
                        // the same view.
                        MyImageView myImageView = (MyImageView) binding.image1;
                        // The base address plus the slide's image name. A null name would show up
                        // as the text null in the path, because StringBuilder appends it that way.
                        String url = new StringBuilder("https://shop.example/").append(moduleSlide.getImage()).toString();
                        // Coil.imageLoader returns the single shared loader for this context.
                        ImageLoader imageLoader = Coil.imageLoader(myImageView.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(myImageView.getContext());
                        imageRequestBuilder.data(url);
                        // enqueue returns immediately and loads in the background. The drawable is
                        // set on the target view when the request finishes, which may be after
                        // bindSlides has returned.
                        imageLoader.enqueue(imageRequestBuilder.target(myImageView).build());
                    }
                    if (i == 1) {
                        MyImageView image2 = (MyImageView) binding.image2;
                        image2.setVisibility(0);
                        ViewUtils.styleSlideImage(image2);
                        // Kind 1, for the second slide of variant 0.
                        image2.setOnClickListener(new SlideClickListener(moduleSlide, image2, homeAdapter, 1));
                        MyImageView myImageView = (MyImageView) binding.image2;
                        String url = new StringBuilder("https://shop.example/").append(moduleSlide.getImage()).toString();
                        ImageLoader imageLoader = Coil.imageLoader(myImageView.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(myImageView.getContext());
                        imageRequestBuilder.data(url);
                        imageLoader.enqueue(imageRequestBuilder.target(myImageView).build());
                    }
                    // The third and last slot. An i of 3 or more matches no slot, so later slides
                    // are skipped.
                    if (i == 2) {
                        MyImageView image3 = (MyImageView) binding.image3;
                        image3.setVisibility(0);
                        ViewUtils.styleSlideImage(image3);
                        // Kind 2, the last kind of variant 0.
                        image3.setOnClickListener(new SlideClickListener(moduleSlide, image3, homeAdapter, 2));
                        MyImageView myImageView = (MyImageView) binding.image3;
                        String url = new StringBuilder("https://shop.example/").append(moduleSlide.getImage()).toString();
                        ImageLoader imageLoader = Coil.imageLoader(myImageView.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(myImageView.getContext());
                        imageRequestBuilder.data(url);
                        imageLoader.enqueue(imageRequestBuilder.target(myImageView).build());
                    }
                    // i advances after all the slot checks, so the next element is compared
                    // against the next index.
                    i = next;
                }
                // Returns without clearing anything. A later call with fewer slides leaves the
                // older image and listener on the views it does not reach.
                return;
            }
            // Variant 1 uses kinds 3, 4 and 5, that is 3 times 1 plus the slot index.
            case 1: {
                // Same precondition as variant 0: a null list throws before any view changes.
                Intrinsics.checkNotNull(list);
                int i = 0;
                for (Object item : list) {
                    int next = i + 1;
                    // Reached only after index overflow, exactly as in variant 0.
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // A wrong element type fails here even when that element would never be shown.
                    ModuleSlide moduleSlide = (ModuleSlide) item;
                    if (i == 0) {
                        MyImageView image1 = (MyImageView) binding.image1;
                        image1.setVisibility(0);
                        ViewUtils.styleSlideImage(image1);
                        // Kind 3, for the first slot of variant 1.
                        image1.setOnClickListener(new SlideClickListener(moduleSlide, image1, homeAdapter, 3));
                        MyImageView myImageView = (MyImageView) binding.image1;
                        String url = new StringBuilder("https://shop.example/").append(moduleSlide.getImage()).toString();
                        ImageLoader imageLoader = Coil.imageLoader(myImageView.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(myImageView.getContext());
                        imageRequestBuilder.data(url);
                        imageLoader.enqueue(imageRequestBuilder.target(myImageView).build());
                    }
                    if (i == 1) {
                        MyImageView image2 = (MyImageView) binding.image2;
                        image2.setVisibility(0);
                        ViewUtils.styleSlideImage(image2);
                        // Kind 4 = 3*1 + 1, for the second slot.
                        image2.setOnClickListener(new SlideClickListener(moduleSlide, image2, homeAdapter, 4));
                        MyImageView myImageView = (MyImageView) binding.image2;
                        String url = new StringBuilder("https://shop.example/").append(moduleSlide.getImage()).toString();
                        ImageLoader imageLoader = Coil.imageLoader(myImageView.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(myImageView.getContext());
                        imageRequestBuilder.data(url);
                        imageLoader.enqueue(imageRequestBuilder.target(myImageView).build());
                    }
                    if (i == 2) {
                        MyImageView image3 = (MyImageView) binding.image3;
                        image3.setVisibility(0);
                        ViewUtils.styleSlideImage(image3);
                        // Kind 5 = 3*1 + 2, for the third slot.
                        image3.setOnClickListener(new SlideClickListener(moduleSlide, image3, homeAdapter, 5));
                        MyImageView myImageView = (MyImageView) binding.image3;
                        String url = new StringBuilder("https://shop.example/").append(moduleSlide.getImage()).toString();
                        ImageLoader imageLoader = Coil.imageLoader(myImageView.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(myImageView.getContext());
                        imageRequestBuilder.data(url);
                        // Each slot starts its own request, so three slides mean three independent
                        // loads that can finish in any order.
                        imageLoader.enqueue(imageRequestBuilder.target(myImageView).build());
                    }
                    i = next;
                }
                return;
            }
            // Variant 2 uses kinds 6, 7 and 8.
            case 2: {
                Intrinsics.checkNotNull(list);
                int i = 0;
                for (Object item : list) {
                    int next = i + 1;
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ModuleSlide moduleSlide = (ModuleSlide) item;
                    if (i == 0) {
                        MyImageView image1 = (MyImageView) binding.image1;
                        image1.setVisibility(0);
                        ViewUtils.styleSlideImage(image1);
                        // Kind 6 = 3*2 + 0.
                        image1.setOnClickListener(new SlideClickListener(moduleSlide, image1, homeAdapter, 6));
                        MyImageView myImageView = (MyImageView) binding.image1;
                        // The address is built for each slide, so two slides with the same image
                        // name produce identical requests.
                        String url = new StringBuilder("https://shop.example/").append(moduleSlide.getImage()).toString();
                        ImageLoader imageLoader = Coil.imageLoader(myImageView.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(myImageView.getContext());
                        imageRequestBuilder.data(url);
                        imageLoader.enqueue(imageRequestBuilder.target(myImageView).build());
                    }
                    if (i == 1) {
                        MyImageView image2 = (MyImageView) binding.image2;
                        image2.setVisibility(0);
                        ViewUtils.styleSlideImage(image2);
                        // Kind 7, for example when the second slide of a variant-2 row is tapped.
                        image2.setOnClickListener(new SlideClickListener(moduleSlide, image2, homeAdapter, 7));
                        MyImageView myImageView = (MyImageView) binding.image2;
                        String url = new StringBuilder("https://shop.example/").append(moduleSlide.getImage()).toString();
                        ImageLoader imageLoader = Coil.imageLoader(myImageView.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(myImageView.getContext());
                        imageRequestBuilder.data(url);
                        imageLoader.enqueue(imageRequestBuilder.target(myImageView).build());
                    }
                    if (i == 2) {
                        MyImageView image3 = (MyImageView) binding.image3;
                        image3.setVisibility(0);
                        ViewUtils.styleSlideImage(image3);
                        // Kind 8, the highest kind for variant 2.
                        image3.setOnClickListener(new SlideClickListener(moduleSlide, image3, homeAdapter, 8));
                        MyImageView myImageView = (MyImageView) binding.image3;
                        String url = new StringBuilder("https://shop.example/").append(moduleSlide.getImage()).toString();
                        ImageLoader imageLoader = Coil.imageLoader(myImageView.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(myImageView.getContext());
                        imageRequestBuilder.data(url);
                        imageLoader.enqueue(imageRequestBuilder.target(myImageView).build());
                    }
                    i = next;
                }
                return;
            }
            // Variant 3 uses kinds 9, 10 and 11, the last group that follows the 3v rule.
            case 3: {
                Intrinsics.checkNotNull(list);
                int i = 0;
                for (Object item : list) {
                    int next = i + 1;
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ModuleSlide moduleSlide = (ModuleSlide) item;
                    if (i == 0) {
                        MyImageView image1 = (MyImageView) binding.image1;
                        image1.setVisibility(0);
                        ViewUtils.styleSlideImage(image1);
                        // Kind 9 = 3*3 + 0.
                        image1.setOnClickListener(new SlideClickListener(moduleSlide, image1, homeAdapter, 9));
                        MyImageView myImageView = (MyImageView) binding.image1;
                        String url = new StringBuilder("https://shop.example/").append(moduleSlide.getImage()).toString();
                        ImageLoader imageLoader = Coil.imageLoader(myImageView.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(myImageView.getContext());
                        imageRequestBuilder.data(url);
                        imageLoader.enqueue(imageRequestBuilder.target(myImageView).build());
                    }
                    if (i == 1) {
                        MyImageView image2 = (MyImageView) binding.image2;
                        image2.setVisibility(0);
                        ViewUtils.styleSlideImage(image2);
                        // Kind 10 = 3*3 + 1.
                        image2.setOnClickListener(new SlideClickListener(moduleSlide, image2, homeAdapter, 10));
                        MyImageView myImageView = (MyImageView) binding.image2;
                        String url = new StringBuilder("https://shop.example/").append(moduleSlide.getImage()).toString();
                        ImageLoader imageLoader = Coil.imageLoader(myImageView.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(myImageView.getContext());
                        imageRequestBuilder.data(url);
                        imageLoader.enqueue(imageRequestBuilder.target(myImageView).build());
                    }
                    if (i == 2) {
                        MyImageView image3 = (MyImageView) binding.image3;
                        image3.setVisibility(0);
                        ViewUtils.styleSlideImage(image3);
                        // Kind 11 = 3*3 + 2.
                        image3.setOnClickListener(new SlideClickListener(moduleSlide, image3, homeAdapter, 11));
                        MyImageView myImageView = (MyImageView) binding.image3;
                        String url = new StringBuilder("https://shop.example/").append(moduleSlide.getImage()).toString();
                        ImageLoader imageLoader = Coil.imageLoader(myImageView.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(myImageView.getContext());
                        imageRequestBuilder.data(url);
                        imageLoader.enqueue(imageRequestBuilder.target(myImageView).build());
                    }
                    // The loop keeps running to the end of the list even after all three slots are
                    // filled.
                    i = next;
                }
                return;
            }
            // Any variant outside 0 to 3, negative values included, lands here with kinds 12, 13
            // and 14. This does not follow the 3v rule: variant 7, for example, still gives 12.
            default: {
                // A null list throws here too, so no variant accepts null.
                Intrinsics.checkNotNull(list);
                int i = 0;
                for (Object item : list) {
                    int next = i + 1;
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ModuleSlide moduleSlide = (ModuleSlide) item;
                    if (i == 0) {
                        MyImageView image1 = (MyImageView) binding.image1;
                        image1.setVisibility(0);
                        ViewUtils.styleSlideImage(image1);
                        // Kind 12, for the first slot.
                        image1.setOnClickListener(new SlideClickListener(moduleSlide, image1, homeAdapter, 12));
                        MyImageView myImageView = (MyImageView) binding.image1;
                        String url = new StringBuilder("https://shop.example/").append(moduleSlide.getImage()).toString();
                        ImageLoader imageLoader = Coil.imageLoader(myImageView.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(myImageView.getContext());
                        imageRequestBuilder.data(url);
                        imageLoader.enqueue(imageRequestBuilder.target(myImageView).build());
                    }
                    if (i == 1) {
                        MyImageView image2 = (MyImageView) binding.image2;
                        image2.setVisibility(0);
                        ViewUtils.styleSlideImage(image2);
                        // Kind 13, for the second slot.
                        image2.setOnClickListener(new SlideClickListener(moduleSlide, image2, homeAdapter, 13));
                        MyImageView myImageView = (MyImageView) binding.image2;
                        String url = new StringBuilder("https://shop.example/").append(moduleSlide.getImage()).toString();
                        ImageLoader imageLoader = Coil.imageLoader(myImageView.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(myImageView.getContext());
                        imageRequestBuilder.data(url);
                        imageLoader.enqueue(imageRequestBuilder.target(myImageView).build());
                    }
                    if (i == 2) {
                        MyImageView image3 = (MyImageView) binding.image3;
                        image3.setVisibility(0);
                        ViewUtils.styleSlideImage(image3);
                        // Kind 14, for the third slot.
                        image3.setOnClickListener(new SlideClickListener(moduleSlide, image3, homeAdapter, 14));
                        MyImageView myImageView = (MyImageView) binding.image3;
                        String url = new StringBuilder("https://shop.example/").append(moduleSlide.getImage()).toString();
                        ImageLoader imageLoader = Coil.imageLoader(myImageView.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(myImageView.getContext());
                        imageRequestBuilder.data(url);
                        imageLoader.enqueue(imageRequestBuilder.target(myImageView).build());
                    }
                    // With five slides, indices 3 and 4 pass through this step after being cast,
                    // but they are shown nowhere.
                    i = next;
                }
                return;
            }
        }
    }
}
