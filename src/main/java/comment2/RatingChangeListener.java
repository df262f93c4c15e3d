/*
 * Keeps the view model's rating and a text label in step with the RatingBar each time the user
 * changes it.
 */
package comment2;

import android.widget.RatingBar;
import android.widget.TextView;

import android.support.v4.media.b_2;

import online.brirenor.ui.home.detail.comment.AddCommentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final AddCommentActivity activity;
    public final b_2 binding;

    public RatingChangeListener(AddCommentActivity addCommentActivity, b_2 binding) {
        this.activity = addCommentActivity;
        this.binding = binding;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        int i = AddCommentActivity.CLASS_INIT;
        AddCommentActivity addCommentActivity = this.activity;
        Intrinsics.checkNotNullParameter(addCommentActivity, "this$0");
        b_2 binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // The cast truncates, so 3.5 stars stores 3 in the view model while the label below shows
        // "3.5".
        int i2 = (int) f;
        addCommentActivity.getViewModel().rating = i2;
        ratingBar.setRating(f);
        ((TextView) binding.g).setText(String.valueOf(f));
    }
}
