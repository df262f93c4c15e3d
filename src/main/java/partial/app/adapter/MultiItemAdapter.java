// partial: the home kinds (0 brands, 1 categories), the hamyari stock items (2), the search kinds (3 small-search brands, 4
// small-search products), the favourites (5), the order kinds (6 the user's orders, 7 an order's
// lines) and the tutorials (8) of
// app/adapter/MultiItemAdapter.java, copied from it as they stand there. The whole class stays left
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

import java.util.Collection;
import java.util.List;

import app.binding.CompactRowBinding;
import app.binding.ProductItemBinding;
import app.cards.CardBinding;
import app.click.ActionClickListener;
import app.details.ItemOrderDetailBinding;
import app.layout.ItemSearchBrandBinding;
import app.main.ImageLoader;
import app.model.Brand;
import app.model.Category;
import app.model.Sale;
import app.model.SaleDetail;
import app.model.SmallSearchBrand;
import app.model.SmallSearchProduct;
import app.model.StockItem;
import app.product.ProductHolder;
import app.search.SearchItemHolder;
import app.search.SearchProductHolder;
import app.orders.OrderDetailHolder;
import app.orders.OrderHistoryHolder;
import util.PriceFormatter;
import com.youth.banner.adapter.a_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;
import app.favorites.FavClickListener;
import app.favorites.FavHolder;
import cart.CartLayoutBinding;
import app.model.Favorite;
import app.model.Tutorial;
import app.tutorial.TutorialHolder;
import online.brirenor.ui.profile.fav.FavActivity;
import online.brirenor.ui.profile.tutorial.TutorialActivity;
import online.brirenor.R;
import online.brirenor.ui.home.hamyari.HamyariActivity;
import online.brirenor.ui.home.search.SearchActivity;
import online.brirenor.ui.profile.oderhistory.OrderHistoryActivity;
import online.brirenor.ui.profile.oderhistory.OrderHistoryDetailActivity;
import online.brirenor.view.MyImageView;

/**
 * Backs a RecyclerView with one of nine row kinds per adapter instance. Each constructor stores a
 * list, an image loader and a screen or callback, and fixes viewType. onCreateViewHolder inflates
 * that kind's layout, checks that each required child exists, and wraps the result in a binding
 * and a holder that keep a reference back to this adapter. onBindViewHolder switches on the same
 * viewType, casts the holder and the list element to that kind's types, fills text and images, and
 * attaches a fresh click listener that carries the item and a numeric code. Remote image URLs are
 * a fixed base prefix followed by a stored path.
 */
