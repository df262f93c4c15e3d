/*
 * Immutable one-flag event: enabled is fixed at construction and only read afterwards.
 */
package app.location;

/** Posted on EventBus when the location providers change; enabled tells whether one is on. */
public final class StatusEvent {
    public final boolean enabled;

    public StatusEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
