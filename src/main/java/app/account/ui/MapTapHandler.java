package app.account.ui;

import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.util.GeoPoint;

/** Signup map taps (kind 0): a tap moves the marker there and looks up its address. */
public final class MapTapHandler implements MapEventsReceiver {
    public final int kind;
    public final SignupFragment fragment;

    public MapTapHandler(int kind, SignupFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean singleTapConfirmedHelper(GeoPoint point) {
        fragment.getOrCreateMarker(point).setPosition(point);
        fragment.reverseGeocode(point.getLatitude(), point.getLongitude());
        fragment.getViewModel().updateLocation(point.getLatitude(), point.getLongitude());
        fragment.mapCentered = true;
        fragment.getMap().invalidate();
        return true;
    }

    @Override
    public boolean longPressHelper(GeoPoint point) {
        return false;
    }
}
