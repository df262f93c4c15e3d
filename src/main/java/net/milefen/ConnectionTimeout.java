/*
 * Timeout bound to one Stream. When it fires, pingConnection cancels the stream and asks the
 * stream's owning RealConnection for a ping, and throwIfTimedOut turns an expired timeout into a
 * SocketTimeoutException.
 */
package net.milefen;

import java.io.IOException;
import java.net.SocketTimeoutException;

import tasks.PingTask;
import tasks.TaskRunner;

import timeout.Timeout;

public final class ConnectionTimeout extends Timeout
{
	public final Stream connection;

	public ConnectionTimeout(Stream c) {
		this.connection = c;
	}

	@Override
	public final IOException newTimeoutException(IOException cause) {
		SocketTimeoutException e = new SocketTimeoutException("timeout");
		if (cause != null) {
			e.initCause(cause);
		}
		return e;
	}

	@Override
	public final void pingConnection() {
		connection.cancelStream(ErrorCode.CANCEL);
		RealConnection pingConnection = this.connection.owner;
		// The ping counters are checked and bumped while holding the connection's monitor.
		synchronized (pingConnection) {
			long pongs = pingConnection.pongsReceived;
			long pings = pingConnection.pingsSent;
			// an earlier ping is still waiting for its pong
			if (pongs < pings) {
				return;
			}
			pingConnection.pingsSent = pings + 1L;
			// 1000000000 ns puts the next ping one second ahead.
			pingConnection.nextPingNanos = System.nanoTime() + 1000000000;
		}
		TaskRunner taskRunner2 = pingConnection.taskRunner;
		StringBuilder sb = new StringBuilder();
		sb.append(pingConnection.name);
		sb.append(" ping");
		String stringBuilder = sb.toString();
		// The PingTask is scheduled outside the lock with no delay, named after the connection
		// plus " ping".
		taskRunner2.schedule(new PingTask(2, pingConnection, stringBuilder), 0L);
	}

	public final void throwIfTimedOut() {
		try {
			if (isTimedOut()) {
				// No cause is attached here, giving a bare SocketTimeoutException("timeout").
				throw newTimeoutException(null);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
