package o;

import java.util.Map;

/**
 * Delivers one event to one subscriber, on the subscriber's executor.
 */
final class hierValid implements Runnable {
    private final Map.Entry entry;
    private final getMboxResponse<?> event;

    hierValid(Map.Entry entry, getMboxResponse<?> event) {
        this.entry = entry;
        this.event = event;
    }

    @Override
    public final void run() {
        exceptionLog.invokeHandler(this.entry);
    }
}
