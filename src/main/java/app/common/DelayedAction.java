package app.common;

import org.osmdroid.util.GeoPoint;

import app.account.ui.SignupFragment;

/** Posted after a picked place is marked: kind 23 moves the signup map to the point. */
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
        ((SignupFragment) target).getMapController().animateTo(point);
    }
}
