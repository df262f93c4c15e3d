/*
 * Keeps a FIFO of non-empty strings in an ArrayDeque, seeded from one separator-joined value that
 * restore reads from SharedPreferences under a fixed key. enqueue and remove change the deque and,
 * only when it actually changed, hand a new QueueSyncTask bound to this queue to the executor.
 * Every access to the deque, including restore and peek, synchronizes on the deque object itself,
 * so any other code touching it must take the same lock. Items containing the separator are
 * refused, so splitting the stored value on it yields each item whole.
 */
package messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TopicOperationQueue {
    public final SharedPreferences preferences;
    /**
     * Items in insertion order with the oldest at the head; also serves as the lock for all reads
     * and writes.
     */
    public final ArrayDeque queue;
    /**
     * Fixed preferences key whose string value holds the separator-joined items.
     */
    public final String storageKey;
    public final String separator;
    public final Executor executor;

    public TopicOperationQueue(SharedPreferences preferences, Executor executor) {
        this.queue = new ArrayDeque();
        this.preferences = preferences;
        this.storageKey = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    // Rebuilds the queue from the separator-joined value stored in the preferences
    public static TopicOperationQueue restore(SharedPreferences preferences, Executor executor) {
        TopicOperationQueue queue = new TopicOperationQueue(preferences, executor);
        synchronized(queue.queue) {
            queue.queue.clear();
            String items = queue.preferences.getString(queue.storageKey, "");
            // Only a value that contains the separator is parsed; e.g. "a,b," split with limit -1
            // gives [a, b, ""].
            if (!TextUtils.isEmpty(items) && items.contains(queue.separator)) {
                String[] arr = items.split(queue.separator, -1);
                if (arr.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }

                String[] entries = arr;
                int count = arr.length;

                for(int index = 0; index < count; ++index) {
                    String item = entries[index];
                    // Empty pieces from adjacent or trailing separators are skipped, so "a,,b,"
                    // restores [a, b].
                    if (!TextUtils.isEmpty(item)) {
                        queue.queue.add(item);
                    }
                }
            }
        }

        return queue;
    }

    /**
     * Returns false without touching the deque for a null or empty item, or one containing the
     * separator.
     */
    public final boolean enqueue(String item) {
        if (TextUtils.isEmpty(item)) {
            return false;
        } else if (item.contains(this.separator)) {
            return false;
        } else {
            synchronized(this.queue) {
                boolean added = this.queue.add(item);
                if (added) {
                    // Sync work is scheduled only after a successful add, while the lock is still
                    // held.
                    QueueSyncTask task = new QueueSyncTask(this);

                    this.executor.execute(task);
                }

                return added;
            }
        }
    }

    /**
     * Returns the head without removing it, or null when the deque is empty.
     */
    public final String peek() {
        synchronized(this.queue) {
            return (String)this.queue.peek();
        }
    }

    /**
     * Removes the first equal occurrence only; a sync task is scheduled only when something was
     * removed.
     */
    public final boolean remove(String item) {
        synchronized(this.queue) {
            boolean removed = this.queue.remove(item);
            if (removed) {
                QueueSyncTask task = new QueueSyncTask(this);
                this.executor.execute(task);
            }

            return removed;
        }
    }
}
