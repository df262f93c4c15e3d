/*
 * Banner holder whose image field the adapter sets right after building it around the same view.
 */
package app.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.brirenor.view.MyImageView;

public final class BannerImageViewHolder extends RecyclerView.ViewHolder {
    public MyImageView image;

    public BannerImageViewHolder(View itemView) {
        super(itemView);
    }
}
