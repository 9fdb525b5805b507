package o;

import java.util.List;

import org.json.JSONObject;

/**
 * One run of the queue: each stored task is tried once, in the order the picker chooses; a task
 * that ran is removed, one that failed stays for the next run.
 */
public final class URLDefinitions1 implements SettingsURLDefinitions1 {
    private final ErrorSink runner;
    private final DeviceStatusService storage;
    private final PaymentURLDefinitions1 picker;

    public URLDefinitions1(ErrorSink runner, DeviceStatusService storage, GTBaseDialogFragment logger, PaymentURLDefinitions1 picker) {
        this.runner = runner;
        this.storage = storage;
        this.picker = picker;
    }

    @Override
    public final Object invoke(Resumable<? super UnitValue> continuation) {
        List<JSONObject> inventory = this.storage.getInventory();
        JSONObject task;
        while ((task = this.picker.toJson(inventory)) != null) {
            inventory.remove(task);
            if (this.runner.run(task)) {
                this.storage.delete(task);
            }
        }
        return UnitValue.INSTANCE;
    }
}
