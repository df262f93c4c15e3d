/*
 * Holds a settable executor next to a shared cached thread pool usable as a default.
 */
package app.dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {

    public ExecutorService executor;

    public static final ExecutorService defaultExecutor = Executors.newCachedThreadPool();
}
