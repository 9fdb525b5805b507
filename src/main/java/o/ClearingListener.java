/*
 * Completion listener that sets the referenced settings holder's slot to null when a task
 * completes; the task itself is ignored.
 */
package o;

public final class ClearingListener implements OnCompleteListener {
    public final SettingsData.SettingsRef target;

    @Override
    public final void onComplete(Task task) {
        SlotHolder slotHolder = this.target.holder;
        slotHolder.slot.set((Object) null);
    }

    public ClearingListener(SettingsData.SettingsRef settingsRef) {
        this.target = settingsRef;
    }
}
