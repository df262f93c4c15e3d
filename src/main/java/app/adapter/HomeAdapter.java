/*
 * Drives a fixed 25-row home screen in a RecyclerView. getItemViewType maps each position to one
 * of ten row kinds. onCreateViewHolder inflates that kind's layout, checks that its required child
 * views exist, and wraps them in a binding and a holder. onBindViewHolder fills each row by
 * observing the view model's LiveData streams, chosen by holder class and, for shared kinds, by
 * position. Observers are tracked per holder in holderObservers, so each rebind drops the previous
 * ones before adding new ones. Cart, showcase and brand callbacks from child rows are forwarded
 * unchanged to the hosting fragment.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.youth.banner.Banner;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Ref.ObjectRef;
import i3.ItemOrderDetailBinding;
import k2.CardBinding;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import l3.ItemSocialBinding;
import app.click.ProductAdapter;
import app.click.ProductCountListener;
import app.model.Brand;
import app.model.Product;
import app.model.ShowCaseComment;
import androidx.core.content.ContextCompat;
import online.brirenor.R;
import online.brirenor.ui.home.HomeFragment;
import online.brirenor.ui.productlist.ProductListActivity;
import online.brirenor.view.MyImageView;
import androidx.viewbinding.ViewBindings;
import app.cart.CallbackWrapper;
import u8.ItemSearchBrandBinding;
import app.ui.dispatch.DispatchLambda;
import kotlin.jvm.internal.Intrinsics;
import ye.RowBinding;

/**
 * Serves as the adapter for the home list and as the listener that nested row binders call back
 * into; every listener method below delegates to the fragment.
 */
public final class HomeAdapter extends RecyclerView.Adapter implements HomeCallbacks, ProductCountListener, ItemCallback, SlideCallback, ResultListener {
    /**
     * Supplies every LiveData stream a row observes; it is the only constructor argument checked
     * for null.
     */
    public final HomeViewModel viewModel;
    /**
     * Owner passed to each LiveData.observe call, so row observers only receive updates while this
     * lifecycle is started and are detached by LiveData when it is destroyed.
     */
    public final LifecycleOwner lifecycleOwner;
    /**
     * Used to resolve colors for row titles and as the source context of the product-list Intent.
     */
    public final Context context;
    /**
     * Fragment from which openProductList starts the product-list activity.
     */
    public final HomeFragment homeFragment;
    public final app.main.ImageLoader dataSource;
    public final ArrayList items = new ArrayList<>();
    /**
     * Typed as DetailClickListener but always assigned a HomeFragment by the constructor, which is
     * why the forwarding methods can cast it back.
     */
    public final DetailClickListener fragment;
    public RecyclerView rvSectionA;
    public RecyclerView rvSectionB;
    public RecyclerView rvSectionC;
    public RecyclerView rvSectionD;
    public RecyclerView rvSectionE;
    public RecyclerView rvSectionF;
    /**
     * Assigned outside this class; getProductAdapter throws if it is read before assignment.
     */
    public ProductAdapter productAdapter;
    /**
     * Holds the image view of the most recently bound market-regulation row; it is overwritten on
     * each bind of that row.
     */
    public ImageView brideRelIv;
    public RecyclerView rvSectionW;
    public RecyclerView rvSectionX;
    public RecyclerView rvSectionY;
    public RecyclerView rvSectionZ;
    /**
     * Maps each holder to the [LiveData, Observer] pairs registered during its current binding.
     * Index 0 of each array is the stream and index 1 is its observer. Entries are replaced on
     * every bind, so at most one binding's observers stay attached per holder.
     */
    private final HashMap<RecyclerView.ViewHolder, ArrayList<Object[]>> holderObservers = new HashMap<>();

