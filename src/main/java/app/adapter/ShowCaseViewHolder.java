/*
 * Pairs a showcase row binding with its HomeAdapter, the same two values a ShowCaseBinder is built
 * from.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a home screen showcase row (products or comments). */
public final class ShowCaseViewHolder extends RecyclerView.ViewHolder {
    public final ShowCaseRowBinding binding;
    public final HomeAdapter adapter;

    public ShowCaseViewHolder(ShowCaseRowBinding binding, HomeAdapter adapter) {
        super(binding.root);
        this.binding = binding;
        this.adapter = adapter;
    }
}
