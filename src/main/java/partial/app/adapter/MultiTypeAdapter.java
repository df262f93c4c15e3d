// partial: the search kinds (2 small-search categories, 3 listed searches) of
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
