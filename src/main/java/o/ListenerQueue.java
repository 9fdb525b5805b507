/*
 * Collects QueuedListener callbacks and later runs each queued one once with an AsyncOperation.
 * The queue is created on first enqueue, so drain does nothing before that. Queue and flag access
 * happen under lock, while listeners run outside it.
 */
package o;

import java.util.ArrayDeque;
import java.util.Queue;

final class ListenerQueue {
    private Queue queue;
    private boolean running;
    private final Object lock = new Object();

    // Hands the operation to every queued listener; only one caller drains at a time.
    public final void drain(AsyncOperation operation) {
        synchronized (lock) {
            if (queue == null || running) {
                return;
            }
            // While running is set, another drain call returns at once, and listeners it would
            // have run get this caller's operation instead.
            running = true;
        }
        while (true) {
            QueuedListener listener;
            synchronized (lock) {
                listener = (QueuedListener) queue.poll();
                if (listener == null) {
                    // Cleared in the same locked step that finds the queue empty, so a listener
                    // added afterwards waits for the next drain.
                    running = false;
                    return;
                }
            }
            // Runs outside the lock so a listener can enqueue more listeners; this loop picks them
            // up too.
            listener.run(operation);
        }
    }

    public final void enqueue(QueuedListener listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<QueuedListener>();
            }
            queue.add(listener);
            return;
        }
    }
}
