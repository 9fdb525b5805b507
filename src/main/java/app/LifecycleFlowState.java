/*
 * Holds six lists of StateObserver, one per lifecycle stage, and renders all of them in toString.
 * Getters exist only for resumed, started, stopped and destroyed; created and paused appear only
 * in the text.
 */
package app;

import java.util.List;

import hooks.android.StringTable;

public final class LifecycleFlowState {
    private List<StateObserver> created;
    private List<StateObserver> destroyed;
    private List<StateObserver> paused;
    private List<StateObserver> resumed;
    private List<StateObserver> started;
    private List<StateObserver> stopped;

    /**
     * Returns the stored list itself, so changes the caller makes alter this object's state.
     */
    public final List<StateObserver> getResumed() {
        return this.resumed;
    }

    public final List<StateObserver> getStarted() {
        return this.started;
    }

    public final List<StateObserver> getStopped() {
        return this.stopped;
    }

    public final List<StateObserver> getDestroyed() {
        return this.destroyed;
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null list into the text null instead of throwing.
        String resumed = String.valueOf(this.resumed);
        String started = String.valueOf(this.started);
        String stopped = String.valueOf(this.stopped);
        String destroyed = String.valueOf(this.destroyed);
        String created = String.valueOf(this.created);
        String paused = String.valueOf(this.paused);
        // Capacity is the six texts' lengths plus 102. Labels come from StringTable entries 15080
        // to 15085, each placed before its list in this order.
        return new StringBuilder(String.valueOf(resumed).length() + 102 + String.valueOf(started).length() + String.valueOf(stopped).length() + String.valueOf(destroyed).length() + String.valueOf(created).length() + String.valueOf(paused).length()).append(StringTable.get(15080)).append(resumed).append(StringTable.get(15081)).append(started).append(StringTable.get(15082)).append(stopped).append(StringTable.get(15083)).append(destroyed).append(StringTable.get(15084)).append(created).append(StringTable.get(15085)).append(paused).toString();
    }
}
