package o;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The queue's tasks as the site's files hold them, one JSON object a file. A file that is not a
 * JSON object is logged and left where it is.
 */
public final class DefaultDeviceStatusService implements DeviceStatusService {
    private final DeviceRootStatus files;
    private final PreferenceProvider json;
    private final GTBaseDialogFragment logger;
    /** The file each task of the last inventory was read from. */
    private final Map<JSONObject, String> names = new IdentityHashMap<>();

    public DefaultDeviceStatusService(DeviceRootStatus files, PreferenceProvider json, GTBaseDialogFragment logger) {
        this.files = files;
        this.json = json;
        this.logger = logger;
    }

    @Override
    public final synchronized List<JSONObject> getInventory() {
        this.names.clear();
        List<JSONObject> tasks = new ArrayList<>();
        for (String name : this.files.list()) {
            JSONObject task = this.json.toObject(this.files.read(name));
            if (task == null) {
                this.logger.error(name);
                continue;
            }
            this.names.put(task, name);
            tasks.add(task);
        }
        return tasks;
    }

    @Override
    public final synchronized void delete(JSONObject task) {
        String name = this.names.remove(task);
        if (name != null) {
            this.files.delete(name);
        }
    }
}
