/*
 * A single callback, run by ListenerRegistry.notifyListener on whichever thread calls that method.
 */
package com.obdator.engine;

public interface ProtectionListener {
    void onEvent();
}
