/*
 * Keeps one process-wide map from string keys to CustomVersionedParcelable entries and updates
 * those entries when zzeh accepts a Uri. getCharacterSetECIByName creates the single instance on
 * first use. The constructor wires two listeners into the ConfigTree and registers component
 * callbacks on the application context. handleContainerUri, values and broadcast then update,
 * remove and notify the entries in that map.
 */
package o;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tagmanager.zzeh;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import app.LinkDataListener;
import hooks.android.StringTable;

public class getStartDelay {
    private static getStartDelay instance;
    private final getLocalMatrix values;
    private final ConfigTree targetNames;
    private final Listener valueOf;
    private final getPropagation getCharacterSetECIByName;
    private final Context getValue;
    /**
     * The map is package-private, so other classes in package o can reach it. ConcurrentHashMap
     * allows reads and removals from several threads without an outside lock.
     */
    final ConcurrentMap<String, CustomVersionedParcelable> getCharacterSetECIByValue;

    private getStartDelay(Context context, Listener listener, ConfigTree targetNames, getLocalMatrix localMatrix) {
        if (context == null) {
            throw new NullPointerException(StringTable.get(10776));
        }
        // Only the application context is kept, so the singleton does not hold on to a short-lived
        // context such as an Activity.
        this.getValue = context.getApplicationContext();
        this.values = localMatrix;
        this.valueOf = listener;
        this.getCharacterSetECIByValue = new ConcurrentHashMap<String, CustomVersionedParcelable>();
        this.targetNames = targetNames;
        getTranslateX translateX = new getTranslateX(this);
        // Both handlers are registered in targetNames.listeners with 0 as their value.
        targetNames.listeners.put(translateX, 0);
        LinkDataListener scaleX = new LinkDataListener(this.getValue);
        targetNames.listeners.put(scaleX, 0);
        this.getCharacterSetECIByName = new getPropagation();
        this.getValue.registerComponentCallbacks(new getPathData(this));
        getTargetIds.getCharacterSetECIByName(this.getValue);
    }

    /**
     * Creates the instance on the first call while holding a lock on the class. Later calls return
     * that instance and ignore their context argument.
     */
    public static getStartDelay getCharacterSetECIByName(Context context) {
        getStartDelay delay;
        synchronized (getStartDelay.class) {
            if (instance == null) {
                setTranslateY translateY = new setTranslateY();
                getTransitionProperties properties = new getTransitionProperties(context);
                instance = new getStartDelay(context, translateY, new ConfigTree(properties), getPivotX.getDefault());
            }
            delay = instance;
        }
        return delay;
    }

    public final boolean handleContainerUri(Uri uri) {
        // The whole update runs under this instance's lock, so two Uris are never applied at once.
        // values and broadcast do not take this lock.
        synchronized (this) {
            zzeh manager = zzeh.F();
            // A Uri that zzeh does not accept returns false and changes nothing.
            if (!manager.Rb_(uri)) {
                return false;
            }
            String id = manager.values();
            // setPathData.valueOf maps the ordinal of manager.aa() to a case number. Any case
            // other than 1, 2 or 3 leaves every entry untouched but still returns true.
            int mode = setPathData.valueOf[manager.aa().ordinal()];
            if (mode != 1) {
                // The entry whose key equals id receives manager.getCharacterSetECIByName() and is
                // cancelled. Every other entry whose readFromWriter is non-null is reset to null
                // and cancelled.
                if (mode == 2 || mode == 3) {
                    for (String key : this.getCharacterSetECIByValue.keySet()) {
                        CustomVersionedParcelable parcelable = this.getCharacterSetECIByValue.get(key);
                        if (key.equals(id)) {
                            parcelable.writeToWriter(manager.getCharacterSetECIByName());
                            parcelable.cancel();
                            continue;
                        }
                        if (parcelable.readFromWriter() != null) {
                            parcelable.writeToWriter(null);
                            parcelable.cancel();
                        }
                    }
                }
            } else {
                // Case 1 touches only the entry for id, clearing it with null; a missing entry is
                // ignored.
                CustomVersionedParcelable parcelable = this.getCharacterSetECIByValue.get(id);
                if (parcelable != null) {
                    parcelable.writeToWriter(null);
                    parcelable.cancel();
                }
            }
        }
        return true;
    }

    public final void refresh() {
        // Delegates to the getLocalMatrix given at construction, which for the singleton is
        // getPivotX.getDefault().
        this.values.valueOf();
    }

    public final boolean values(CustomVersionedParcelable customVersionedParcelable) {
        // Removes whatever entry is stored under this parcelable's readFromEmitter key, which may
        // be a different object. It returns whether any entry was there.
        return this.getCharacterSetECIByValue.remove(customVersionedParcelable.readFromEmitter()) != null;
    }

    static void broadcast(getStartDelay delay, String value) {
        // Iteration over ConcurrentHashMap values is weakly consistent. Entries added or removed
        // during the loop may or may not be seen, and no ConcurrentModificationException is
        // thrown.
        for (CustomVersionedParcelable parcelable : delay.getCharacterSetECIByValue.values()) {
            parcelable.writeToEmitter(value);
        }
    }

    public static interface Listener {
    }

}
