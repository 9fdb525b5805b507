package app;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The listener holders an API client has handed out; a disconnect forgets them all.
 */
final class StatusRegistry {
    private final Set<Object> holders = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    final void clear() {
        synchronized (this.holders) {
            this.holders.clear();
        }
    }
}
