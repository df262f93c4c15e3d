// partial: the about-us kinds (4 licence rows, 5 social icons) of app/adapter/MultiTypeAdapter.java,
// copied from it as they stand there. The whole class stays left out of the build until its other
// kinds compile; drop this file then.
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import app.about.SectionViewHolder;
import app.about.SocialViewHolder;
import app.binding.CompactRowBinding;
import app.model.Mojavez;
import app.model.SocialMedia;
import app.social.ItemSocialBinding;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import online.brirenor.R;
import online.brirenor.ui.profile.aboutus.AboutUsActivity;
import online.brirenor.view.MyImageView;

public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int viewType;
    public final List items;
    public final Object listener;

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
            default:
                View view6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_media, parent, false);
                // The root is the ImageView, passed both as the binding root and as its image.
                if (view6 == null) throw new NullPointerException("rootView");
                ImageView imageView2 = (ImageView) view6;
                return new SocialViewHolder(this, new ItemSocialBinding(imageView2, imageView2));
        }
    }
}
