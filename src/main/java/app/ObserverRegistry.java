/*
 * Groups observers by an integer key, holding each one through a WeakReference so that
 * registration alone does not keep it reachable.
 */
package app;

import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class ObserverRegistry {
    public HashMap<Integer, HashSet<WeakReference<Observer>>> listeners = new HashMap<>();
    private SparseIntArray sparseIntArray = new SparseIntArray();

    public final void addListener(int key, Observer listener) {
        HashSet<WeakReference<Observer>> keyListeners = this.listeners.get(key);
        // A key's set is created on its first listener.
        if (keyListeners == null) {
            keyListeners = new HashSet<>();
            this.listeners.put(key, keyListeners);
        }
        // WeakReference does not override equals, so registering the same observer twice stores
        // two entries.
        keyListeners.add(new WeakReference<>(listener));
    }

    public interface Observer {
    }
}
