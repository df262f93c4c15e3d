/*
 * Drains an EventQueue on whatever thread runs it, handing each event to the EventBus until the
 * queue stays empty, then clears the volatile running flag.
 */
package app.dispatch;

import java.util.logging.Level;

public final class EventQueueRunner implements Runnable {

    public volatile boolean running;
    public final EventQueue queue;
    public final EventBus listener;

    public EventQueueRunner(EventBus listener) {
        this.listener = listener;
        queue = new EventQueue();
    }

    // Delivers queued events until the queue stays empty.
    @Override
    public final void run() {
        try {
            while (true) {
                PendingEvent pendingEvent = queue.awaitNext();
                // A null from awaitNext ends the loop only if a second poll under this object's
                // lock also finds nothing.
                if (pendingEvent == null) {
                    synchronized (this) {
                        pendingEvent = queue.poll();
                        if (pendingEvent == null) {
                            running = false;
                            return;
                        }
                    }
                }
                listener.deliver(pendingEvent);
            }
        } catch (InterruptedException e) {
            listener.logger.logThrowable(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            // running is cleared here too when the thread is interrupted, which is logged as a
            // warning.
            running = false;
        }
    }

}
