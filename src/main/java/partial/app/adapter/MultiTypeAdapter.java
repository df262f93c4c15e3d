// partial: the home showcase kinds (0 showcase comments, 1 showcase products; a card opens the
// product, com.youth.banner.adapter.a_2 cases 6 and 7), the search kinds (2 small-search
// categories, 3 listed searches), the about-us kinds (4 licence rows, 5 social icons) and the
// subscription description's benefit and partner rows (6) of
// app/adapter/MultiTypeAdapter.java, copied from it as they stand there. The whole class stays left
// out of the build until its other kinds compile; drop this file then.
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.math.BigInteger;
import java.util.List;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import app.model.Custom;
import app.model.ShowCaseComment;
import app.model.ShowCaseProduct;
import app.model.SmallSearchCat;
import app.search.SearchRowHolder;
import app.search.SearchViewHolder;
import cart.CartLayoutBinding;
import common.ProductRowExtensionsKt;

import android.widget.ImageView;
import android.widget.LinearLayout;
import app.about.SectionViewHolder;
import app.about.SocialViewHolder;
import app.binding.CompactRowBinding;
import app.model.Benefit;
import app.model.Mojavez;
import app.model.SocialMedia;
import app.social.ItemSocialBinding;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import online.brirenor.ui.profile.aboutus.AboutUsActivity;
import online.brirenor.R;
import online.brirenor.ui.home.search.SearchActivity;
import online.brirenor.view.MyImageView;
import subscription.ui.DescViewHolder;

