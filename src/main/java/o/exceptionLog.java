/*
 * An in-process event dispatcher. Handlers are registered per event class, and each handler is run
 * on the executor given at construction. Events that arrive before drainPendingEvents are queued.
 * drainPendingEvents then delivers them in arrival order and switches the dispatcher to immediate
 * delivery. The listener map and the pending queue are guarded by this object's monitor.
 */
package o;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class exceptionLog implements setMboxServer, recordEvent {
    private final Executor callbackExecutor;
    /**
     * Outer map keyed by the event class. The concurrent inner map lets delivery iterate over it
     * outside the lock while registrations continue.
     */
    private final Map<Class<?>, ConcurrentHashMap<setDisableDuration<Object>, Executor>> listenersByType = new HashMap();
    /**
     * Non-null means queueing mode. drainPendingEvents sets it to null once and for all.
     */
    private Queue<getMboxResponse<?>> pendingEvents = new ArrayDeque();

    @Override
    @SuppressWarnings("unchecked")
    public final <T> void values(Class<T> type, setDisableDuration<? super T> handler) {
        Executor executor = this.callbackExecutor;
        synchronized (this) {
            if (!this.listenersByType.containsKey(type)) {
                this.listenersByType.put(type, new ConcurrentHashMap<>());
            }

            // Registering the same handler again for the same type replaces its entry, so it is
            // still called only once per event.
            this.listenersByType.get(type).put((setDisableDuration<Object>) handler, executor);
        }
    }

    exceptionLog(Executor executor) {
        this.callbackExecutor = executor;
    }

    private void dispatch(getMboxResponse<?> event) {
        synchronized (this) {
            // Checked under the lock, so an event either lands in the queue or is delivered
            // directly, never both.
            if (this.pendingEvents != null) {
                this.pendingEvents.add(event);
                return;
            }
        }

        // The entry set is iterated outside the lock and is weakly consistent, so a handler
        // registered during delivery may or may not receive this event. Each entry and the event
        // go to hierValid, which runs on the entry's executor.
        for (Map.Entry<setDisableDuration<Object>, Executor> handlerEntry : findSubscribers(event)) {
            handlerEntry.getValue().execute(new hierValid(handlerEntry, event));
        }

    }

    // Invokes the handler held as the key of a subscriber entry.
    static void invokeHandler(Map.Entry entry) {
        ((setDisableDuration) entry.getKey()).handle();
    }

    private Set<Map.Entry<setDisableDuration<Object>, Executor>> findSubscribers(getMboxResponse<?> event) {
        synchronized (this) {
            Map<setDisableDuration<Object>, Executor> allListeners =
                    this.listenersByType.get(event.getCharacterSetECIByName);
            return allListeners == null
                    ? Collections.emptySet() : allListeners.entrySet();
        }
    }

    /**
     * The queue is detached under the lock and replayed outside it. Because pendingEvents is
     * already null, each dispatch call delivers immediately instead of queueing again. A second
     * call finds null and does nothing.
     */
    final void drainPendingEvents() {
        Queue<getMboxResponse<?>> events = null;
        synchronized (this) {
            if (this.pendingEvents != null) {
                events = this.pendingEvents;
                this.pendingEvents = null;
            }
        }

        if (events != null) {
            for (getMboxResponse<?> event : events) {
                dispatch(event);
            }
        }
    }
}
