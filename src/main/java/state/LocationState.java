/*
 * A single static flag, false until assigned; the class can't be instantiated.
 */
package state;

/** Whether the location settings check last passed; set when location updates start. */
public final class LocationState {
    public static boolean enabled;

    private LocationState() {
    }
}
