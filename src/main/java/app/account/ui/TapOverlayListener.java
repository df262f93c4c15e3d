package app.account.ui;

import android.view.MotionEvent;

import org.osmdroid.views.MapView;

import overlays.TapOverlay;

import kotlin.jvm.internal.Intrinsics;

/**
 * Map overlay that accepts every single tap; returning true marks the tap as handled.
 */
public final class TapOverlayListener extends TapOverlay {
    public TapOverlayListener(MapView mapView) {
        super(mapView);
    }

    @Override // overlays.TapOverlay
    public final boolean onSingleTap(MotionEvent motionEvent, MapView mapView) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        Intrinsics.checkNotNullParameter(mapView, "map");
        return true;
    }
}
