package o;

import java.util.List;

import org.json.JSONObject;

/**
 * The stored tasks of the queue.
 */
public interface DeviceStatusService {
    /** Every stored task, oldest first. */
    List<JSONObject> getInventory();

    /** Removes a task that getInventory gave. */
    void delete(JSONObject task);
}
