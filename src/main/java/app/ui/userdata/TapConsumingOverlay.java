package app.ui.userdata;

import android.view.MotionEvent;

import org.osmdroid.views.MapView;

import overlays.TouchOverlay;

public final class TapConsumingOverlay extends TouchOverlay {
    public TapConsumingOverlay(MapView mapView) {
        super(mapView);
    }

    /**
     * Returning true marks every single tap as handled, so it does not reach the map below.
     */
    @Override
    public final boolean onSingleTap(MotionEvent e, MapView mapView) {
        return true;
    }
}
