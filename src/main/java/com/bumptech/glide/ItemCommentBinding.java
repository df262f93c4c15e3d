/*
 * Holds the views of one comment row, set once in the constructor. It exposes the RelativeLayout
 * through ViewBinding.getRoot, so a holder or any other ViewBinding consumer can take the row's
 * top view without knowing the layout.
 */
package com.bumptech.glide;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of item_comment (a full comment row of the comment list), as comment/CommentAdapter builds it. */
public final class ItemCommentBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView by;
    public final TextView commentBy;
    public final TextView commentDate;
    public final TextView commentDesc;
    public final TextView commentTitle;
    public final TextView labelTv;
    public final TextView ratingTv;
    public final TextView responseTv;
    public final ImageView starIv;

    /**
     * Arguments go straight into same-named fields, so callers must pass the views in this exact
     * order; most share the TextView type, and a swap would not be caught by the compiler.
     */
    public ItemCommentBinding(RelativeLayout root, TextView by, TextView commentBy, TextView commentDate, TextView commentDesc,
            TextView commentTitle, TextView labelTv, TextView ratingTv, TextView responseTv, ImageView starIv) {
        this.root = root;
        this.by = by;
        this.commentBy = commentBy;
        this.commentDate = commentDate;
        this.commentDesc = commentDesc;
        this.commentTitle = commentTitle;
        this.labelTv = labelTv;
        this.ratingTv = ratingTv;
        this.responseTv = responseTv;
        this.starIv = starIv;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
