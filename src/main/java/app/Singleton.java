/*
 * Lazily creates one shared Singleton using double-checked locking on the class object; context
 * starts null and is left for callers to set.
 */
package app;

import android.content.Context;

import hooks.android.StringTable;

public final class Singleton {
    public static Singleton instance;
    public static final Object lock;
    public Context context;

    static {
        // Built but never stored
        String[] entries = new String[4];
        String third = StringTable.get(4935);
        String fourth = StringTable.get(4936);
        entries[0] = StringTable.get(4937);
        entries[1] = StringTable.get(4938);
        entries[2] = third;
        entries[3] = fourth;
        // lock is a separate object from the Singleton.class monitor that getInstance synchronizes
        // on.
        lock = new Object();
    }

    public static Singleton getInstance() {
        if (instance == null) {
            synchronized (Singleton.class) {
                // The second null check stops two threads that both passed the first check from
                // each creating an instance.
                if (instance == null) {
                    instance = new Singleton();
                }
            }
        }
        return instance;
    }
}
