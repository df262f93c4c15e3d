/*
 * A my-location map overlay that swallows single taps. Returning true marks each confirmed tap as
 * handled, so the map and the overlays below it do not react to it.
 */
package app.account.ui;

import android.view.MotionEvent;

import org.osmdroid.views.MapView;

import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

import kotlin.jvm.internal.Intrinsics;

public final class TapOverlayListener extends MyLocationNewOverlay {
    public TapOverlayListener(MapView mapView) {
        super(mapView);
    }

    @Override // org.osmdroid.views.overlay.Overlay
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent, MapView mapView) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        Intrinsics.checkNotNullParameter(mapView, "map");
        return true;
    }
}
