package o;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The calls of a client that are still pending. A call is held weakly, so one that is dropped
 * before its result arrives does not stay here.
 */
public final class CallRegistry {
    private final Map<PendingCall<?>, Boolean> calls = Collections.synchronizedMap(new WeakHashMap<PendingCall<?>, Boolean>());

    public static Map<PendingCall<?>, Boolean> registeredCalls(CallRegistry registry) {
        return registry.calls;
    }
}
