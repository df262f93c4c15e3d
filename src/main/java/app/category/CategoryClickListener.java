/*
 * Click handler for top-level category rows that opens SubCategoryListActivity from the adapter's
 * fragment, passing the tapped Category under the "data" extra. It has two modes set by the last
 * constructor argument, and both run the same steps, so the row and its more button behave alike.
 * The category captured when the row was bound is what gets sent, not one looked up by position.
 */
package app.category;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.model.Category;
import kotlin.jvm.internal.Intrinsics;

import online.brirenor.ui.category.CategoryFragment;
import online.brirenor.ui.category.SubCategoryListActivity;

public final class CategoryClickListener implements View.OnClickListener {
    /**
     * 0 for the more button and 1 for the whole row, as set in CategoryAdapter.onBindViewHolder.
     */
    public final int type;
    public final CategoryAdapter adapter;
    public final Category category;
    public final CategoryViewHolder holder;

    public CategoryClickListener(CategoryAdapter categoryAdapter, Category category, CategoryViewHolder categoryViewHolder, int i) {
        this.type = i;
        this.adapter = categoryAdapter;
        this.category = category;
        this.holder = categoryViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.category, "$category");
                Intrinsics.checkNotNullParameter(this.holder, "this$1");
                this.holder.getAbsoluteAdapterPosition();
                Fragment fragment = (CategoryFragment) this.adapter.listener;
                fragment.getClass();
                Intent intent = new Intent(fragment.requireContext(), SubCategoryListActivity.class);
                // SubCategoryViewModel reads the Category back under "data", so both sides must
                // use the same key and Category must stay Parcelable.
                intent.putExtra("data", this.category);
                fragment.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.category, "$category");
                Intrinsics.checkNotNullParameter(this.holder, "this$1");
                this.holder.getAbsoluteAdapterPosition();
                Fragment fragment2 = (CategoryFragment) this.adapter.listener;
                fragment2.getClass();
                Intent intent2 = new Intent(fragment2.requireContext(), SubCategoryListActivity.class);
                intent2.putExtra("data", this.category);
                fragment2.startActivity(intent2);
                return;
        }
    }
}
