/*
 * RecyclerView holder whose item view is binding.p cast to RelativeLayout; it keeps references to
 * the owning adapter and to the binding.
 */
package app.click;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.k3_2;

public final class ProductBannerHolder extends RecyclerView.ViewHolder {
    public final ProductAdapter adapter;

    public ProductBannerHolder(ProductAdapter adapter, k3_2 binding) {
        super((RelativeLayout) binding.p);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final k3_2 binding;
}
