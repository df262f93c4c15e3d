/*
 * Moves a map to a chosen GeoPoint when run, which lets the move be posted to run after the place
 * marker is drawn.
 */
package app.common;

import online.brirenor.ui.profile.userdata.UserDataActivity;
import org.osmdroid.util.GeoPoint;

import app.account.ui.SignupFragment;

/** Posted after a picked place is marked: kind 23 moves the signup map, 24 the user-data map, to the point. */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;
    public final GeoPoint point;

    public DelayedAction(Object target, int kind, GeoPoint point) {
        this.target = target;
        this.kind = kind;
        this.point = point;
    }

    @Override
    public void run() {
        // Every kind other than 24 takes the signup path, so target must then be a SignupFragment,
        // or the cast throws.
        if (kind == 24) {
            ((UserDataActivity) target).getMapController().animateTo(point);
            return;
        }
        ((SignupFragment) target).getMapController().animateTo(point);
    }
}
