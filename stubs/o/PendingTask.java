/*
 * Stand-in for the push service's pending result (outside code, not served here): listeners get
 * the result once it is set, or at once when it already is.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class PendingTask<T> {
    public interface Listener<T> {
        void onComplete(T result);
    }

    private final List<Listener<T>> listeners = new ArrayList<>();
    private boolean done;
    private T result;

    public synchronized void addListener(Listener<T> listener) {
        if (done) {
            listener.onComplete(result);
        } else {
            listeners.add(listener);
        }
    }

    public void setResult(T value) {
        List<Listener<T>> waiting;
        synchronized (this) {
            done = true;
            result = value;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Listener<T> listener : waiting) {
            listener.onComplete(value);
        }
    }
}
