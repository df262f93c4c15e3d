package comment2;

import android.widget.RatingBar;
import android.widget.TextView;

import app.task.w;

import online.brirenor.ui.home.detail.comment.AddCommentActivity;

import y4.i_2;

/**
 * Keeps the view model's rating and the label in step with the bar.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final AddCommentActivity activity;
    public final w binding;

    public RatingChangeListener(AddCommentActivity addCommentActivity, w binding) {
        this.activity = addCommentActivity;
        this.binding = binding;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        int i = AddCommentActivity.CLASS_INIT;
        AddCommentActivity addCommentActivity = this.activity;
        i_2.j(addCommentActivity, "this$0");
        w binding = this.binding;
        i_2.j(binding, "$this_apply");
        // The rating is truncated to an int. For example, 3.5 stars stores 3 while the label still
        // shows "3.5".
        int i2 = (int) f;
        addCommentActivity.getViewModel().rating = i2;
        ratingBar.setRating(f);
        ((TextView) binding.g).setText(String.valueOf(f));
    }
}
