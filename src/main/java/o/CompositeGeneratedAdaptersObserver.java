package o;

import java.util.Collections;
import java.util.Map;

import hooks.android.StringTable;

/**
 * Maps string keys to onActivityPaused observers and keeps a separate fallback observer.
 */
public final class CompositeGeneratedAdaptersObserver {
    private onActivityPaused fallbackObserver;
    private Map<String, onActivityPaused> observers;

    public final void addObserver(String str, onActivityPaused onactivitypaused) {
        // Adding under an existing key replaces the earlier observer.
        this.observers.put(str, onactivitypaused);
    }

    public final Map<String, onActivityPaused> getObservers() {
        // The returned view is read-only but live, so later addObserver calls show through it.
        return Collections.unmodifiableMap(this.observers);
    }

    public final onActivityPaused getFallbackObserver() {
        return this.fallbackObserver;
    }

    @Override
    public final String toString() {
        String unmodifiableMap = String.valueOf(Collections.unmodifiableMap(this.observers));
        String valueOf = String.valueOf(this.fallbackObserver);
        // The capacity covers both values plus 32 for the labels; it is only an initial size, and
        // the builder grows if needed.
        StringBuilder stringBuilder = new StringBuilder(((unmodifiableMap.length() + 32) + valueOf.length()));
        stringBuilder.append(StringTable.get(20566));
        stringBuilder.append(unmodifiableMap);
        stringBuilder.append(StringTable.get(20567));
        stringBuilder.append(valueOf);
        return stringBuilder.toString();
    }
}
