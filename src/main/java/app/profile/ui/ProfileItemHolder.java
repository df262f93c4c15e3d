/*
 * The image field is not set by the constructor and stays null until assigned elsewhere.
 */
package app.profile.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.brirenor.view.MyImageView;

// ViewHolder that holds a single image
public final class ProfileItemHolder extends RecyclerView.ViewHolder {
    public MyImageView image;
    public ProfileItemHolder(View itemView) { super(itemView); }
}
