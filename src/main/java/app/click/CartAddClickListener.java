/*
 * Click handler that rebinds a product's small card on the adapter. It passes the product, the
 * holder's binding and handler, and the holder's position read at click time. Every value of type
 * leads to the same bindSmallCard call.
 */
package app.click;

import android.os.Handler;
import android.view.View;

import app.model.Product;
import kotlin.jvm.internal.Intrinsics;

public final class CartAddClickListener implements View.OnClickListener {
    public final int type;
    public final ProductAdapter owner;
    public final Product product;
    public final ProductCardViewHolder holder;

    public CartAddClickListener(ProductAdapter owner, Product product, ProductCardViewHolder holder, int type) {
        this.type = type;
        this.owner = owner;
        this.product = product;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ProductCardViewHolder holder = this.holder;
        Product product = this.product;
        ProductAdapter owner = this.owner;
        switch (type) {
            case 0:
                {
                    // These checks throw if the captured adapter, product or holder is null,
                    // before any of them is used.
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(product, "$product");
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    // The position is read on each click, so it follows moves since binding. A
                    // holder not laid out yet, or already removed, yields
                    // RecyclerView.NO_POSITION, which is -1, and that value is passed on
                    // unchanged.
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    Handler handler = holder.handler;
                    owner.bindSmallCard(product, holder.binding, absoluteAdapterPosition, handler);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(product, "$product");
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    Handler handler = holder.handler;
                    owner.bindSmallCard(product, holder.binding, absoluteAdapterPosition, handler);
                    return;
                }
        }
    }
}
