/*
 * Runs, on whatever thread executes it, a synchronous save of a TopicOperationQueue's items into
 * its preferences under its storage key.
 */
package messaging;

/**
 * Saves a TopicOperationQueue to its preferences as the separator-joined value that
 * TopicOperationQueue.restore reads back, each item followed by the separator.
 */
public final class QueueSyncTask implements Runnable {
    public final TopicOperationQueue queue;

    public QueueSyncTask(TopicOperationQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        // Holding the list's own lock while joining stops another holder of that lock from
        // changing it mid-loop.
        synchronized (queue.queue) {
            StringBuilder joined = new StringBuilder();
            for (Object item : queue.queue) {
                // Items a and b with separator "," save as "a,b,"; an empty queue saves an empty
                // string.
                joined.append(item).append(queue.separator);
            }
            queue.preferences.edit().putString(queue.storageKey, joined.toString()).commit();
        }
    }
}
