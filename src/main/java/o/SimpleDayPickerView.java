/*
 * Holds one lifecycle transition of an activity: a weak reference to the activity, the
 * Lifecycle.Event it went through and an optional saved-state Bundle. All three fields are final
 * and feed toString, hashCode and equals alike, so instances built from equal values hash and
 * compare the same way.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;

import hooks.android.StringTable;

public final class SimpleDayPickerView {
    public final WeakReference<Activity> activityRef;
    public final Lifecycle.Event lifecycleEvent;
    private final Bundle savedState;

    public SimpleDayPickerView(WeakReference<Activity> weakReference, Lifecycle.Event event, Bundle bundle) {
        String str = StringTable.get(31061);
        // Only the reference and the event go through this call; the bundle is stored without it
        // and may be null, which hashCode and equals both allow for.
        CardChangePinActivity.getCharacterSetECIByName((Object) weakReference, str);
        CardChangePinActivity.getCharacterSetECIByName((Object) event, str);
        this.activityRef = weakReference;
        this.lifecycleEvent = event;
        this.savedState = bundle;
    }

    public final String toString() {
        WeakReference<Activity> weakReference = this.activityRef;
        Lifecycle.Event event = this.lifecycleEvent;
        Bundle bundle = this.savedState;
        return StringTable.get(31062) + weakReference + StringTable.get(31063) + event + StringTable.get(31064) + bundle + StringTable.get(31065);
    }

    public final int hashCode() {
        // The hash is (ref * 31 + event) * 31 + bundle, with a null bundle adding 0.
        int hashCode = ((this.activityRef.hashCode() * 31) + this.lifecycleEvent.hashCode()) * 31;
        Bundle bundle = this.savedState;
        return hashCode + (bundle == null ? 0 : bundle.hashCode());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleDayPickerView)) {
            return false;
        }
        SimpleDayPickerView simpleDayPickerView = (SimpleDayPickerView) obj;
        if (!CardChangePinActivity.getCharacterSetECIByName((Object) this.activityRef, (Object) simpleDayPickerView.activityRef)) {
            return false;
        }
        // Lifecycle.Event is an enum, so an identity comparison is enough here.
        if (this.lifecycleEvent != simpleDayPickerView.lifecycleEvent) {
            return false;
        }
        if (!CardChangePinActivity.getCharacterSetECIByName((Object) this.savedState, (Object) simpleDayPickerView.savedState)) {
            return false;
        }
        return true;
    }
}