/**
 * One adapter serving several row kinds; the field viewType, fixed by whichever constructor ran,
 * selects the layout, holder and binding for every row.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds whatever object the chosen constructor received, typed only as Object; the type 6 path
     * reads it back through the holder's adapter and casts it to app.main.ImageLoader.
     */
    public final Object listener;
    /**
     * Stored as passed, with no copy, so the caller's list is read on every count and bind; each
     * branch casts the element at the bound position to its own model class, so one element of
     * another class throws ClassCastException when its row is bound.
     */
    public final List items;
    /**
     * Fixed for the adapter's life; both onCreateViewHolder and onBindViewHolder switch on this
     * field rather than on RecyclerView's per-row type, so every row of one adapter has the same
     * layout and holder class.
     */
    public final int viewType;

    /**
     * Search category rows (type 2).
     */
    public MultiTypeAdapter(List items, SearchActivity listener) {
        // The overloads differ only in listener class and an extra int, and that is how a caller
        // picks the row kind: SearchActivity alone gives 2, and SearchActivity plus an int gives
        // 3.
        this.viewType = 2;
        this.items = items;
        this.listener = listener;
    }

    /**
     * About-us license rows (type 4).
     */
    public MultiTypeAdapter(List items, AboutUsActivity listener) {
        // With AboutUsActivity alone the rows are licence rows; adding the int selects the social
        // icon rows, type 5, instead.
        this.viewType = 4;
        this.items = items;
        this.listener = listener;
    }

    /**
     * About-us social rows (type 5); i is unused.
     */
    public MultiTypeAdapter(List items, AboutUsActivity listener, int i) {
        this.viewType = 5;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // An empty list yields zero rows, so neither create nor bind is ever called; a null list
        // throws here on the first layout pass.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each case must meet the holder class that the matching case of onCreateViewHolder
        // builds, since both switch on the same field; the casts at the top of each case throw
        // ClassCastException if the two switches fall out of step.
        switch (this.viewType) {
            case 0:
                CardItemViewHolder cardItemViewHolder = (CardItemViewHolder) holder;
                ShowCaseComment showCaseComment = (ShowCaseComment) this.items.get(position);
                // The click listener is rebuilt on every bind so a recycled card carries the
                // comment of its new position; the vote string is both shown with a suffix and
                // parsed for the rating bar, so "4.5" sets a rating of 4.5, while a null or
                // non-numeric vote makes Float.parseFloat throw before the image is requested.
                com.bumptech.glide.CardRowBinding binding = cardItemViewHolder.binding;
                ((CardView) binding.a).setOnClickListener(new com.youth.banner.adapter.a_2(cardItemViewHolder.adapter, 6, showCaseComment));
                ((TextView) binding.d).setText(showCaseComment.getTextComment());
                ((TextView) binding.j).setText(showCaseComment.getVote() + " ستاره ");
                ((RatingBar) binding.c).setRating(Float.parseFloat(showCaseComment.getVote()));
                // The shared Coil loader for the view's context queues the request and returns at
                // once; the picture is set on the view only when it arrives, so the texts below
                // are filled first.
                MyImageView productImage = (MyImageView) binding.h;
                String commentImage = showCaseComment.getImgProduct();
                ImageLoader commentLoader = Coil.imageLoader(productImage.getContext());
                ImageRequest.Builder commentRequest = new ImageRequest.Builder(productImage.getContext());
                commentRequest.data(commentImage);
                commentLoader.enqueue(commentRequest.target(productImage).build());
                ((TextView) binding.i).setText(showCaseComment.getProductName());
                ((TextView) binding.b).setText(showCaseComment.getTitleCategory());
                ((TextView) binding.e).setCompoundDrawablesWithIntrinsicBounds(0, 0, "male".equals(showCaseComment.getGenderCommentor()) ? R.drawable.ic_male : R.drawable.ic_female, 0);
                ((TextView) binding.e).setText(showCaseComment.getNameCommntor());
                // The gender drawable set above goes to the right of the name: only the exact
                // string "male" gets ic_male, and any other value, null included, gets ic_female.
                return;
            case 1:
                // Product banner rows carry two images, a price and an optional discount badge;
                // every field is set again on each bind because the holder may be recycled.
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                ShowCaseProduct showCaseProduct = (ShowCaseProduct) this.items.get(position);
                ShowCaseProductBinding productBinding = bannerViewHolder.binding;
                // The binding class is shared by several layouts; this one resolves the root the same way for each.
                View clickTarget;
                // Both branches pick the same root, so the click target is always the product
                // row's RelativeLayout, whatever type the binding carries.
                switch (productBinding.type) {
                    case 6:
                        clickTarget = (RelativeLayout) productBinding.root;
                        break;
                    default:
                        clickTarget = (RelativeLayout) productBinding.root;
                        break;
                }
                // The integer passed to a_2 picks which action runs on click; each branch uses its
                // own code (6, 7, 13, 14, 19, 20), and reusing one would route clicks to another
                // handler.
                clickTarget.setOnClickListener(new com.youth.banner.adapter.a_2(bannerViewHolder.owner, 7, showCaseProduct));
                ((TextView) productBinding.productTitle).setText(showCaseProduct.getProductName());
                ((TextView) productBinding.priceTv).setText(util.PriceFormatter.formatPrice(new BigInteger(showCaseProduct.getPrice())));
                // The price set just above must be a plain decimal integer string: "125000" is
                // parsed to a BigInteger and formatted, while "125000.5", an empty string or null
                // throws before either image is requested.
                MyImageView myImageView = (MyImageView) productBinding.productImage;
                String imgProduct = showCaseProduct.getImgProduct();
                ImageLoader iLoader1 = Coil.imageLoader(myImageView.getContext());
                ImageRequest.Builder req1 = new ImageRequest.Builder(myImageView.getContext());
                req1.data(imgProduct);
                iLoader1.enqueue(req1.target(myImageView).build());
                // The banner gets its own request on the same loader; the two downloads run
                // independently, so either image may appear first.
                MyImageView myImageView2 = (MyImageView) productBinding.bannerIv;
                String bannerImg = showCaseProduct.getBannerImg();
                ImageLoader iLoader2 = Coil.imageLoader(myImageView2.getContext());
                ImageRequest.Builder req2 = new ImageRequest.Builder(myImageView2.getContext());
                req2.data(bannerImg);
                // Banner and the section and social images go through the loader directly, unlike
                // the product image above, which uses DataHelpers.load.
                req2.target(myImageView2);
                iLoader2.enqueue(req2.build());
                // Only an exact empty string hides the badge; a null discount still shows it and
                // renders as "null%".
                if ("".equals(showCaseProduct.getTextDiscount())) {
                    ((TextView) productBinding.discountPercentTv).setVisibility(4);
                    // 4 is View.INVISIBLE, which hides the badge but keeps its space, so the card
                    // does not shift between products with and without a discount.
                    return;
                } else {
                    ((TextView) productBinding.discountPercentTv).setVisibility(0);
                    ((TextView) productBinding.discountPercentTv).setText(showCaseProduct.getTextDiscount() + "%");
                    // 0 is View.VISIBLE; it must be set again because a recycled card may come
                    // from a product whose badge was hidden. A discount of "15" shows as "15%".
                    return;
                }
            case 2:
                // Small search rows show a product title and the category it was found in; the
                // whole row is the tap target.
                SearchRowHolder searchRowHolder = (SearchRowHolder) holder;
                SmallSearchCat smallSearchCat = (SmallSearchCat) this.items.get(position);
                CartLayoutBinding cartLayoutBinding = searchRowHolder.binding;
                ((TextView) cartLayoutBinding.thirdView).setText(smallSearchCat.getProducttitle());
                ((TextView) cartLayoutBinding.firstView).setText(cartLayoutBinding.root.getContext().getString(R.string.in_cat) + " " + smallSearchCat.getTitle());
                // The category line above joins the in_cat string, one space and the category
                // title; code 13 hands this row's SmallSearchCat to the click handler.
                cartLayoutBinding.root.setOnClickListener(new com.youth.banner.adapter.a_2(searchRowHolder.presenter, 13, smallSearchCat));
                return;
            case 3:
                SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
                Custom custom = (Custom) this.items.get(position);
                // The holder's view is the row's root TextView itself, so the text, the click
                // effect and the listener all land on that one view.
                TextView textView = searchViewHolder.viewHolder;
                String desc = custom.getName();
                // A null name is shown as empty text rather than left from a recycled row.
                if (desc == null) desc = "";
                textView.setText(desc);
                ProductRowExtensionsKt.applyClickEffect(textView);
                // Code 14 passes this row's Custom item, so a tap goes to the handler with the
                // search term shown in the row.
                textView.setOnClickListener(new com.youth.banner.adapter.a_2(searchViewHolder.adapter, 14, custom));
                return;
            case 4:
                // Licence rows pair a title label with an image fetched by URL or other Coil data.
                SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
                Mojavez mojavez = (Mojavez) this.items.get(position);
                CompactRowBinding binding2 = sectionViewHolder.binding;
                binding2.label.setText(mojavez.getTilte());
                MyImageView imageView = binding2.image;
                String image = mojavez.getImage();
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder imageRequest = new ImageRequest.Builder(imageView.getContext());
                imageRequest.data(image);
                imageRequest.target(imageView);
                imageLoader.enqueue(imageRequest.build());
                // Only the image is made clickable; a tap on the label is not handled here. Code
                // 19 passes this row's Mojavez to the handler.
                imageView.setOnClickListener(new com.youth.banner.adapter.a_2(sectionViewHolder.adapter, 19, mojavez));
                return;
            case 5:
                SocialViewHolder socialViewHolder = (SocialViewHolder) holder;
                SocialMedia socialMedia = (SocialMedia) this.items.get(position);
                // The social binding holds the row's root ImageView as its image, so the loaded
                // icon is the whole row.
                ImageView imageView2 = (ImageView) socialViewHolder.binding.image;
                String image2 = socialMedia.getImage();
                ImageLoader imageLoader2 = Coil.imageLoader(imageView2.getContext());
                ImageRequest.Builder imageRequest2 = new ImageRequest.Builder(imageView2.getContext());
                imageRequest2.data(image2);
                imageRequest2.target(imageView2);
                imageLoader2.enqueue(imageRequest2.build());
                // Code 20 passes this row's SocialMedia item; the listener is replaced on every
                // bind like the others.
                imageView2.setOnClickListener(new com.youth.banner.adapter.a_2(socialViewHolder.adapter, 20, socialMedia));
                return;
            default:
                // Only the default branch checks the holder type; a holder of another class is
                // silently left unbound.
                if (holder instanceof DescViewHolder) {
                    DescViewHolder descViewHolder = (DescViewHolder) holder;
                    // The benefit's image, title and description are read here; the model class
                    // must be Benefit or this cast throws.
                    Benefit benefit = (Benefit) this.items.get(position);
                    // Holds only for the adapter from the ImageLoader constructor; with any other
                    // listener this cast throws.
                    app.main.ImageLoader imageLoader3 = (app.main.ImageLoader) descViewHolder.adapter.listener;
                    CartLayoutBinding binding3 = descViewHolder.binding;
                    MyImageView imageIv = (MyImageView) binding3.secondView;
                    String img = benefit.getImg();
                    // Fails fast when no loader was supplied.
                    imageLoader3.getClass();
                    // Unlike the other kinds, this image goes through the static
                    // app.main.ImageLoader.load instead of a Coil request built in this method.
                    app.main.ImageLoader.load(imageIv, img);
                    ((TextView) binding3.thirdView).setText(benefit.getTitle());
                    ((TextView) binding3.firstView).setText(benefit.getDes());
                    return;
                }
                // A holder of any other class returns here with its views untouched, still showing
                // whatever an earlier bind put there.
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored; getItemViewType is not overridden, so RecyclerView
        // passes 0 for every row anyway, and the adapter's own field decides the layout.
        switch (this.viewType) {
            case 0:
                // Inflating against parent with attachToRoot false gives the row the parent's
                // layout params while leaving attachment to RecyclerView, which adds the view
                // itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_case_comment, parent, false);
                // Each child is looked up in a fixed order and the next lookup runs only if the
                // previous one returned non-null; the binding is built only when all nine exist.
                int i = R.id.category_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.category_tv);
                if (textView != null) {
                    i = R.id.comment_rating_bar;
                    RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.comment_rating_bar);
                    if (ratingBar != null) {
                        i = R.id.comment_tv;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.comment_tv);
                        if (textView2 != null) {
                            i = R.id.gender_tv;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.gender_tv);
                            if (textView3 != null) {
                                i = R.id.imageView;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                                if (imageView != null) {
                                    i = R.id.linear;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear);
                                    if (linearLayout != null) {
                                        i = R.id.product_image;
                                        MyImageView myImageView = (MyImageView) ViewBindings.findChildViewById(view, R.id.product_image);
                                        if (myImageView != null) {
                                            i = R.id.product_title;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.product_title);
                                            if (textView4 != null) {
                                                i = R.id.rating_tv;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.rating_tv);
                                                if (textView5 != null) {
                                                    // The root is cast to CardView, so
                                                    // item_show_case_comment must keep a CardView as its
                                                    // root element for this holder to be built.
                                                    return new CardItemViewHolder(this, new com.bumptech.glide.CardRowBinding((CardView) view, textView, ratingBar, textView2, textView3, imageView, linearLayout, myImageView, textView4, textView5));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i always holds the last ID looked up, so the message names the first missing
                // child; inflation stops at the first absent view.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            case 1:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_case_product, parent, false);
                int i2 = R.id.banner_iv;
                MyImageView myImageView2 = (MyImageView) ViewBindings.findChildViewById(view2, R.id.banner_iv);
                if (myImageView2 != null) {
                    i2 = R.id.discount_percent_tv;
                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view2, R.id.discount_percent_tv);
                    if (textView6 != null) {
                        i2 = R.id.price_tv;
                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view2, R.id.price_tv);
                        if (textView7 != null) {
                            i2 = R.id.product_image;
                            MyImageView myImageView3 = (MyImageView) ViewBindings.findChildViewById(view2, R.id.product_image);
                            if (myImageView3 != null) {
                                i2 = R.id.product_title;
                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view2, R.id.product_title);
                                if (textView8 != null) {
                                    // The root must be a RelativeLayout, matching the cast that
                                    // case 1 of onBindViewHolder makes when it picks the click
                                    // target.
                                    return new BannerViewHolder(this, new ShowCaseProductBinding((RelativeLayout) view2, myImageView2, textView6, textView7, myImageView3, textView8, 10));
                                }
                            }
                        }
                    }
                }
                // Example: if price_tv is absent, i2 was just set to R.id.price_tv, so the message
                // names price_tv, and product_image and product_title are never looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
            case 2:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_search_cat, parent, false);
                int i3 = R.id.cat_tv;
                TextView textView9 = (TextView) ViewBindings.findChildViewById(view3, R.id.cat_tv);
                if (textView9 != null) {
                    i3 = R.id.search_icon;
                    MyImageView myImageView4 = (MyImageView) ViewBindings.findChildViewById(view3, R.id.search_icon);
                    if (myImageView4 != null) {
                        i3 = R.id.title_tv;
                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view3, R.id.title_tv);
                        if (textView10 != null) {
                            // The search row and the subscription row share CartLayoutBinding;
                            // here the root is a RelativeLayout, in the default case a
                            // LinearLayout.
                            return new SearchRowHolder(this, new CartLayoutBinding((RelativeLayout) view3, (View) textView9, (View) myImageView4, (View) textView10, 26));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(i3)));
            // Case order has no effect here; 4 comes after 2, and 3 follows 5.
            case 4:
                View view5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mojavez_1, parent, false);
                int i4 = R.id.section_home_image_iv;
                MyImageView myImageView5 = (MyImageView) ViewBindings.findChildViewById(view5, R.id.section_home_image_iv);
                if (myImageView5 != null) {
                    i4 = R.id.section_home_tv;
                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view5, R.id.section_home_tv);
                    if (textView11 != null) {
                        // Licence rows use a LinearLayout root; onBindViewHolder reads the image
                        // and label from this binding and makes the image the click target.
                        return new SectionViewHolder(this, new CompactRowBinding((LinearLayout) view5, myImageView5, textView11, 1));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view5.getResources().getResourceName(i4)));
            case 5:
                View view6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_media, parent, false);
                // The root is the ImageView, passed both as the binding root and as its image.
                if (view6 == null) throw new NullPointerException("rootView");
                ImageView imageView2 = (ImageView) view6;
                return new SocialViewHolder(this, new ItemSocialBinding(imageView2, imageView2));
            case 3:
                View view4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.latest_search_item, parent, false);
                // latest_search_item has no children to look up; its root itself is the TextView,
                // so only the root is checked.
                if (view4 == null) throw new NullPointerException("rootView");
                return new SearchViewHolder(this, (TextView) view4);
            default:
                // Any viewType not matched above lands here; the constructors set that only for 6,
                // the subscription benefit rows.
                View view7 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription_desc, parent, false);
                int i5 = R.id.desc_tv;
                TextView textView12 = (TextView) ViewBindings.findChildViewById(view7, R.id.desc_tv);
                if (textView12 != null) {
                    i5 = R.id.image_iv;
                    MyImageView myImageView6 = (MyImageView) ViewBindings.findChildViewById(view7, R.id.image_iv);
                    if (myImageView6 != null) {
                        i5 = R.id.title_tv;
                        TextView textView13 = (TextView) ViewBindings.findChildViewById(view7, R.id.title_tv);
                        if (textView13 != null) {
                            // onBindViewHolder's default case binds this holder only after its
                            // instanceof check, and reads the image loader from this adapter's
                            // listener.
                            return new DescViewHolder(this, new CartLayoutBinding((LinearLayout) view7, (View) textView12, (View) myImageView6, (View) textView13, 27));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view7.getResources().getResourceName(i5)));
        }
    }

    /**
     * Recent search rows (type 3); i only tells this overload apart and is unused.
     */
    public MultiTypeAdapter(List items, SearchActivity listener, int i) {
        this.viewType = 3;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Showcase comment cards (type 0).
     */
    public MultiTypeAdapter(List items, HomeAdapter listener) {
        // HomeAdapter alone selects comment cards; HomeAdapter plus an int selects product
        // banners, type 1.
        this.viewType = 0;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Showcase product banners (type 1); i is unused.
     */
    public MultiTypeAdapter(List items, HomeAdapter listener, int i) {
        this.viewType = 1;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Subscription benefit rows (type 6, handled by default); the loader doubles as the listener.
     */
    public MultiTypeAdapter(app.main.ImageLoader imageLoader, List list) {
        // The loader comes before the list, the reverse of every other constructor, and that order
        // alone tells this overload apart.
        this.viewType = 6;
        this.listener = imageLoader;
        this.items = list;
    }
}
