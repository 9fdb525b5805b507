/*
 * Tracks a 1800000 ms (30 minute) timeout, a running flag and the current session.
 */
package o;

import java.util.UUID;

import hooks.android.StringTable;

public final class readFile {
	public long timeout = 1800000L;
	public volatile boolean running = false;
	public values current = null;
	public final class values {

		public final readFile owner = readFile.this;
		public String sessionId = UUID.randomUUID().toString().replace(StringTable.get(30314), StringTable.get(30315));
		public long startTime;
		public boolean active;

		public values(long timeMillis) {
			// sessionId already holds the edited UUID from its initializer; the separator and
			// timestamp are appended to it.
			sessionId = this.sessionId + StringTable.get(30316) + timeMillis;
			this.startTime = timeMillis;
			active = true;
			running = false;
		}
	}
}
