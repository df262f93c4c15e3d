// partial: the search kinds (2 small-search categories, 3 listed searches) and the about-us kinds
// (4 licence rows, 5 social icons) of
// app/adapter/MultiTypeAdapter.java, copied from it as they stand there. The whole class stays left
// out of the build until its other kinds compile; drop this file then.
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import app.model.Custom;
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

/**
 * One adapter serving several row kinds; the field viewType, fixed by whichever constructor ran,
 * selects the layout, holder and binding for every row.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Object listener;
    public final List items;
    public final int viewType;

    /**
     * Search category rows (type 2).
     */
    public MultiTypeAdapter(List items, SearchActivity listener) {
        this.viewType = 2;
        this.items = items;
        this.listener = listener;
    }

    /**
     * About-us license rows (type 4).
     */
    public MultiTypeAdapter(List items, AboutUsActivity listener) {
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
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 2:
                SearchRowHolder searchRowHolder = (SearchRowHolder) holder;
                SmallSearchCat smallSearchCat = (SmallSearchCat) this.items.get(position);
                CartLayoutBinding cartLayoutBinding = searchRowHolder.binding;
                ((TextView) cartLayoutBinding.thirdView).setText(smallSearchCat.getProducttitle());
                ((TextView) cartLayoutBinding.firstView).setText(cartLayoutBinding.root.getContext().getString(R.string.in_cat) + " " + smallSearchCat.getTitle());
                cartLayoutBinding.root.setOnClickListener(new com.youth.banner.adapter.a_2(searchRowHolder.presenter, 13, smallSearchCat));
                return;
            case 3:
                SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
                Custom custom = (Custom) this.items.get(position);
                TextView textView = searchViewHolder.viewHolder;
                String desc = custom.getName();
                // A null name is shown as empty text rather than left from a recycled row.
                if (desc == null) desc = "";
                textView.setText(desc);
                ProductRowExtensionsKt.applyClickEffect(textView);
                textView.setOnClickListener(new com.youth.banner.adapter.a_2(searchViewHolder.adapter, 14, custom));
                return;
            case 4:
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
                imageView.setOnClickListener(new com.youth.banner.adapter.a_2(sectionViewHolder.adapter, 19, mojavez));
                return;
            case 5:
                SocialViewHolder socialViewHolder = (SocialViewHolder) holder;
                SocialMedia socialMedia = (SocialMedia) this.items.get(position);
                ImageView imageView2 = (ImageView) socialViewHolder.binding.image;
                String image2 = socialMedia.getImage();
                ImageLoader imageLoader2 = Coil.imageLoader(imageView2.getContext());
                ImageRequest.Builder imageRequest2 = new ImageRequest.Builder(imageView2.getContext());
                imageRequest2.data(image2);
                imageRequest2.target(imageView2);
                imageLoader2.enqueue(imageRequest2.build());
                imageView2.setOnClickListener(new com.youth.banner.adapter.a_2(socialViewHolder.adapter, 20, socialMedia));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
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
                            return new SearchRowHolder(this, new CartLayoutBinding((RelativeLayout) view3, (View) textView9, (View) myImageView4, (View) textView10, 26));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(i3)));
            case 4:
                View view5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mojavez_1, parent, false);
                int i4 = R.id.section_home_image_iv;
                MyImageView myImageView5 = (MyImageView) ViewBindings.findChildViewById(view5, R.id.section_home_image_iv);
                if (myImageView5 != null) {
                    i4 = R.id.section_home_tv;
                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view5, R.id.section_home_tv);
                    if (textView11 != null) {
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
            default:
                View view4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.latest_search_item, parent, false);
                // latest_search_item has no children to look up; its root itself is the TextView,
                // so only the root is checked.
                if (view4 == null) throw new NullPointerException("rootView");
                return new SearchViewHolder(this, (TextView) view4);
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
}