public final class MultiItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every kind that shows a remote image uses this loader. Holders built in onCreateViewHolder
     * receive this adapter, and bind reaches the loader back through the holder's adapter or owner
     * field.
     */
    public final ImageLoader imageLoader;
    /**
     * Holds the screen or callback passed to the chosen constructor. Its real type depends on
     * viewType.
     */
    public final Object listener;
    // Chosen by the constructor; selects the item layout and binding used by this instance
    public final int viewType;
    /**
     * Element type depends on viewType. It is read by position on every bind.
     */
    public final List items;

    /**
     * The list is stored as given, not copied, so later changes to it reach the screen only
     * through RecyclerView's notify calls. Kind 6 parses every Sale's amount on bind, so each
     * amount must contain at least one digit.
     */
    public MultiItemAdapter(ImageLoader imageLoader, List<? extends Sale> sales, OrderHistoryActivity listener) {
        super();
        this.viewType = 6;
        this.imageLoader = imageLoader;
        this.items = sales;
        this.listener = listener;
    }

    public MultiItemAdapter(List<? extends SaleDetail> items, ImageLoader imageLoader, OrderHistoryDetailActivity listener) {
        super();
        // Kind 7 has no case of its own in onCreateViewHolder and is served by its default branch.
        this.viewType = 7;
        this.items = items;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }


    public MultiItemAdapter(List<? extends StockItem> products, ImageLoader imageLoader, HamyariActivity listener) {
        super();
        // Kind 2 reuses the generic product item layout, with the cart button and rating hidden
        // and the quantity shown.
        this.viewType = 2;
        this.items = products;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    public MultiItemAdapter(ImageLoader imageLoader, List<? extends Favorite> items, FavActivity listener) {
        super();
        // Kind 5 inflates item_fav. Bind fills a row only if its holder is a FavHolder.
        this.viewType = 5;
        this.imageLoader = imageLoader;
        this.items = items;
        this.listener = listener;
    }

    public MultiItemAdapter(ImageLoader imageLoader, List<? extends Tutorial> items, TutorialActivity listener) {
        super();
        // Kind 8 inflates item_tutorial, and its root must be a CardView because bind casts it to
        // one.
        this.viewType = 8;
        this.imageLoader = imageLoader;
        this.items = items;
        this.listener = listener;
    }

    public MultiItemAdapter(List<? extends Brand> brands, ImageLoader imageLoader, ItemCallback listener) {
        super();
        // Kind 0 and kind 1 bind the same way, using a label, an image that may be hidden, and a
        // click code. Only the element type, the layout and the code differ.
        this.viewType = 0;
        this.items = brands;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    public MultiItemAdapter(List<? extends Category> categories, ImageLoader imageLoader, HomeCallbacks listener) {
        super();
        // Kind 1 shows each Category's imageapp path, not a plain image field.
        this.viewType = 1;
        this.items = categories;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    public MultiItemAdapter(List<? extends SmallSearchBrand> items, SearchActivity listener, ImageLoader imageLoader) {
        super();
        // Kind 3 builds its row's click listener from the holder's presenter field, not from an
        // adapter field.
        this.viewType = 3;
        this.items = items;
        this.listener = listener;
        this.imageLoader = imageLoader;
    }

    /**
     * The int argument is never read. Without it, this constructor would erase to the same
     * signature as the SmallSearchBrand one, because both take a List, a SearchActivity and an
     * ImageLoader.
     */
    public MultiItemAdapter(List<? extends SmallSearchProduct> items, SearchActivity listener, ImageLoader imageLoader, int unused) {
        super();
        // Passing any int selects this kind. The value is dropped.
        this.viewType = 4;
        this.items = items;
        this.listener = listener;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemCount() {
        // The count follows the list given to the constructor. A null list throws here.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The branch is chosen by the adapter's fixed viewType, not by the holder. The holder must
        // be the class that onCreateViewHolder made for the same kind, or the cast throws
        // ClassCastException. Each field re-reads items.get(position), so a position outside the
        // list throws IndexOutOfBoundsException.
        switch (viewType) {

            // A stock item is shown on the product card. Image, title and quantity come from the
            // StockItem, and the cart button and rating are hidden.
            case 2:
                ProductHolder productHolder2 = (ProductHolder) holder;
                // A null image skips the URL and shows the bundled logo instead.
                if (((StockItem) items.get(position)).getImage() != null) {
                    String stockImage = ((StockItem) items.get(position)).getImage();
                    if (stockImage != null) {
                        // This one stored path is shown as the bundled logo instead of being
                        // fetched. The outer null check already guarantees stockImage is not null
                        // here.
                        if (!Intrinsics.areEqual(stockImage, "DownloadCenter/t2.webp")) {
                            // The image field may hold several comma-separated paths, and only the
                            // first is loaded. For example, "a.webp,b.webp" loads "a.webp".
                            List split = StringsKt.split(stockImage, new String[]{","}, false, 0);
                            // Kotlin's split always returns at least one element, so get(0) exists
                            // even with no comma. An empty path gives an empty first part, and the
                            // URL is then just the base prefix.
                            productHolder2.adapter.imageLoader.load(productHolder2.binding.productImage, new StringBuilder("https://shop.example/").append((String) split.get(0)).toString());
                        } else {
                            productHolder2.binding.productImage.setImageResource(R.drawable.ic_logo_typo);
                        }
                    }
                } else {
                    // This reached only when getImage() returned null, so the row falls back to
                    // the same logo as the special stored path.
                    productHolder2.binding.productImage.setImageResource(R.drawable.ic_logo_typo);
                }
                ((TextView) productHolder2.binding.productTitleTv).setText(((StockItem) items.get(position)).getTitle());
                // 4 is View.INVISIBLE. The button stays hidden but keeps its layout space.
                productHolder2.binding.addToCartBtn.setVisibility(4);
                // Shows quantity and unit joined by a space. For example, 3 and "kg" become "3
                // kg".
                productHolder2.binding.omdehTv.setText(((StockItem) items.get(position)).getQuantity() + " " + ((StockItem) items.get(position)).getMeasuringunit());
                // 0 is View.VISIBLE, and gravity 17 is Gravity.CENTER.
                productHolder2.binding.omdehTv.setVisibility(0);
                productHolder2.binding.omdehTv.setGravity(17);
                ((RatingBar) productHolder2.binding.ratingBar).setVisibility(8);
                // Every kind passes its row root to PriceFormatter.animateIn on each bind, so the
                // call repeats whenever a recycled row is bound again.
                CardView root3 = productHolder2.binding.getRoot();
                PriceFormatter.animateIn(root3);
                // A new listener is made on every bind so that it captures this position's item. A
                // listener kept from an earlier bind would act on the item the recycled row showed
                // before. Code 10 marks stock-item clicks.
                productHolder2.binding.getRoot().setOnClickListener(new a_2(productHolder2.adapter, 10, (StockItem) items.get(position)));
                break;

            // A favourite row shows the title, the first image or the logo, and two listeners.
            case 5:
                // Rows are bound only when the holder is a FavHolder. Otherwise the row is left
                // untouched.
                if (holder instanceof FavHolder) {
                    // The title goes into thirdView, the image into secondView and the delete
                    // action onto firstView. These match the casts to TextView, MyImageView and
                    // ImageView.
                    FavHolder favHolder = (FavHolder) holder;
                    ((TextView) favHolder.binding.thirdView).setText(((Favorite) items.get(position)).getTitle());
                    // An empty image list, or a null first entry, shows the bundled logo.
                    if (!((Favorite) items.get(position)).getImages().isEmpty() && ((Favorite) items.get(position)).getImages().get(0) != null) {
                        // The first image entry may itself be comma-separated, and only its first
                        // part is used.
                        List split2 = StringsKt.split((String) ((Favorite) items.get(position)).getImages().get(0), new String[]{","}, false, 0);
                        // The URL is the base prefix plus the first comma-separated part. For
                        // example, an entry of "p1.webp,p2.webp" loads the base followed by
                        // "p1.webp".
                        favHolder.owner.imageLoader.load((MyImageView) favHolder.binding.secondView, new StringBuilder("https://shop.example/").append((String) split2.get(0)).toString());
                    } else {
                        ((MyImageView) favHolder.binding.secondView).setImageResource(R.drawable.ic_logo_typo);
                    }
                    ((ImageView) favHolder.binding.firstView).setOnClickListener(new FavClickListener(favHolder.owner, (Favorite) items.get(position), favHolder, 0));
                    // Both listeners hold the same Favorite and holder. They differ only in code:
                    // 0 for the first view and 1 for the whole row.
                    View view = favHolder.binding.root;
                    PriceFormatter.animateIn(view);
                    // The row-wide listener is set after animateIn and uses code 1, so a tap
                    // outside the first view is told apart from a delete tap.
                    view.setOnClickListener(new FavClickListener(favHolder.owner, (Favorite) items.get(position), favHolder, 1));
                    break;
                }
                // This break is reached when the holder is not a FavHolder. Rows are not cleared
                // on rebind, so such a row keeps whatever text, image and listeners it had before.
                break;
            // A tutorial row shows the cover, the title in secondView and the time in firstView.
            // Null text values are replaced with empty strings.
            case 8:
                TutorialHolder tutorialHolder = (TutorialHolder) holder;
                // A null cover shows logo_pic, loaded through ContextCompat with the row's
                // context. This is a different drawable from the ic_logo_typo fallback the other
                // kinds use.
                if (((Tutorial) items.get(position)).getImgCover() != null) {
                    ImageLoader imageLoader3 = tutorialHolder.owner.imageLoader;
                    MyImageView myImageView = (MyImageView) tutorialHolder.binding.thirdView;
                    // The cover value is passed to the loader as is, without the base URL prefix
                    // the other kinds add.
                    imageLoader3.load(myImageView, ((Tutorial) items.get(position)).getImgCover());
                } else {
                    ((MyImageView) tutorialHolder.binding.thirdView).setImageDrawable(ContextCompat.getDrawable(((CardView) tutorialHolder.binding.root).getContext(), R.drawable.logo_pic));
                }
                ((TextView) tutorialHolder.binding.secondView).setText(((Tutorial) items.get(position)).getTitle() != null ? ((Tutorial) items.get(position)).getTitle() : "");
                // The time is written into firstView, the view looked up as desc_tv in
                // onCreateViewHolder.
                TextView textView2 = (TextView) tutorialHolder.binding.firstView;
                String time = ((Tutorial) items.get(position)).getTime();
                if (time == null) {
                    time = "";
                }
                // The null time was already turned into "" above, so the view always gets a
                // non-null string.
                textView2.setText(time);
                ((CardView) tutorialHolder.binding.root).setOnClickListener(new a_2(tutorialHolder.owner, 27, (Tutorial) items.get(position)));
                // Code 27 with the row's Tutorial is passed through the holder's owner field.
                break;
            // A category row shows a scrolling title and an optional image. A tap sends code 5.
            case 1:
                PagerItemViewHolder pagerItemViewHolder = (PagerItemViewHolder) holder;
                pagerItemViewHolder.binding.label.setText(((Category) items.get(position)).getTitle() != null ? ((Category) items.get(position)).getTitle() : "");
                // Selecting the label allows a marquee ellipsize in the layout to scroll.
                pagerItemViewHolder.binding.label.setSelected(true);
                // The image is set back to VISIBLE whenever a path exists. A recycled row may have
                // been set to GONE by an earlier item without an image, and without this reset it
                // would stay hidden.
                if (((Category) items.get(position)).getImageapp() != null) {
                    pagerItemViewHolder.binding.image.setVisibility(View.VISIBLE);
                    pagerItemViewHolder.adapter.imageLoader.load(pagerItemViewHolder.binding.image, new StringBuilder("https://shop.example/").append(((Category) items.get(position)).getImageapp()).toString());
                } else {
                    // 8 is View.GONE, so the row collapses the image space instead of leaving a
                    // blank.
                    pagerItemViewHolder.binding.image.setVisibility(8);
                }
                // The numeric argument tells ViewClickListener which action to run for this item.
                // Each row kind passes its own code.
                pagerItemViewHolder.binding.root.setOnClickListener(new a_2(pagerItemViewHolder.adapter, 5, (Category) items.get(position)));
                // The root is animated after its listener is attached. Neither call depends on the
                // other, so the order is free.
                LinearLayout root = pagerItemViewHolder.binding.root;
                PriceFormatter.animateIn(root);
                break;
            // A brand row follows the category row step for step, but uses the Brand image field
            // and click code 4.
            case 0:
                ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                productViewHolder.binding.label.setText(((Brand) items.get(position)).getTitle() != null ? ((Brand) items.get(position)).getTitle() : "");
                if (((Brand) items.get(position)).getImage() != null) {
                    // As with categories, the image is made visible again so that a row recycled
                    // from an imageless brand shows the new picture.
                    productViewHolder.binding.image.setVisibility(View.VISIBLE);
                    productViewHolder.adapter.imageLoader.load(productViewHolder.binding.image, new StringBuilder("https://shop.example/").append(((Brand) items.get(position)).getImage()).toString());
                } else {
                    // GONE, not INVISIBLE, so a brand without an image lets the label take the
                    // space.
                    productViewHolder.binding.image.setVisibility(8);
                }
                // Code 4 with the row's Brand.
                productViewHolder.binding.root.setOnClickListener(new a_2(productViewHolder.adapter, 4, (Brand) items.get(position)));
                LinearLayout root2 = productViewHolder.binding.root;
                PriceFormatter.animateIn(root2);
                break;
            // A search brand row has an image, a title that falls back to "" and click code 12.
            case 3:
                SearchItemHolder searchItemHolder = (SearchItemHolder) holder;
                // The image is not null-checked here. StringBuilder.append turns a null path into
                // the text "null" in the URL.
                searchItemHolder.presenter.imageLoader.load((MyImageView) searchItemHolder.binding.brandIv, new StringBuilder("https://shop.example/").append(((SmallSearchBrand) items.get(position)).getImage()).toString());
                ((TextView) searchItemHolder.binding.brandTitleTv).setText(((SmallSearchBrand) items.get(position)).getTitle() != null ? ((SmallSearchBrand) items.get(position)).getTitle() : "");
                ((RelativeLayout) searchItemHolder.binding.root).setOnClickListener(new a_2(searchItemHolder.presenter, 12, (SmallSearchBrand) items.get(position)));
                // The root is cast to RelativeLayout, which matches the root cast used when the
                // row was created.
                break;
            // A search product row uses the holder's label and image with click code 15, and calls
            // no animateIn.
            case 4:
                SearchProductHolder productHolder = (SearchProductHolder) holder;
                // The title is not null-checked here, unlike the brand and category rows.
                productHolder.binding.label.setText(((SmallSearchProduct) items.get(position)).getTitle());
                // As with search brands, a null image path becomes the text "null" after the base
                // prefix.
                productHolder.adapter.imageLoader.load(productHolder.binding.image, new StringBuilder("https://shop.example/").append(((SmallSearchProduct) items.get(position)).getImage()).toString());
                productHolder.binding.root.setOnClickListener(new a_2(productHolder.adapter, 15, (SmallSearchProduct) items.get(position)));
                break;
            // An order row shows the id, date, a parsed and formatted amount and the status. A pay
            // button is added for one status.
            case 6:
                OrderHistoryHolder orderHistoryHolder = (OrderHistoryHolder) holder;
                ((TextView) orderHistoryHolder.binding.orderIdTv).setText(((Sale) items.get(position)).getId());
                ((TextView) orderHistoryHolder.binding.orderDateTv).setText(((Sale) items.get(position)).getDate());
                // The amount is reduced to its digits before parsing, so "12,500" becomes "12500"
                // and then 12500. If no digits remain, parseInt throws NumberFormatException, and
                // so does a digit run larger than Integer.MAX_VALUE. A null amount throws on
                // length().
                String amount = ((Sale) items.get(position)).getMablagh();
                // Only digits are collected, so separators and a decimal point are both dropped.
                // For example, "12.50" becomes 1250, not 12.
                StringBuilder digits = new StringBuilder();
                int amountLength = amount.length();
                for (int i = 0; i < amountLength; i++) {
                    char ch = amount.charAt(i);
                    // Character.isDigit is also true for non-ASCII decimal digits, and
                    // Integer.parseInt accepts those, so amounts written in such digits still
                    // parse to the same number.
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                ((TextView) orderHistoryHolder.binding.orderPriceTv).setText(PriceFormatter.formatPrice(Integer.valueOf(Integer.parseInt(digits.toString()))));
                ((TextView) orderHistoryHolder.binding.orderStateTv).setText(((Sale) items.get(position)).getStatus() != null ? ((Sale) items.get(position)).getStatus() : "");
                // The pay button is made visible and clickable only when the status equals this
                // exact literal. Any other status, including null, hides it and clears its listener.
                if (Intrinsics.areEqual(((Sale) items.get(position)).getStatus(), "انتظار پرداخت")) {
                    ((TextView) orderHistoryHolder.binding.payBtn).setVisibility(0);
                    ((TextView) orderHistoryHolder.binding.payBtn).setOnClickListener(new a_2(orderHistoryHolder.adapter, 23, (Sale) items.get(position)));
                } else {
                    ((TextView) orderHistoryHolder.binding.payBtn).setVisibility(View.GONE);
                    ((TextView) orderHistoryHolder.binding.payBtn).setOnClickListener(null);
                }
                // The row root must be a CardView, which is the type checked in
                // onCreateViewHolder.
                CardView root4 = (CardView) orderHistoryHolder.binding.root;
                PriceFormatter.animateIn(root4);
                ((CardView) orderHistoryHolder.binding.root).setOnClickListener(new ActionClickListener(orderHistoryHolder.adapter, (Sale) items.get(position), orderHistoryHolder.binding, 13));
                break;
            // An order line shows an image chosen from its first image entry, the product name, a
            // price and a quantity with a fixed suffix. A tap sends code 24.
            case 7:
                OrderDetailHolder orderDetailHolder = (OrderDetailHolder) holder;
                // This stays null unless the first image entry is non-null. The later branch uses
                // it to tell whether that entry could be split.
                List split3 = null;
                Collection images = ((SaleDetail) items.get(position)).getImages();
                // When the list has entries, the raw first entry is loaded first. The block below
                // can then replace it with only the first comma-separated part of that entry.
                if (images != null && !images.isEmpty()) {
                    ItemOrderDetailBinding itemOrderDetailBinding = orderDetailHolder.binding;
                    List<String> firstImages = ((SaleDetail) items.get(position)).getImages();
                    // The inner null check cannot fail here, because images was just found
                    // non-null. The first entry is appended whole, so an entry of "a.webp,b.webp"
                    // is requested with the comma still in it.
                    orderDetailHolder.adapter.imageLoader.load((MyImageView) itemOrderDetailBinding.productImageIv, new StringBuilder("https://shop.example/").append(firstImages != null ? firstImages.get(0) : null).toString());
                }
                // An empty or null image list falls through to the bundled logo.
                Collection images2 = ((SaleDetail) items.get(position)).getImages();
                // The same list is read again, so this condition matches the one above for any
                // getter that returns the same list each time.
                if (images2 != null && !images2.isEmpty()) {
                    List<String> detailImages = ((SaleDetail) items.get(position)).getImages();
                    if (detailImages != null) {
                        String firstImage = detailImages.get(0);
                        if (firstImage != null) {
                            // Splitting on "," with limit 0 keeps every part. Only the first part
                            // is used below.
                            split3 = StringsKt.split(firstImage, new String[]{","}, false, 0);
                        }
                    }
                    // If the first entry is null, split3 stays null and the load from the block
                    // above is the one that stays. The else branch appends the whole list's string
                    // form to the base URL.
                    if (split3 != null) {
                        if (!split3.isEmpty()) {
                            // When the first entry has no comma, this loads exactly the URL
                            // requested above, so the loader is called twice with the same address
                            // for that row.
                            ImageLoader imageLoader = orderDetailHolder.adapter.imageLoader;
                            ItemOrderDetailBinding itemOrderDetailBinding2 = orderDetailHolder.binding;
                            imageLoader.load((MyImageView) itemOrderDetailBinding2.productImageIv, new StringBuilder("https://shop.example/").append((String) split3.get(0)).toString());
                        } else {
                            ImageLoader imageLoader2 = orderDetailHolder.adapter.imageLoader;
                            ItemOrderDetailBinding itemOrderDetailBinding3 = orderDetailHolder.binding;
                            imageLoader2.load((MyImageView) itemOrderDetailBinding3.productImageIv, new StringBuilder("https://shop.example/").append((Object) ((SaleDetail) items.get(position)).getImages()).toString());
                        }
                    }
                } else {
                    ((MyImageView) orderDetailHolder.binding.productImageIv).setImageResource(R.drawable.ic_logo_typo);
                }
                ((TextView) orderDetailHolder.binding.productTitleTv).setText(((SaleDetail) items.get(position)).getProduct());
                // The binding is kept in a local variable so the price, count and root lines below
                // read the same binding.
                ItemOrderDetailBinding itemOrderDetailBinding4 = orderDetailHolder.binding;
                TextView textView = (TextView) itemOrderDetailBinding4.productPriceTv;
                String mablagh = ((SaleDetail) items.get(position)).getMablagh();
                // A missing amount is shown as a price of 0. Unlike the order list, non-digit
                // characters are not stripped, so any separator or unit in the value makes
                // parseInt throw.
                if (mablagh == null) {
                    // This substitution covers only null. An empty string still reaches parseInt
                    // and throws.
                    mablagh = "0";
                }
                textView.setText(PriceFormatter.formatPrice(Integer.valueOf(Integer.parseInt(mablagh))));
                ((TextView) itemOrderDetailBinding4.productCountTv).setText(((SaleDetail) items.get(position)).getQuantity() + "عدد ");
                ((RelativeLayout) itemOrderDetailBinding4.root).setOnClickListener(new a_2(orderDetailHolder.adapter, 24, (SaleDetail) items.get(position)));
                // The root is a RelativeLayout for this layout, as cast when the row was created.
                RelativeLayout root5 = (RelativeLayout) orderDetailHolder.binding.root;
                PriceFormatter.animateIn(root5);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parameter is ignored and the layout follows the adapter's own kind. Each layout is
        // inflated with attachToRoot false, because RecyclerView attaches the row itself and would
        // fail on a view that already has a parent.
        switch (this.viewType) {

            // The stock-item kind gets the product card, and its holder receives this adapter for
            // the image loader and click listener.
            case 2:
                // The generated binding inflates and wires its own children, so no manual lookup
                // is needed here.
                ProductItemBinding binding3 = ProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ProductHolder(this, binding3);

            // The favourite row needs its delete button, image and title before a holder can be
            // built.
            case 5:
                View inflate4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fav, parent, false);
                // i5 is reassigned just before each lookup. The exception below therefore reports
                // the id whose lookup returned null.
                int i5 = R.id.delete_btn;
                ImageView deleteBtn = (ImageView) ViewBindings.findChildViewById(inflate4, R.id.delete_btn);
                if (deleteBtn != null) {
                    i5 = R.id.product_image_iv;
                    MyImageView productImageIv = (MyImageView) ViewBindings.findChildViewById(inflate4, R.id.product_image_iv);
                    if (productImageIv != null) {
                        i5 = R.id.product_title_tv;
                        TextView productTitleTv = (TextView) ViewBindings.findChildViewById(inflate4, R.id.product_title_tv);
                        if (productTitleTv != null) {
                            // The children are passed in the order first, second and third that
                            // bind casts back to ImageView, MyImageView and TextView.
                            CartLayoutBinding binding4 = new CartLayoutBinding((RelativeLayout) inflate4, deleteBtn, productImageIv, productTitleTv, 22);
                            return new FavHolder(this, binding4);
                        }
                    }
                }
                // Three children are required in order: delete button, image, then title. The
                // message names whichever one was missing first.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i5)));
            // A tutorial row needs desc_tv, title_tv and tutorial_iv, which bind reads as
            // firstView, secondView and thirdView.
            case 8:
                View inflate7 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tutorial, parent, false);
                int i8 = R.id.desc_tv;
                TextView descTv = (TextView) ViewBindings.findChildViewById(inflate7, R.id.desc_tv);
                if (descTv != null) {
                    i8 = R.id.title_tv;
                    TextView titleTv = (TextView) ViewBindings.findChildViewById(inflate7, R.id.title_tv);
                    if (titleTv != null) {
                        i8 = R.id.tutorial_iv;
                        MyImageView tutorialIv = (MyImageView) ViewBindings.findChildViewById(inflate7, R.id.tutorial_iv);
                        if (tutorialIv != null) {
                            // The root is cast to CardView here and again in bind, so the layout's
                            // root must be a CardView or creation throws ClassCastException.
                            CartLayoutBinding binding5 = new CartLayoutBinding((CardView) inflate7, descTv, titleTv, tutorialIv, 28);
                            return new TutorialHolder(this, binding5);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(i8)));
            // A brand row needs an image and a title inside a LinearLayout root.
            case 0:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_home, parent, false);
                int i2 = R.id.brand_image_iv;
                MyImageView brandImageIv = (MyImageView) ViewBindings.findChildViewById(inflate, R.id.brand_image_iv);
                if (brandImageIv != null) {
                    i2 = R.id.brand_title_tv;
                    TextView brandTitleTv2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.brand_title_tv);
                    if (brandTitleTv2 != null) {
                        // brand_title_tv is also looked up in the search brand layout.
                        // findChildViewById searches only the freshly inflated view, so the shared
                        // id cannot pick up a view from another row.
                        CompactRowBinding binding = new CompactRowBinding((LinearLayout) inflate, brandImageIv, brandTitleTv2, 0);
                        return new ProductViewHolder(this, binding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            // A category row is built like a brand row but from item_section_home, with its own
            // image and label ids.
            case 1:
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_home, parent, false);
                int i3 = R.id.section_home_image_iv;
                MyImageView sectionHomeImageIv = (MyImageView) ViewBindings.findChildViewById(inflate2, R.id.section_home_image_iv);
                if (sectionHomeImageIv != null) {
                    i3 = R.id.section_home_tv;
                    TextView sectionHomeTv = (TextView) ViewBindings.findChildViewById(inflate2, R.id.section_home_tv);
                    if (sectionHomeTv != null) {
                        // The binding gets the same root, image and label shape as the brand row,
                        // so bind can treat both through label and image.
                        CompactRowBinding binding2 = new CompactRowBinding((LinearLayout) inflate2, sectionHomeImageIv, sectionHomeTv, 2);
                        return new PagerItemViewHolder(this, binding2);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
            // A search brand row needs brand_iv and brand_title_tv under a RelativeLayout root.
            case 3:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_search_brand, parent, false);
                int i = R.id.brand_iv;
                MyImageView brandIv = (MyImageView) ViewBindings.findChildViewById(view, R.id.brand_iv);
                if (brandIv != null) {
                    i = R.id.brand_title_tv;
                    TextView brandTitleTv = (TextView) ViewBindings.findChildViewById(view, R.id.brand_title_tv);
                    if (brandTitleTv != null) {
                        ItemSearchBrandBinding searchBinding = new ItemSearchBrandBinding((RelativeLayout) view, brandIv, brandTitleTv, 3);
                        return new SearchItemHolder(this, searchBinding);
                    }
                }
                // i always holds the id of the last view looked up, so the exception names the
                // first required child that is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            // A search product row needs image_iv and title_tv under a LinearLayout root.
            case 4:
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_search_product, parent, false);
                int i4 = R.id.image_iv;
                MyImageView imageIv = (MyImageView) ViewBindings.findChildViewById(inflate3, R.id.image_iv);
                if (imageIv != null) {
                    i4 = R.id.title_tv;
                    TextView titleTvProduct = (TextView) ViewBindings.findChildViewById(inflate3, R.id.title_tv);
                    if (titleTvProduct != null) {
                        CompactRowBinding searchProductBinding = new CompactRowBinding((LinearLayout) inflate3, imageIv, titleTvProduct, 3);
                        return new SearchProductHolder(this, searchProductBinding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
            // An order row is checked for eight children in a fixed order. i6 tracks the id
            // currently being looked up.
            case 6:
                View inflate5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_history, parent, false);
                int i6 = R.id.navigate_iv;
                ImageView navigateIv = (ImageView) ViewBindings.findChildViewById(inflate5, R.id.navigate_iv);
                if (navigateIv != null) {
                    i6 = R.id.order_date_tv;
                    TextView orderDateTv = (TextView) ViewBindings.findChildViewById(inflate5, R.id.order_date_tv);
                    if (orderDateTv != null) {
                        i6 = R.id.order_id_label;
                        TextView orderIdLabel = (TextView) ViewBindings.findChildViewById(inflate5, R.id.order_id_label);
                        if (orderIdLabel != null) {
                            i6 = R.id.order_id_tv;
                            TextView orderIdTv = (TextView) ViewBindings.findChildViewById(inflate5, R.id.order_id_tv);
                            if (orderIdTv != null) {
                                i6 = R.id.order_price_tv;
                                TextView orderPriceTv = (TextView) ViewBindings.findChildViewById(inflate5, R.id.order_price_tv);
                                if (orderPriceTv != null) {
                                    i6 = R.id.order_product_rv;
                                    RecyclerView orderProductRv = (RecyclerView) ViewBindings.findChildViewById(inflate5, R.id.order_product_rv);
                                    if (orderProductRv != null) {
                                        i6 = R.id.order_state_tv;
                                        TextView orderStateTv = (TextView) ViewBindings.findChildViewById(inflate5, R.id.order_state_tv);
                                        if (orderStateTv != null) {
                                            i6 = R.id.pay_btn;
                                            TextView payBtn = (TextView) ViewBindings.findChildViewById(inflate5, R.id.pay_btn);
                                            if (payBtn != null) {
                                                // The arguments follow the lookup order. Bind later
                                                // reads the id, date, price, state and pay-button
                                                // fields from this binding.
                                                CardBinding orderBinding = new CardBinding((CardView) inflate5, navigateIv, orderDateTv, orderIdLabel, orderIdTv, orderPriceTv, orderProductRv, orderStateTv, payBtn);
                                                return new OrderHistoryHolder(this, orderBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every listed child of the order row must exist, including the label and the
                // nested list that binding does not use. If any is absent, row creation fails.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i6)));
            // With the constructors here, this branch is reached only for kind 7, the lines of a
            // single order.
            default:
                View inflate6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail, parent, false);
                // The four children are looked up in the order count, image, price, title. The
                // binding receives them in that same order.
                int i7 = R.id.product_count_tv;
                TextView productCountTv = (TextView) ViewBindings.findChildViewById(inflate6, R.id.product_count_tv);
                if (productCountTv != null) {
                    i7 = R.id.product_image_iv;
                    MyImageView productImageIvDetail = (MyImageView) ViewBindings.findChildViewById(inflate6, R.id.product_image_iv);
                    if (productImageIvDetail != null) {
                        i7 = R.id.product_price_tv;
                        TextView productPriceTv = (TextView) ViewBindings.findChildViewById(inflate6, R.id.product_price_tv);
                        if (productPriceTv != null) {
                            i7 = R.id.product_title_tv;
                            TextView productTitleTvDetail = (TextView) ViewBindings.findChildViewById(inflate6, R.id.product_title_tv);
                            if (productTitleTvDetail != null) {
                                // The root must be a RelativeLayout, matching the cast bind
                                // applies before setting the row's click listener and running
                                // animateIn.
                                ItemOrderDetailBinding detailBinding = new ItemOrderDetailBinding((RelativeLayout) inflate6, productCountTv, productImageIvDetail, productPriceTv, productTitleTvDetail);
                                return new OrderDetailHolder(this, detailBinding);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i7)));
        }
    }
}
