/*
 * Click handler for SubCategoryAdapter rows. It passes the row's Category, taken from its
 * CategoryWithProducts item, and the holder's current absolute adapter position to the adapter's
 * listener, cast to SubCategoryListActivity. Both modes run the same steps. The item must carry a
 * non-null category, or the click throws NullPointerException; a listener of any other type makes
 * the cast fail.
 */
package app.category;

import android.view.View;

import app.model.Category;
import app.model.CategoryWithProducts;
import kotlin.jvm.internal.Intrinsics;

import online.brirenor.ui.category.SubCategoryListActivity;

public final class SubCategoryClickListener implements View.OnClickListener {
    public final int type;
    public final SubCategoryAdapter adapter;
    public final CategoryWithProducts item;
    public final SubCategoryViewHolder holder;

    public SubCategoryClickListener(SubCategoryAdapter subCategoryAdapter, CategoryWithProducts categoryWithProducts, SubCategoryViewHolder subCategoryViewHolder, int i) {
        this.type = i;
        this.adapter = subCategoryAdapter;
        this.item = categoryWithProducts;
        this.holder = subCategoryViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.item, "$item");
                Intrinsics.checkNotNullParameter(this.holder, "this$1");
                Category category = this.item.getCategory();
                Intrinsics.checkNotNull(category);
                // The position is read at click time, so it reflects moves since binding; it is
                // RecyclerView.NO_POSITION (-1) once the holder has left the adapter.
                int absoluteAdapterPosition = this.holder.getAbsoluteAdapterPosition();
                ((SubCategoryListActivity) this.adapter.getListener()).onItemClick(category, absoluteAdapterPosition);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.item, "$item");
                Intrinsics.checkNotNullParameter(this.holder, "this$1");
                Category category2 = this.item.getCategory();
                Intrinsics.checkNotNull(category2);
                int absoluteAdapterPosition2 = this.holder.getAbsoluteAdapterPosition();
                ((SubCategoryListActivity) this.adapter.getListener()).onItemClick(category2, absoluteAdapterPosition2);
                return;
        }
    }
}
