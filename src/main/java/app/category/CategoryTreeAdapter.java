/*
 * Shows a list of categories as image cards in two fixed modes. Mode 1, from the constructor
 * taking a CategoryFragment, inflates section cards whose look follows each category's selected
 * flag. Mode 0, from the constructor taking a CategoryAdapter, inflates sub-category cards and
 * serves as the nested list inside CategoryAdapter rows. In both modes the inflated views are
 * wrapped in a CardRowBinding, the card gets an ActionClickListener and a click effect, and an
 * image is loaded through ImageLoader when a path is present.
 */
package app.category;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.CardRowBinding;
import app.click.ActionClickListener;
import app.model.Category;
import app.main.ImageLoader;
import androidx.viewbinding.ViewBindings;
import common.ProductRowExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

import online.brirenor.R;
import online.brirenor.ui.category.CategoryFragment;
import online.brirenor.view.MyImageView;

public final class CategoryTreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 for sub-category cards, 1 for section cards; fixed by which constructor runs and read by
     * each overridden method.
     */
    public final int type;
    public final List<Category> sections;
    public final ImageLoader imageLoader;
    /**
     * Holds the CategoryFragment or the CategoryAdapter, depending on the constructor, so it is
     * typed Object.
     */
    public final Object listener;
    public int selectedPosition;

    public CategoryTreeAdapter(List list, ImageLoader imageloader, CategoryFragment listener) {
        this.type = 1;
        // The section constructor null-checks the list and the listener; the sub-category
        // constructor checks only the image loader.
        Intrinsics.checkNotNullParameter(list, "sections");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.sections = list;
        this.imageLoader = imageloader;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    public CategoryTreeAdapter(List list, ImageLoader imageloader, CategoryAdapter listener) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(imageloader, "imageLoadingService");
        this.sections = list;
        this.imageLoader = imageloader;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_category, parent, false);
                // i tracks the view being looked up, so the exception names the first required
                // child that is missing; it switches to the title id only after the image is
                // found.
                int i = R.id.image_iv;
                MyImageView myImageView = (MyImageView) ViewBindings.findChildViewById(inflate, R.id.image_iv);
                if (myImageView != null) {
                    i = R.id.title_tv;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_tv);
                    if (textView != null) {
                        return new ItemViewHolder(this, new CardRowBinding((CardView) inflate, myImageView, textView, 1));
                    }
                }
                // A layout missing either child makes holder creation fail with a
                // NullPointerException naming that resource, instead of returning a holder with
                // null views.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section, parent, false);
                int i2 = R.id.section_image_iv;
                MyImageView myImageView2 = (MyImageView) ViewBindings.findChildViewById(inflate2, R.id.section_image_iv);
                if (myImageView2 != null) {
                    i2 = R.id.section_title_tv;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.section_title_tv);
                    if (textView2 != null) {
                        return new SectionViewHolder(this, new CardRowBinding((CardView) inflate2, myImageView2, textView2, 0));
                    }
                }
                // Same lookup order as above, using the section ids.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.type) {
            case 0:
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
                Category category = (Category) this.sections.get(position);
                Intrinsics.checkNotNullParameter(category, "children");
                CardRowBinding itemBinding = itemViewHolder.binding;
                // A null title is shown as a single space.
                itemBinding.label.setText(category.getTitle() != null ? category.getTitle() : " ");
                CategoryTreeAdapter itemAdapter = itemViewHolder.adapter;
                View itemRoot = itemBinding.root;
                // Sub-category cards use mode 3 of ActionClickListener; section cards use mode 4.
                itemRoot.setOnClickListener(new ActionClickListener(itemAdapter, category, itemViewHolder, 3));
                String image = category.getImage();
                // The image is loaded only for a non-null, non-empty path; otherwise no load is
                // started for this bind.
                if (image != null && image.length() != 0) {
                    MyImageView myImageView = itemBinding.image;
                    // The URL is the fixed base address followed by the stored path, with no
                    // encoding: a path "cats/a.webp" is appended directly after the trailing
                    // slash.
                    String url = new StringBuilder("https://shop.example/").append(category.getImage()).toString();
                    // getClass() throws NullPointerException if the loader is null; the load
                    // itself goes through the static ImageLoader.load.
                    itemAdapter.imageLoader.getClass();
                    ImageLoader.load(myImageView, url);
                }
                ProductRowExtensionsKt.applyClickEffect(itemRoot);
                return;
            default:
                SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(sectionViewHolder, "holder");
                Category category2 = (Category) this.sections.get(position);
                Intrinsics.checkNotNullParameter(category2, "category");
                CardRowBinding sectionBinding = sectionViewHolder.binding;
                sectionBinding.label.setText(category2.getTitle() != null ? category2.getTitle() : " ");
                TextView titleView = sectionBinding.label;
                // Selecting the title lets a TextView set to marquee scroll long text; under other
                // ellipsize settings this has no visible effect.
                titleView.setSelected(true);
                String imageapp = category2.getImageapp();
                CategoryTreeAdapter sectionAdapter = sectionViewHolder.adapter;
                MyImageView myImageView2 = sectionBinding.image;
                // Section images come from imageapp, not image, and are skipped when it is null or
                // equals that exact path. Unlike mode 0, an empty string is not skipped and yields
                // just the base address.
                if (imageapp != null && !imageapp.equals("DownloadCenter/t2.webp")) {
                    Intrinsics.checkNotNullExpressionValue(myImageView2, "sectionImageIv");
                    String url2 = "https://shop.example/".concat(imageapp);
                    sectionAdapter.imageLoader.getClass();
                    ImageLoader.load(myImageView2, url2);
                }
                View sectionRoot = sectionBinding.root;
                sectionRoot.setOnClickListener(new ActionClickListener(sectionAdapter, category2, sectionViewHolder, 4));
                ProductRowExtensionsKt.applyClickEffect(sectionRoot);
                // Selected sections get a bold title (style 1 is Typeface.BOLD) and a full-colour
                // image; others get the default typeface and a desaturated image.
                if (category2.isSelected()) {
                    titleView.setTypeface(titleView.getTypeface(), 1);
                    myImageView2.setColorFilter(null);
                    return;
                }
                // Both branches set typeface and colour filter on every bind, so a recycled holder
                // does not keep the previous row's styling.
                titleView.setTypeface(Typeface.DEFAULT);
                ColorMatrix colorMatrix = new ColorMatrix();
                // Saturation 0.1 keeps a tenth of the colour: 0 would be fully grey and 1
                // unchanged.
                colorMatrix.setSaturation(0.1f);
                myImageView2.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                return;
        }
    }

    @Override
    public int getItemCount() {
        // Both modes show one card per entry in sections.
        switch (this.type) {
            case 0:
                return this.sections.size();
            default:
                return this.sections.size();
        }
    }
}
