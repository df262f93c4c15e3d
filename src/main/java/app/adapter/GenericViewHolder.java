/*
 * Plain view holder for rows that need only their view, with no binding or adapter reference.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GenericViewHolder extends RecyclerView.ViewHolder {
    public GenericViewHolder(View view) {
        super(view);
    }
}
