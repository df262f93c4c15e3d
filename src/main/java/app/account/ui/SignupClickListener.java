/*
 * One listener class serves three signup buttons, and kind picks the action on each click.
 */
package app.account.ui;

import android.view.View;

import org.osmdroid.util.GeoPoint;

/**
 * Signup clicks: 0 the "pick on map" strip opens the map sheet, 1 the close button leaves the
 * login activity, 2 the map's add-address button asks for the address of the marked point.
 */
public final class SignupClickListener implements View.OnClickListener {
    public final SignupFragment fragment;
    public final int kind;

    public SignupClickListener(SignupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind above 1 falls into default, so only 0 and 1 have actions of their own.
        switch (kind) {
            case 0:
                fragment.showMapDialog();
                return;
            case 1:
                // finish closes the whole hosting activity, not just this fragment.
                fragment.requireActivity().finish();
                return;
            default:
                // Uses the marker's position when a marker exists, otherwise defaultPoint. For
                // example, before any map tap the marker is null, so defaultPoint's coordinates
                // are sent.
                GeoPoint point = fragment.marker != null ? fragment.marker.getPosition() : fragment.defaultPoint;
                fragment.getViewModel().updateLocation(point.getLatitude(), point.getLongitude());
                return;
        }
    }
}
