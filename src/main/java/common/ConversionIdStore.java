package common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The conversion ids this install has seen. An id stored by an earlier run is known; an id first
 * stored in this run is pending, so this run's ping for it counts as the first one.
 */
public final class ConversionIdStore {
    private static final String PREFERENCES = "conversion_ids";
    private static ConversionIdStore instance;

    public final Object lock = new Object();
    public final Set<String> knownIds = new HashSet<>();
    public final Map<String, Long> pendingIds = new HashMap<>();
    public final Storage storage;
    /** When this run first used the store; saved with every id it stores. */
    public final Long marker = System.currentTimeMillis();

    private ConversionIdStore(Context context) {
        this.storage = new Storage(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE));
        knownIds.addAll(storage.preferences.getAll().keySet());
    }

    public static synchronized ConversionIdStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConversionIdStore(context.getApplicationContext());
        }
        return instance;
    }

    public static final class Storage {
        final SharedPreferences preferences;

        Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public void save(String conversionId, Long marker) {
            preferences.edit().putLong(conversionId, marker).apply();
        }
    }
}
