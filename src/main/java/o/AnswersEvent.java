/*
 * Writes a PreferenceQueue's whole queue back to its SharedPreferences as a single string. Holding
 * the queue's lock, it appends each entry followed by the separator, so the string ends with a
 * separator and an empty queue stores an empty string. It then commits synchronously under the
 * queue's key.
 */
package o;

import android.content.SharedPreferences;

import java.util.Iterator;

public final class AnswersEvent implements Runnable {
    public final PreferenceQueue store;

    @Override
    public final void run() {
        PreferenceQueue customAttributeStore = this.store;
        synchronized (customAttributeStore.queue) {
            SharedPreferences.Editor edit = customAttributeStore.preferences.edit();
            String str = customAttributeStore.key;
            StringBuilder stringBuilder = new StringBuilder();
            Iterator<String> it = customAttributeStore.queue.iterator();
            while (it.hasNext()) {
                stringBuilder.append(it.next()).append(customAttributeStore.separator);
            }
            edit.putString(str, stringBuilder.toString()).commit();
        }
    }

    public AnswersEvent(PreferenceQueue customAttributeStore) {
        this.store = customAttributeStore;
    }
}