    /**
     * Stores collaborators as given. Passing the same HomeFragment as homeFragment and fragment is
     * what lets the forwarding methods and openProductList reach one fragment instance.
     */
    public HomeAdapter(HomeViewModel viewModel, androidx.lifecycle.LifecycleOwner lifecycleOwner, Context context, HomeFragment homeFragment, app.main.ImageLoader dataSource, HomeFragment fragment) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.homeFragment = homeFragment;
        this.dataSource = dataSource;
        this.fragment = fragment;
    }

    /**
     * Forwards a quantity increment from a nested product row, passing the position unchanged.
     */
    @Override
    public final void onIncrease(Product product, int position) {
        Intrinsics.checkNotNullParameter(product, "product");
        ((HomeFragment) fragment).onIncrease(product, position);
    }

    /**
     * Forwards a quantity decrement with the same product and position contract as onIncrease.
     */
    @Override
    public final void onDecrease(Product product, int position) {
        Intrinsics.checkNotNullParameter(product, "product");
        ((HomeFragment) fragment).onDecrease(product, position);
    }

    /**
     * Forwards an add-to-cart request; quantity is whatever the nested row computed and is not
     * checked here.
     */
    @Override
    public final void onAddToCart(Product product, int quantity) {
        Intrinsics.checkNotNullParameter(product, "product");
        ((HomeFragment) fragment).onAddToCart(product, quantity);
    }

    /**
     * Layout is positional: each index always gets the same row kind. Positions 3, 4, 7, 11 and 12
     * share the slider kind 3, ten positions share the product kind 5, and 9, 14 and 17 share the
     * showcase kind 9. Position 13 matches no case and falls to the default kind 7, a plain text
     * row. Changing the order means updating this switch and the position switches in
     * onBindViewHolder together.
     */
    @Override
    public final int getItemViewType(int position) {
        switch(position) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
            case 4:
            case 7:
            case 11:
            case 12:
                return 3;
            case 5:
            case 8:
            case 10:
            case 15:
            case 16:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                return 5;
            case 6:
                return 6;
            case 9:
            case 14:
            case 17:
                return 9;
            case 23:
                return 8;
            case 24:
                return 4;
            default:
                return 7;
        }
    }

    /**
     * The count is constant and does not depend on items, so all 25 rows exist even before any
     * stream has emitted.
     */
    @Override
    public final int getItemCount() {
        return 25;
    }

    /**
     * Each case inflates with attachToRoot false because RecyclerView attaches the view itself. It
     * then looks up each required child by id. A missing child throws NullPointerException naming
     * the resource, so a layout edit that drops an id fails as soon as the row is created. Every
     * branch either assigns holder or throws, so the returned holder is never null.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view;
        switch(viewType) {
            case 0: {
                // Kind 0 is the top banner; the layout root must be a ConstraintLayout or the cast
                // below throws ClassCastException.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner_row, parent, false);
                int bannerViewPager = R.id.banner;
                Banner banner = (Banner)ViewBindings.findChildViewById(view, bannerViewPager);
                if (banner == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                ConstraintLayout rootLayout = (ConstraintLayout)view;
                RowBinding binding = new RowBinding(rootLayout, 28, banner);
                holder = new ConstraintItemViewHolder(this, binding);
                break;
            }
            case 1: {
                // Kind 1 is a row whose only required child is a nested RecyclerView, later filled
                // from the categories stream.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_section_row, parent, false);
                int bannerViewPager = R.id.section_home_rv;
                RecyclerView rv = (RecyclerView)ViewBindings.findChildViewById(view, bannerViewPager);
                if (rv == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                ConstraintLayout rootLayout = (ConstraintLayout)view;
                ItemSocialBinding binding2 = new ItemSocialBinding(rootLayout, rv);
                holder = new SectionViewHolder2(this, binding2);
                break;
            }
            case 2: {
                // Kind 2 needs both a title image and a looping pager; each lookup fails
                // separately, so the error names whichever id is absent first.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_special_product_row, parent, false);
                int bannerViewPager = R.id.image_iv;
                MyImageView imageIv = (MyImageView)ViewBindings.findChildViewById(view, bannerViewPager);
                if (imageIv == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                // The id variable is reused for the second lookup, so the exception message always
                // reports the id checked most recently.
                bannerViewPager = R.id.loop_viewpager_card;
                BannerViewPager loopViewpagerCard = (BannerViewPager)ViewBindings.findChildViewById(view, bannerViewPager);
                if (loopViewpagerCard == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                LinearLayout rootLayout = (LinearLayout)view;
                ItemSearchBrandBinding binding4 = new ItemSearchBrandBinding(rootLayout, imageIv, loopViewpagerCard, 1);
                holder = new SectionViewHolder(this, binding4);
                break;
            }
            case 3: {
                // Kind 3 requires three image views. The root LinearLayout is passed twice because
                // the binding takes the root both as its root and as a separate field.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_module_slider_row, parent, false);
                int bannerViewPager = R.id.module_slider1_image1_iv;
                MyImageView moduleSlider1Image1Iv = (MyImageView)ViewBindings.findChildViewById(view, bannerViewPager);
                if (moduleSlider1Image1Iv == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                bannerViewPager = R.id.module_slider1_image2_iv;
                MyImageView moduleSlider1Image2Iv = (MyImageView)ViewBindings.findChildViewById(view, bannerViewPager);
                if (moduleSlider1Image2Iv == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                bannerViewPager = R.id.module_slider1_image3_iv;
                MyImageView moduleSlider1Image3Iv = (MyImageView)ViewBindings.findChildViewById(view, bannerViewPager);
                if (moduleSlider1Image3Iv == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                LinearLayout rootLayout = (LinearLayout)view;
                ItemOrderDetailBinding binding3 = new ItemOrderDetailBinding(rootLayout, moduleSlider1Image1Iv, moduleSlider1Image2Iv, moduleSlider1Image3Iv, rootLayout);
                holder = new LinearViewHolder(this, binding3);
                break;
            }
            case 4: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_enamad_row, parent, false);
                int bannerViewPager = R.id.enamad_btn;
                // These three views are only checked for presence and not kept; the holder
                // receives just the root, so this row has no per-position binding.
                if (((ImageView)ViewBindings.findChildViewById(view, bannerViewPager)) == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                bannerViewPager = R.id.ethadieh_keshvari_btn;
                if (((ImageView)ViewBindings.findChildViewById(view, bannerViewPager)) == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                bannerViewPager = R.id.resaneh_digital_btn;
                if (((ImageView)ViewBindings.findChildViewById(view, bannerViewPager)) == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                LinearLayout rootLayout = (LinearLayout)view;
                holder = new GenericViewHolder(rootLayout);
                break;
            }
            case 5: {
                // Kind 5 is the product row shared by ten positions. It needs the nested product
                // list, a side frame, a title and a view-all button, all later wired per position.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_product_row, parent, false);
                LinearLayout rootLayout = (LinearLayout)view;
                int bannerViewPager = R.id.product_rv;
                RecyclerView productRv = (RecyclerView)ViewBindings.findChildViewById(view, bannerViewPager);
                if (productRv == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                bannerViewPager = R.id.special_fl;
                FrameLayout specialFl = (FrameLayout)ViewBindings.findChildViewById(view, bannerViewPager);
                if (specialFl == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                bannerViewPager = R.id.title_row;
                TextView titleRow = (TextView)ViewBindings.findChildViewById(view, bannerViewPager);
                if (titleRow == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                bannerViewPager = R.id.view_all_product;
                MaterialButton viewAllProduct = (MaterialButton)ViewBindings.findChildViewById(view, bannerViewPager);
                if (viewAllProduct == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                HomeRowBinding binding5 = new HomeRowBinding(rootLayout, rootLayout, productRv, specialFl, titleRow, viewAllProduct, 9);
                holder = new ProductViewHolder2(this, binding5);
                break;
            }
            case 6: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_market_regulation_image_row, parent, false);
                // The inflated root is itself the ImageView, so no child lookup is needed; the
                // same view is handed to the binding twice.
                if (view == null) {
                    throw new NullPointerException("rootView");
                }

                ImageView imageView = (ImageView)view;
                k3_2 binding6 = new k3_2(imageView, 27, imageView);
                holder = new ImageItemViewHolder(this, binding6);
                break;
            }
            case 7: {
                // Kind 7 comes from RowBinding.inflate, and its root is cast to TextView, so that
                // layout must have a TextView root.
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                TextView tv = (TextView) RowBinding.inflate(from, parent).view;
                holder = new GenericViewHolder(tv);
                break;
            }
            case 8: {
                // Kind 8 is the store contact card. Each of its seven children must exist before
                // the binding is built.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_store_setting_row, parent, false);
                int bannerViewPager = R.id.address_tv;
                TextView addressTv = (TextView)ViewBindings.findChildViewById(view, bannerViewPager);
                if (addressTv == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                bannerViewPager = R.id.call_btn;
                MaterialButton callBtn = (MaterialButton)ViewBindings.findChildViewById(view, bannerViewPager);
                if (callBtn == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                bannerViewPager = R.id.email_tv;
                MaterialButton emailTv = (MaterialButton)ViewBindings.findChildViewById(view, bannerViewPager);
                if (emailTv == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                bannerViewPager = R.id.instagram_iv;
                MyImageView instagramIv = (MyImageView)ViewBindings.findChildViewById(view, bannerViewPager);
                if (instagramIv == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                bannerViewPager = R.id.linkedin_iv;
                MyImageView linkedinIv = (MyImageView)ViewBindings.findChildViewById(view, bannerViewPager);
                if (linkedinIv == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                // The card root is cast to MaterialCardView and passed twice to the binding, as
                // its root and as a separate field.
                MaterialCardView rvOrder = (MaterialCardView)view;
                bannerViewPager = R.id.telegram_iv;
                MyImageView telegramIv = (MyImageView)ViewBindings.findChildViewById(view, bannerViewPager);
                if (telegramIv == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                bannerViewPager = R.id.whatsapp_iv;
                MyImageView whatsappIv = (MyImageView)ViewBindings.findChildViewById(view, bannerViewPager);
                if (whatsappIv == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                CardBinding binding8 = new CardBinding(rvOrder, addressTv, callBtn, emailTv, instagramIv, linkedinIv, rvOrder, telegramIv, whatsappIv);
                holder = new CardViewHolder(this, binding8);
                break;
            }
            case 9: {
                // Kind 9 is the showcase row. It needs a nested list and a title, both filled
                // later from one of three streams chosen by position.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_show_case_row, parent, false);
                LinearLayout rootLayout = (LinearLayout)view;
                int bannerViewPager = R.id.show_case_row_rv;
                RecyclerView showCaseRowRv = (RecyclerView)ViewBindings.findChildViewById(view, bannerViewPager);
                if (showCaseRowRv == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                bannerViewPager = R.id.title_row;
                TextView titleRow2 = (TextView)ViewBindings.findChildViewById(view, bannerViewPager);
                if (titleRow2 == null) {
                    String name = view.getResources().getResourceName(bannerViewPager);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                ShowCaseRowBinding binding7 = new ShowCaseRowBinding(rootLayout, rootLayout, showCaseRowRv, titleRow2, 24);
                holder = new ShowCaseViewHolder(binding7, this);
                break;
            }
            // Any unknown view type gets the same plain text row as kind 7, so a type added to
            // getItemViewType without a case here still creates a holder.
            default: {
                LayoutInflater from2 = LayoutInflater.from(parent.getContext());
                TextView tv2 = (TextView) RowBinding.inflate(from2, parent).view;
                holder = new GenericViewHolder(tv2);
            }
        }

        return holder;
    }

    /**
     * Binding is chosen by holder class and, for shared holder classes, by position. Each call
     * first removes the LiveData observers that the holder's last binding registered, so a row
     * rebound after scrolling, or at another position, is written only by its own streams.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // remove rather than get detaches the map entry, so observeForHolder starts a fresh list
        // for this binding. For example, a showcase holder moved from position 9 to 17 loses its
        // showcaseProducts observer before gaining one on showcaseProducts2.
        ArrayList<Object[]> previous = holderObservers.remove(holder);
        if (previous != null) {
            for (Object[] registered : previous) {
                ((LiveData) registered[0]).removeObserver((Observer) registered[1]);
            }
        }
        // Each instanceof block is independent, but the holder classes are distinct, so exactly
        // one block does work for a given holder.
        if (holder instanceof ConstraintItemViewHolder) {
            ConstraintItemViewHolder bannerHolder = (ConstraintItemViewHolder)holder;
            // Holders keep the adapter that created them, which is this instance, so every binding
            // goes through the same view model and observer map.
            HomeAdapter adapter = bannerHolder.adapter;
            MutableLiveData slides = adapter.viewModel.slides;
            DispatchLambda observer = new DispatchLambda(adapter, 7, bannerHolder);
            // The slides observer is registered through observeForHolder so the next bind of this
            // holder can remove it.
            adapter.observeForHolder(bannerHolder, slides, new CallbackWrapper(7, observer));
        }

        if (holder instanceof SectionViewHolder2) {
            SectionViewHolder2 sectionHolder = (SectionViewHolder2)holder;
            HomeAdapter adapter = sectionHolder.adapter;
            MutableLiveData categories = adapter.viewModel.categories;
            // The observer receives the holder's binding, not the holder, so updates write
            // straight into the nested category list.
            DispatchLambda observer = new DispatchLambda(adapter, 8, sectionHolder.binding);
            adapter.observeForHolder(holder, categories, new CallbackWrapper(7, observer));
        }

        if (holder instanceof SectionViewHolder) {
            SectionViewHolder specialHolder = (SectionViewHolder)holder;
            ItemSearchBrandBinding item = specialHolder.item;
            MyImageView imageIv = (MyImageView) item.imageIv;
            Intrinsics.checkNotNullExpressionValue(imageIv, "imageIv");
            // The title image is enqueued on every bind. Coil loads it asynchronously into
            // imageIv, and the observer below fills the pager independently of that load.
            String baseUrl = "https://store.example/DownloadCenter/Aykon/special_title.png";
            ImageLoader imageLoader = Coil.imageLoader(imageIv.getContext());
            imageLoader.enqueue(new ImageRequest.Builder(imageIv.getContext()).data(baseUrl).target(imageIv).build());

            HomeAdapter adapter = specialHolder.owner;
            MutableLiveData specialProducts = adapter.viewModel.specialProducts;
            DispatchLambda observer = new DispatchLambda(adapter, 9, item);
            adapter.observeForHolder(holder, specialProducts, new CallbackWrapper(7, observer));
        }

        if (holder instanceof LinearViewHolder) {
            LinearViewHolder sliderHolder = (LinearViewHolder)holder;
            ItemOrderDetailBinding binding = sliderHolder.binding;
            HomeAdapter adapter = sliderHolder.adapter;
            // Each slider position observes a different stream and passes its own index, 0 to 4,
            // to SliderImagesBinder. Position 7, for example, observes wishlist with index 2.
            // Positions outside these cases cannot reach here because getItemViewType gives kind 3
            // only to these five.
            switch(position) {
                case 3:
                    adapter.observeForHolder(sliderHolder, adapter.viewModel.cartCount, new CallbackWrapper(7, new SliderImagesBinder(binding, adapter, 0)));
                    break;
                case 4:
                    adapter.observeForHolder(sliderHolder, adapter.viewModel.userProfile, new CallbackWrapper(7, new SliderImagesBinder(binding, adapter, 1)));
                    break;
                case 7:
                    adapter.observeForHolder(sliderHolder, adapter.viewModel.wishlist, new CallbackWrapper(7, new SliderImagesBinder(binding, adapter, 2)));
                    break;
                case 11:
                    adapter.observeForHolder(sliderHolder, adapter.viewModel.orderHistory, new CallbackWrapper(7, new SliderImagesBinder(binding, adapter, 3)));
                    break;
                case 12:
                    adapter.observeForHolder(sliderHolder, adapter.viewModel.notifications, new CallbackWrapper(7, new SliderImagesBinder(binding, adapter, 4)));
            }
        }

        if (holder instanceof ProductViewHolder2) {
            ProductViewHolder2 productHolder = (ProductViewHolder2)holder;
            HomeRowBinding binding = productHolder.binding;
            HomeAdapter adapter = productHolder.adapter;
            switch(position) {
                case 5: {
                    ((TextView) binding.titleRow).setTextColor(ContextCompat.getColor(adapter.context, R.color.white));
                    // One ObjectRef is handed to both binders of this row, so they share a single
                    // mutable slot. It is set before either observer is registered, so neither
                    // sees null.
                    ObjectRef imageUrl = new ObjectRef();
                    imageUrl.element = "";
                    HomeViewModel viewModel = adapter.viewModel;
                    adapter.observeForHolder(holder, viewModel.topCategoryA, new CallbackWrapper(7, new SideBannerBinder(binding, imageUrl, 0)));
                    adapter.observeForHolder(holder, viewModel.filterOptions, new CallbackWrapper(7, new TextBinder(binding, adapter, imageUrl, 0)));
                    // The view-all action for position 5 uses listener index 1; position 8 uses
                    // index 2.
                    View viewAllButton = (MaterialButton) binding.viewAllProduct;
                    viewAllButton.setOnClickListener(new HomeClickListener2(adapter, 1));
                    break;
                }
                case 8: {
                    ((TextView) binding.titleRow).setTextColor(ContextCompat.getColor(adapter.context, R.color.white));
                    ObjectRef imageUrl2 = new ObjectRef();
                    imageUrl2.element = "";
                    HomeViewModel viewModel = adapter.viewModel;
                    adapter.observeForHolder(holder, viewModel.topCategoryB, new CallbackWrapper(7, new SideBannerBinder(binding, imageUrl2, 1)));
                    adapter.observeForHolder(holder, viewModel.sortOrder, new CallbackWrapper(7, new TextBinder(binding, adapter, imageUrl2, 1)));
                    View viewAllButton = (MaterialButton) binding.viewAllProduct;
                    viewAllButton.setOnClickListener(new HomeClickListener2(adapter, 2));
                    break;
                }
                case 10: {
                    ((TextView) binding.titleRow).setTextColor(ContextCompat.getColor(adapter.context, R.color.white));
                    ObjectRef imageUrl3 = new ObjectRef();
                    imageUrl3.element = "";
                    HomeViewModel viewModel = adapter.viewModel;
                    adapter.observeForHolder(holder, viewModel.topCategoryC, new CallbackWrapper(7, new SideBannerBinder(binding, imageUrl3, 2)));
                    adapter.observeForHolder(holder, viewModel.searchQuery, new CallbackWrapper(7, new TextBinder(binding, adapter, imageUrl3, 2)));
                    ((MaterialButton) binding.viewAllProduct).setOnClickListener(null);
                    break;
                }
                case 15:
                    // From position 15 on, product rows use SectionBinder with one stream each.
                    // The trailing number picks the binder's variant: 0, 6, 1, 2, 3 and 5 for
                    // positions 15, 16, 18, 19, 20 and 22.
                    adapter.observeForHolder(holder, adapter.viewModel.recentlyVisitedProducts, new CallbackWrapper(7, new SectionBinder(binding, adapter, 0)));
                    break;
                case 16:
                    adapter.observeForHolder(holder, adapter.viewModel.subProducts, new CallbackWrapper(7, new SectionBinder(binding, adapter, 6)));
                    break;
                case 18:
                    adapter.observeForHolder(holder, adapter.viewModel.newProducts, new CallbackWrapper(7, new SectionBinder(binding, adapter, 1)));
                    break;
                case 19:
                    adapter.observeForHolder(holder, adapter.viewModel.bestsellerProducts, new CallbackWrapper(7, new SectionBinder(binding, adapter, 2)));
                    break;
                case 20:
                    adapter.observeForHolder(holder, adapter.viewModel.visitedProducts, new CallbackWrapper(7, new SectionBinder(binding, adapter, 3)));
                    break;
                case 21:
                    // Discounted products use SectionBinder's two-argument constructor, with
                    // adapter and binding in the reverse order from the other cases.
                    adapter.observeForHolder(holder, adapter.viewModel.discountedProducts, new CallbackWrapper(7, new SectionBinder(adapter, binding)));
                    break;
                case 22:
                    adapter.observeForHolder(holder, adapter.viewModel.brands, new CallbackWrapper(7, new SectionBinder(binding, adapter, 5)));
            }
        }

        if (holder instanceof ImageItemViewHolder) {
            ImageItemViewHolder imageHolder = (ImageItemViewHolder)holder;
            k3_2 binding = imageHolder.binding;
            // The image view is read from the binding and stored on the adapter before the null
            // check, so the field is replaced even if the check then throws.
            ImageView brideRelIv = (ImageView) binding.q;
            HomeAdapter adapter = imageHolder.adapter;
            adapter.brideRelIv = brideRelIv;
            Intrinsics.checkNotNullExpressionValue(brideRelIv, "brideRelIv");
            String baseUrl = "https://store.example/DownloadCenter/Tanzim/Tanzim.webp";
            ImageLoader imageLoader = Coil.imageLoader(brideRelIv.getContext());
            imageLoader.enqueue(new ImageRequest.Builder(brideRelIv.getContext()).data(baseUrl).target(brideRelIv).build());
            ((ImageView) binding.q).setOnClickListener(new HomeClickListener2(adapter, 0));
        }

        // Rows at positions 13 and 24 use this holder and have no data to bind.
        if (holder instanceof GenericViewHolder) {
        }

        if (holder instanceof CardViewHolder) {
            CardViewHolder cardHolder = (CardViewHolder)holder;
            HomeAdapter adapter = cardHolder.owner;
            MutableLiveData featuredItem = adapter.viewModel.featuredItem;
            // The featured-item observer is built with the binding first and the adapter last, the
            // reverse of the other DispatchLambda uses, and with its own index 10.
            DispatchLambda observer = new DispatchLambda(cardHolder.binding, 10, adapter);
            adapter.observeForHolder(holder, featuredItem, new CallbackWrapper(7, observer));
        }

        if (holder instanceof ShowCaseViewHolder) {
            ShowCaseViewHolder showCaseHolder = (ShowCaseViewHolder)holder;
            ShowCaseRowBinding binding = showCaseHolder.binding;
            HomeAdapter adapter = showCaseHolder.adapter;
            // Positions 9 and 17 use the same three-argument ShowCaseBinder with indices 1 and 2
            // on two product streams. Position 14 uses the two-argument form on the comment
            // stream.
            switch(position) {
                case 9:
                    adapter.observeForHolder(holder, adapter.viewModel.showcaseProducts, new CallbackWrapper(7, new ShowCaseBinder(adapter, binding, 1)));
                    break;
                case 14:
                    adapter.observeForHolder(holder, adapter.viewModel.showcaseComment, new CallbackWrapper(7, new ShowCaseBinder(binding, adapter)));
                    break;
                case 17:
                    adapter.observeForHolder(holder, adapter.viewModel.showcaseProducts2, new CallbackWrapper(7, new ShowCaseBinder(adapter, binding, 2)));
            }
        }

    }

    /**
     * Starts the product-list screen with the string under "data" and the list under "array_data".
     * The list goes through putParcelableArrayListExtra, so its elements must be Parcelable.
     * Launching through homeFragment ties the start to that fragment's host activity.
     */
    public final void openProductList(String data, ArrayList dataArray) {
        HomeAdapter adapter = this;
        Intent intent = new Intent(adapter.context, ProductListActivity.class);
        intent.putExtra("data", data);
        intent.putParcelableArrayListExtra("array_data", dataArray);
        adapter.homeFragment.startActivity(intent);
    }

    /**
     * Reads the productAdapter field with a guard: if it was never assigned, this throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final ProductAdapter getProductAdapter() {
        ProductAdapter adapter = this.productAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
            throw null;
        }
        return adapter;
    }

    /**
     * The pair is recorded before observing, so even an observer that fires immediately is already
     * tracked for removal. Each call appends a new pair, so one binding may register several
     * streams, as positions 5, 8 and 10 do with two each.
     */
    private void observeForHolder(RecyclerView.ViewHolder holder, LiveData data, Observer observer) {
        ArrayList<Object[]> registered = holderObservers.get(holder);
        if (registered == null) {
            registered = new ArrayList<>();
            holderObservers.put(holder, registered);
        }
        registered.add(new Object[] {data, observer});
        // LiveData delivers its current value to a new observer once the owner is started, so a
        // rebound row is filled at once from data already loaded rather than waiting for the next
        // emission.
        data.observe(lifecycleOwner, observer);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Adds no setup of its own beyond the superclass call; it only checks the argument.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Forwards a showcase comment result from a nested row to the fragment unchanged.
     */
    @Override
    public final void onResult(ShowCaseComment post) {
        ((HomeFragment) fragment).onResult(post);
    }

    /**
     * Forwards a ready brand item from a nested row to the fragment unchanged.
     */
    @Override
    public final void onItemReady(Brand brand) {
        ((HomeFragment) fragment).onItemReady(brand);
    }
}
