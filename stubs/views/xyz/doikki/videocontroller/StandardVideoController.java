package xyz.doikki.videocontroller;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for DKVideoPlayer's StandardVideoController (the library is not served by Maven
 * Central): the controls laid over the intro video, here only the video's title along the top.
 */
public class StandardVideoController extends FrameLayout {
    public StandardVideoController(Context context) {
        super(context);
    }

    public void addDefaultControlComponent(String title, boolean isLive) {
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }
}
