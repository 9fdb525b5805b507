package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import hooks.android.StringTable;

/**
 * Caches one state object per class, shared across threads.
 */
final class ConcatAdapterConfigStableIdMode {
    private static final ConcatAdapterConfigStableIdMode instance = new ConcatAdapterConfigStableIdMode();
    private final ConcurrentMap<Class<?>, LinearLayoutManagerSavedState<?>> cache = new ConcurrentHashMap<>();
    private final LinearLayoutManager stateFactory = new ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner1();

    public static ConcatAdapterConfigStableIdMode getInstance() {
        return instance;
    }

    public final <T> LinearLayoutManagerSavedState<T> getState(Class<T> cls) {
        String label = StringTable.get(17527);
        RepeatOnLifecycleKtrepeatOnLifecycle31111.valueOf(cls, label);
        LinearLayoutManagerSavedState linearLayoutManagerSavedState = this.cache.get(cls);
        if (linearLayoutManagerSavedState == null) {
            linearLayoutManagerSavedState = this.stateFactory.createState(cls);
            RepeatOnLifecycleKtrepeatOnLifecycle31111.valueOf(cls, label);
            RepeatOnLifecycleKtrepeatOnLifecycle31111.valueOf(linearLayoutManagerSavedState, StringTable.get(17528));
            // If another thread stored a state first, that one is returned and the new one is
            // discarded, so every caller sees the same instance.
            LinearLayoutManagerSavedState linearLayoutManagerSavedState2 = this.cache.putIfAbsent(cls, linearLayoutManagerSavedState);
            if (linearLayoutManagerSavedState2 != null) {
                return linearLayoutManagerSavedState2;
            }
        }
        return linearLayoutManagerSavedState;
    }

    /**
     * Looks up by runtime class, so a subclass gets its own entry.
     */
    public final <T> LinearLayoutManagerSavedState<T> getState(T t) {
        return getState(t.getClass());
    }

    private ConcatAdapterConfigStableIdMode() {
    }
}
