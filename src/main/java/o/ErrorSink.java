package o;

import org.json.JSONObject;

/**
 * Runs one stored task of the queue.
 */
public interface ErrorSink {
    /** True when the task is done and may be removed from the store. */
    boolean run(JSONObject task);
}
