/*
 * Turns each provider-change broadcast into a StatusEvent on the default EventBus. It asks
 * LocationManager afresh every time, so subscribers learn the state without holding a reference to
 * this receiver.
 */
package app.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import org.greenrobot.eventbus.EventBus;

/** Receives PROVIDERS_CHANGED and posts whether GPS or network location is now on. */
public final class LocationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as off, and either provider being on is enough: GPS off
        // with network on still posts true.
        boolean enabled = manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        EventBus.getDefault().post(new StatusEvent(enabled));
    }
}
