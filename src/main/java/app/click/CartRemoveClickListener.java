/*
 * Click handler that rebinds a product's list card through the adapter's bindListCard. It passes
 * the product, the detail holder's binding and main handler, and the holder's current position.
 * Every value of type takes the same path.
 */
package app.click;

import android.os.Handler;
import android.view.View;

import app.model.Product;
import kotlin.jvm.internal.Intrinsics;

public final class CartRemoveClickListener implements View.OnClickListener {
    public final int type;
    public final ProductAdapter owner;
    public final Product product;
    public final ProductDetailHolder holder;

    public CartRemoveClickListener(ProductAdapter owner, Product product, ProductDetailHolder holder, int type) {
        this.type = type;
        this.owner = owner;
        this.product = product;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ProductDetailHolder holder = this.holder;
        Product product = this.product;
        ProductAdapter owner = this.owner;
        switch (type) {
            case 0:
                {
                    // These checks throw if the captured adapter, product or holder is null, so a
                    // broken capture fails before any rebinding.
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(product, "$product");
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    // The position is taken at click time rather than at bind time. A holder that
                    // is detached or not yet laid out gives RecyclerView.NO_POSITION, which is -1,
                    // and that is handed to bindListCard as is.
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    Handler mainHandler = holder.mainHandler;
                    owner.bindListCard(product, holder.binding, absoluteAdapterPosition, mainHandler);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(product, "$product");
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    Handler mainHandler = holder.mainHandler;
                    owner.bindListCard(product, holder.binding, absoluteAdapterPosition, mainHandler);
                    return;
                }
        }
    }
}
