/*
 * Base class for objects that hold resources and are cleared once. Attributes are stored per key,
 * and a separate set holds Closeable objects. closeResources marks the object closed, closes every
 * Closeable attribute and set member, and then calls the onCleared hook. Access to each collection
 * is synchronized on the collection itself. getOrPutAttribute works together with the closed flag,
 * so a value added after clearing is closed at once instead of leaking.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class getRadius {
    /**
     * Values of any type; only those that implement Closeable are closed on clear.
     */
    private final Map<String, Object> attributes;
    /**
     * A LinkedHashSet, so these are closed in the order they were added.
     */
    private final Set<Closeable> closeables;
    /**
     * Volatile, so a thread calling getOrPutAttribute sees a clear that happened on another
     * thread.
     */
    private volatile boolean closed;

    /**
     * Hook for subclasses; it runs last in closeResources, after all resources are closed.
     */
    public void onCleared() {
    }

    public getRadius() {
        this.attributes = new HashMap<>();
        this.closeables = new LinkedHashSet<>();
        this.closed = false;
    }

    final void closeResources() {
        // Set before closing anything, so a concurrent getOrPutAttribute that adds a value
        // afterwards closes that value itself.
        this.closed = true;
        Map<String, Object> map = this.attributes;
        if (map != null) {
            synchronized (map) {
                for (Object next : this.attributes.values()) {
                    if (next instanceof Closeable) {
                        try {
                            ((Closeable) next).close();
                        } catch (IOException e) {
                            // A failing close is rethrown unchecked and stops the loop, so later
                            // resources and onCleared are not reached.
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
        Set<Closeable> set = this.closeables;
        if (set != null) {
            synchronized (set) {
                for (Closeable next2 : this.closeables) {
                    if (next2 instanceof Closeable) {
                        try {
                            next2.close();
                        } catch (IOException e2) {
                            throw new RuntimeException(e2);
                        }
                    }
                }
            }
        }
        // Runs only if every close succeeded.
        onCleared();
    }

    /**
     * Keeps the first value stored under a key. A later call returns that stored value and ignores
     * its own argument, and a null stored value counts as absent.
     */
    final <T> T getOrPutAttribute(String key, T attribute) {
        T t;
        synchronized (this.attributes) {
            t = (T) this.attributes.get(key);
            if (t == null) {
                this.attributes.put(key, attribute);
            }
        }
        // The returned value is the stored one if there was one, otherwise the argument that was
        // just stored.
        T newValue = t != null ? t : attribute;
        // On an already cleared object the returned Closeable is closed before it is handed back.
        if (this.closed && (newValue instanceof Closeable)) {
            try {
                ((Closeable) newValue).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return newValue;
    }

    /**
     * The null check never fires because the map is created in the constructor; a missing key
     * yields null.
     */
    final <T> T getAttribute(String key) {
        Map<String, Object> map = this.attributes;
        if (map == null) {
            return null;
        }
        T t;
        synchronized (map) {
            t = (T) this.attributes.get(key);
        }
        return t;
    }
}
