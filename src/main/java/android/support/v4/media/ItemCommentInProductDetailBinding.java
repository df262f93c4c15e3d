/*
 * Keeps the views of one comment card together so they can be filled without looking them up
 * again. The constructor receives them already found, and getRoot returns the CardView that the
 * list places.
 */
package android.support.v4.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** Binding of item_comment_in_product_detail (a comment card on the product page), as comment/CommentAdapter builds it. */
public final class ItemCommentInProductDetailBinding implements ViewBinding {
    public final CardView root;
    public final TextView by;
    public final TextView commentBy;
    public final TextView commentDate;
    public final TextView commentDesc;
    public final TextView commentTitle;
    public final TextView ratingTv;
    public final ImageView starIv;

    /**
     * Each field is assigned straight from the argument in the same position. If two TextView
     * arguments are swapped, the code still compiles and the text lands in the wrong view.
     */
    public ItemCommentInProductDetailBinding(CardView root, TextView by, TextView commentBy, TextView commentDate,
            TextView commentDesc, TextView commentTitle, TextView ratingTv, ImageView starIv) {
        this.root = root;
        this.by = by;
        this.commentBy = commentBy;
        this.commentDate = commentDate;
        this.commentDesc = commentDesc;
        this.commentTitle = commentTitle;
        this.ratingTv = ratingTv;
        this.starIv = starIv;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
