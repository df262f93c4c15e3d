/*
 * Click handler for the search screen: mode 0 finishes the activity, and any other mode builds and
 * shows a dialog from popup_create_playlist. The dialog's title field is prefilled with the
 * activity's currentQuery, and both text fields get SearchQueryWatcher instances. The create
 * button hands the dialog, both fields and the activity to a DispatchingClickListener. After show,
 * the dialog window is resized, made transparent, given animations and centred.
 */
package app.search;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.adapter.DialogDismissListener;
import app.checkout.ActivityCancelListener;
import app.click.DispatchingClickListener;

import online.brirenor.R;
import online.brirenor.ui.home.search.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchDialogClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int mode;

    public SearchDialogClickListener(SearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int defaultIndex = SearchActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                break;
            default:
                defaultIndex = SearchActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                final Dialog dialog = new Dialog(this.activity);
                dialog.setContentView(R.layout.popup_create_playlist);
                final Button createBtn = (Button) dialog.findViewById(R.id.bottom_sheet_create_playlist);
                final ImageView closeImg = (ImageView) dialog.findViewById(R.id.bottom_sheet_add_play_list_close_iv);
                final EditText editTitle = (EditText) dialog.findViewById(R.id.product_title_et);
                final EditText editMobile = (EditText) dialog.findViewById(R.id.mobile_et);
                Intrinsics.checkNotNull(editTitle);
                // The watcher is attached before setText, so setting the query below already runs
                // its afterTextChanged once.
                editTitle.addTextChangedListener(new SearchQueryWatcher(this.activity, 0));
                editTitle.setText(this.activity.currentQuery);
                Intrinsics.checkNotNull(editMobile);
                editMobile.addTextChangedListener(new SearchQueryWatcher(this.activity, 1));
                closeImg.setOnClickListener(new DialogDismissListener(dialog, 2));
                // Without a create button in the layout, the dialog can only be closed or
                // cancelled.
                if (createBtn != null) {
                    createBtn.setOnClickListener(new DispatchingClickListener(dialog, editTitle, this.activity, editMobile, 5));
                }

                dialog.setOnCancelListener(new ActivityCancelListener(4));
                dialog.show();
                Window window = dialog.getWindow();
                if (window != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height
                    // sized to the content.
                    window.setLayout(-1, -2);
                }

                // getWindow is read again before each tweak, and a tweak is skipped whenever it
                // returns null.
                window = dialog.getWindow();
                if (window != null) {
                    // Colour 0 is fully transparent, so only the layout's own background shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }

                window = dialog.getWindow();
                WindowManager.LayoutParams attributes = null;
                if (window != null) {
                    attributes = window.getAttributes();
                }

                if (attributes != null) {
                    // The BottomSheetAnim style supplies the window's enter and exit animations.
                    attributes.windowAnimations = R.style.BottomSheetAnim;
                }

                window = dialog.getWindow();
                if (window != null) {
                    // 17 is Gravity.CENTER.
                    window.setGravity(17);
                }
        }

    }
}
