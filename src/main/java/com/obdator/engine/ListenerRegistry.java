/*
 * Holds one process-wide ProtectionListener in a static field guarded by the class lock.
 * notifyListener reads it under that lock, then calls its callback outside the lock and does
 * nothing when no listener is set.
 */
package com.obdator.engine;

public class ListenerRegistry {

    private static ProtectionListener listener;

    public static ProtectionListener getListener() {
        synchronized (ListenerRegistry.class) {
            return listener;
        }
    }

    public static void setListener(ProtectionListener listener) {
        synchronized (ListenerRegistry.class) {
            ListenerRegistry.listener = listener;
        }
    }

    protected static void notifyListener() {
        ProtectionListener listener = getListener();
        if (listener != null) {
            // Call the callback method
            listener.onEvent();
        }
    }
}
