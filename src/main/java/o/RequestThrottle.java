package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per parameter key, how long address requests must pause after a server asked to retry later.
 */
public final class RequestThrottle {
    private static final Map<String, Record> records = new ConcurrentHashMap<>(16);

    public static void put(String key, Record record) {
        records.put(key, record);
    }

    public static Record getRecord(String key) {
        return records.get(key);
    }

    /**
     * interval is in milliseconds; lastRequestTime is SystemClock.elapsedRealtime of the answer.
     */
    public static final class Record {
        public final long interval;
        public final long lastRequestTime;

        public Record(long interval, long lastRequestTime) {
            this.interval = interval;
            this.lastRequestTime = lastRequestTime;
        }
    }
}
