/*
 * Handles a confirmed single tap on an osmdroid map. It moves a marker to the tapped point, starts
 * a reverse geocode of its coordinates, passes them to the screen's view model and redraws the
 * map. The type of target is chosen by kind.
 */
package app.account.ui;

import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.util.GeoPoint;

import online.brirenor.ui.profile.userdata.UserDataActivity;

/**
 * Map taps: a tap moves the marker there and looks up its address; kind 0 on the signup map,
 * kind 1 on the user-data map.
 */
public final class MapTapHandler implements MapEventsReceiver {
    public final int kind;
    public final Object target;

    public MapTapHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean singleTapConfirmedHelper(GeoPoint point) {
        // Every kind other than 1 takes the signup path below, so target must then be a
        // SignupFragment.
        if (kind == 1) {
            UserDataActivity activity = (UserDataActivity) target;
            activity.getMarker(point).setPosition(point);
            activity.reverseGeocode(point.getLatitude(), point.getLongitude());
            activity.getViewModel().loadNearbyCities(point.getLatitude(), point.getLongitude());
            activity.locationFixed = true;
            // invalidate forces a redraw, so the moved marker appears at once.
            activity.getMap().invalidate();
            // Returning true tells osmdroid the tap was consumed.
            return true;
        }
        SignupFragment fragment = (SignupFragment) target;
        fragment.getOrCreateMarker(point).setPosition(point);
        fragment.reverseGeocode(point.getLatitude(), point.getLongitude());
        fragment.getViewModel().updateLocation(point.getLatitude(), point.getLongitude());
        fragment.mapCentered = true;
        fragment.getMap().invalidate();
        return true;
    }

    @Override
    public boolean longPressHelper(GeoPoint point) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
