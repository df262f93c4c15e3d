/*
 * A single private constructor looks up every id with findViewById, which returns null for an id
 * the layout lacks, so each factory fills only its own layout's fields. The three inflate
 * overloads differ only in argument count and the layout each picks, and bind wraps a view already
 * inflated. Chained assignments give both names of a role one lookup.
 */
package app.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

import online.brirenor.R;

/**
 * The binding that three layouts share under this name: a category row of the category tab
 * (item_category, inflate with two arguments: titleText, progressView, childrenList, moreButton),
 * a child category with its products (item_sub_category_products, inflate with three arguments:
 * titleTv, progressBar, productsRv, moreBtn, headerLayout) and the sub-category screen
 * (activity_sub_category_list, bind: recyclerView, titleTv, backBtn). Each pair of names stands
 * for the one view of that role; a view the bound layout lacks stays null. The image viewer
 * (activity_image_view, inflate with one argument) reads closeBtn, viewPager2, positionTv,
 * previousBtn, nextBtn, and its page listeners the same views as viewPager, pageCounter,
 * previousButton, nextButton.
 */
public final class ItemProductBinding implements ViewBinding {
    public final View root;
    public final TextView titleText;
    public final TextView titleTv;
    public final SpinKitView progressView;
    public final SpinKitView progressBar;
    public final RecyclerView childrenList;
    public final RecyclerView productsRv;
    public final MaterialButton moreButton;
    public final MaterialButton moreBtn;
    public final View headerLayout;
    public final RecyclerView recyclerView;
    public final ImageView backBtn;
    public final ImageView closeBtn;
    public final ViewPager2 viewPager2;
    public final ViewPager2 viewPager;
    public final TextView positionTv;
    public final TextView pageCounter;
    public final ImageView previousBtn;
    public final ImageView previousButton;
    public final ImageView nextBtn;
    public final ImageView nextButton;

    /**
     * Every lookup searches the whole tree under root, so an id must not repeat within one layout,
     * or the first match found wins.
     */
    private ItemProductBinding(View root) {
        this.root = root;
        // Chained this way, both names hold the same view or both are null. A title_tv that is not
        // a TextView throws ClassCastException here.
        this.titleText = this.titleTv = root.findViewById(R.id.title_tv);
        this.progressView = this.progressBar = root.findViewById(R.id.progress);
        this.childrenList = this.productsRv = root.findViewById(R.id.items_rv);
        this.moreButton = this.moreBtn = root.findViewById(R.id.more_btn);
        // headerLayout is a plain View, so a view of any type with this id fits.
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.backBtn = root.findViewById(R.id.back_btn);
        this.closeBtn = root.findViewById(R.id.close_btn);
        this.viewPager2 = this.viewPager = root.findViewById(R.id.view_pager2);
        this.positionTv = this.pageCounter = root.findViewById(R.id.position_tv);
        this.previousBtn = this.previousButton = root.findViewById(R.id.previous_btn);
        this.nextBtn = this.nextButton = root.findViewById(R.id.next_btn);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemProductBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are dropped.
        return new ItemProductBinding(inflater.inflate(R.layout.activity_image_view, null, false));
    }

    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies the row's layout params; with attach false, the caller adds the view
        // itself.
        return new ItemProductBinding(inflater.inflate(R.layout.item_category, parent, false));
    }

    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Callers must pass false. With true, inflate returns parent, which would then become
        // root, and every lookup would search the whole parent.
        return new ItemProductBinding(inflater.inflate(R.layout.item_sub_category_products, parent, attachToParent));
    }

    public static ItemProductBinding bind(View root) {
        return new ItemProductBinding(root);
    }
}
