/*
 * Binds a list of top-level categories to RecyclerView rows, each showing a title and a progress
 * spinner. When a category has children, the row also holds a nested list driven by
 * CategoryTreeAdapter, which gets this adapter as its listener object. The more button and the row
 * itself each get a CategoryClickListener that opens the sub-category screen. onItemClick, from
 * CategoryItemListener, opens the product list using a path cut from the category link. The
 * category list is stored as passed in, and getItemCount reads its current size on each call.
 */
package app.category;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import app.model.Category;
import app.main.ImageLoader;
import app.task.ItemProductBinding;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import online.brirenor.ui.category.CategoryFragment;
import online.brirenor.ui.productlist.ProductListActivity;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CategoryItemListener {
    /**
     * Backing list of Category items; RecyclerView positions index straight into it.
     */
    public final List categories;
    public final ImageLoader imageLoader;
    /**
     * Fragment that owns the screen; it supplies the context for intents and starts the
     * activities.
     */
    public final CategoryFragment listener;

    public CategoryAdapter(List list, ImageLoader imageloader, CategoryFragment listener) {
        Intrinsics.checkNotNullParameter(list, "categories");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.categories = list;
        this.imageLoader = imageloader;
        this.listener = listener;
        new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CategoryViewHolder(this, ItemProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The raw list entry is cast to Category on each bind; a null title is shown below as a
        // single space.
        Category category = (Category) this.categories.get(position);
        Intrinsics.checkNotNullParameter(category, "category");
        ItemProductBinding binding = holder.binding;
        ((TextView) binding.titleText).setText(category.getTitle() != null ? category.getTitle() : " ");
        ((SpinKitView) binding.progressView).setVisibility(category.isShowProgressbar() ? View.VISIBLE : View.GONE);
        // Listeners and the nested adapter use the holder's adapter, which is the adapter that
        // created the holder.
        CategoryAdapter adapter = holder.adapter;
        // The child list is only shown and bound when children exist. It is hidden otherwise, so
        // a recycled row does not keep an earlier category's children on screen.
        if (category.getChildrens() != null && !category.getChildrens().isEmpty()) {
            ((RecyclerView) binding.childrenList).setVisibility(View.VISIBLE);
            List<Category> childrens = category.getChildrens();
            Intrinsics.checkNotNull(childrens);
            ((RecyclerView) binding.childrenList).setAdapter(new CategoryTreeAdapter(childrens, adapter.imageLoader, adapter));
        } else {
            ((RecyclerView) binding.childrenList).setVisibility(View.GONE);
        }
        ((MaterialButton) binding.moreButton).setOnClickListener(new CategoryClickListener(adapter, category, holder, 0));
        // The whole row uses mode 1 and the more button mode 0 of CategoryClickListener; both
        // modes open the sub-category screen with this category.
        binding.getRoot().setOnClickListener(new CategoryClickListener(adapter, category, holder, 1));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onItemClick(Category category, int position) {
        // getClass() throws NullPointerException if the listener is null, before any intent is
        // built.
        CategoryFragment categoryFragment = (CategoryFragment) this.listener;
        categoryFragment.getClass();
        // While the fragment's binding field is null the click is ignored and no activity starts.
        if (categoryFragment.binding != null) {
            Intent intent = new Intent(categoryFragment.requireContext(), ProductListActivity.class);
            String catogoryLink = category.getCatogory_link();
            String noPath = null;
            List list;
            if (catogoryLink != null) {
                // The link is split on every literal "?", with no limit, and the second piece
                // becomes the path. Example: "list?id=5" gives ["list", "id=5"], so path is
                // "id=5"; "a?b?c" gives path "b" and drops "c"; "list" gives one piece and no
                // path.
                list = StringsKt.split(catogoryLink, new String[]{"?"}, false, 0);
            } else {
                list = null;
            }
            Integer size;
            if (list != null) {
                size = list.size();
            } else {
                size = 0;
            }
            // A null link gives a size of 0, so, like a link with no "?", it simply sends no
            // path.
            Intrinsics.checkNotNull(size);
            if (size.intValue() > 1) {
                intent.putExtra("path", list != null ? (String) list.get(1) : noPath);
            }
            // The title extra is put whether or not it is null.
            intent.putExtra("title", category.getTitle());
            categoryFragment.startActivity(intent);
        }
    }
}
