package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * Stand-in for DKVideoPlayer's VideoView (the library is not served by Maven Central): the
 * subscription description's intro video, here a frame holding the platform's VideoView, with the
 * controller laid over it.
 */
public class VideoView extends FrameLayout {
    private final android.widget.VideoView player;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        player.setVideoURI(Uri.parse(url));
    }

    public void setVideoController(StandardVideoController controller) {
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        player.start();
    }
}
