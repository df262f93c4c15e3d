/*
 * Logging callback that takes a level and a message, optionally with a throwable.
 */
package app.dispatch;

import java.util.logging.Level;

public interface LogSink {

    void log(Level level, String msg);

    void logThrowable(Level level, String msg, Throwable th);

}
