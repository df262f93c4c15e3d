/*
 * RecyclerView holder for a ProductItemBinding row. Each holder owns a Handler on the main looper,
 * so work posted to it runs on the UI thread. ID is the constant 0, read by ProductClickListener.
 */
package app.click;

import android.os.Handler;
import android.os.Looper;

import app.binding.ProductItemBinding;

public final class ProductDetailHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ProductAdapter viewModel;

    public ProductDetailHolder(ProductAdapter viewModel, ProductItemBinding binding) {
        super(binding.getRoot());
        this.viewModel = viewModel;
        this.binding = binding;
    }
     public final ProductItemBinding binding;
    public static final int ID = 0;
}
