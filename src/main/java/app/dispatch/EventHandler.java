/*
 * Delivers queued events on the looper's thread in batches limited to maxLoopMillis of uptime.
 * enqueue adds an event and sends a message only when posted is false, so at most one drain is
 * pending at a time; handleMessage clears posted once the queue is empty.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.fragment.app.w;

public final class EventHandler extends Handler {

    public final EventQueue queue;
    public final int maxLoopMillis;
    public final EventBus listener;
    public boolean posted;

    public EventHandler(EventBus listener, Looper looper) {
        super(looper);
        this.listener = listener;
        this.maxLoopMillis = 10;
        queue = new EventQueue();
    }

    public final void enqueue(Object event, Subscriber subscriber) {
        PendingEvent pendingEvent = PendingEvent.obtain(event, subscriber);
        synchronized (this) {
            queue.enqueue(pendingEvent);
            if (!posted) {
                posted = true;
                if (!sendMessage(obtainMessage())) {
                    throw new w("Could not send handler message", 13);
                }
            }
        }
    }

    // Delivers queued events until the queue is empty or the time slice is used up, then posts itself again.
    @Override
    public final void handleMessage(Message msg) {
        boolean rescheduled = false;
        boolean cleared = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PendingEvent pendingEvent = queue.poll();
                // An empty unlocked poll may race an enqueue; polling again under the lock before
                // clearing posted means that event is either found here or makes enqueue send a
                // new message.
                if (pendingEvent == null) {
                    synchronized (this) {
                        pendingEvent = queue.poll();
                        if (pendingEvent == null) {
                            posted = false;
                            cleared = true;
                            return;
                        }
                    }
                }
                listener.deliver(pendingEvent);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // For example, a batch started at uptime 1000 stops after any delivery that ends
                // at 1010 or later.
                if (timeInMethod >= maxLoopMillis) {
                    if (!sendMessage(obtainMessage())) {
                        throw new w("Could not send handler message", 13);
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // When delivery throws, rescheduled is still false, so posted resets and a later
            // enqueue can post again.
            if (!cleared) {
                synchronized (this) {
                    posted = rescheduled;
                }
            }
        }
    }

}
