package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import hooks.android.StringTable;

/**
 * Process-wide cache of one LinearLayoutManagerSavedState per class. Each state is created through
 * FactoryProvider on the first request and shared afterwards. Lookups by object go through the
 * object's runtime class.
 */
final class ConcatAdapterConfigStableIdMode {
    private static final ConcatAdapterConfigStableIdMode instance = new ConcatAdapterConfigStableIdMode();
    private final ConcurrentMap<Class<?>, LinearLayoutManagerSavedState<?>> cache = new ConcurrentHashMap<>();
    private final LinearLayoutManager stateFactory = new FactoryProvider();

    public static ConcatAdapterConfigStableIdMode getInstance() {
        return instance;
    }

    public final <T> LinearLayoutManagerSavedState<T> getState(Class<T> cls) {
        String label = StringTable.get(17527);
        ByteUtils.checkNotNull(cls, label);
        LinearLayoutManagerSavedState linearLayoutManagerSavedState = this.cache.get(cls);
        if (linearLayoutManagerSavedState == null) {
            linearLayoutManagerSavedState = this.stateFactory.createState(cls);
            ByteUtils.checkNotNull(cls, label);
            ByteUtils.checkNotNull(linearLayoutManagerSavedState, StringTable.get(17528));
            // If two threads miss at once, putIfAbsent keeps the first stored state and the other
            // thread returns it, discarding its own new one.
            LinearLayoutManagerSavedState linearLayoutManagerSavedState2 = this.cache.putIfAbsent(cls, linearLayoutManagerSavedState);
            if (linearLayoutManagerSavedState2 != null) {
                return linearLayoutManagerSavedState2;
            }
        }
        return linearLayoutManagerSavedState;
    }

    public final <T> LinearLayoutManagerSavedState<T> getState(T t) {
        // The runtime class is used, so an instance of a subclass gets the subclass's own entry.
        return getState((Class<T>) t.getClass());
    }

    private ConcatAdapterConfigStableIdMode() {
    }
}
