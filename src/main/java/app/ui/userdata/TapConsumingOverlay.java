/*
 * A my-location map overlay that marks every confirmed single tap as handled by returning true.
 */
package app.ui.userdata;

import android.view.MotionEvent;

import org.osmdroid.views.MapView;

import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

public final class TapConsumingOverlay extends MyLocationNewOverlay {
    public TapConsumingOverlay(MapView mapView) {
        super(mapView);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e, MapView mapView) {
        return true;
    }
}
